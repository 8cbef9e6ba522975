/*
 * Computes a device fingerprint and then a device ID with the FingerprintJS library, suspending on
 * each until its callback resumes the coroutine, and stores both in AppConfig. The two steps run
 * one after the other, not in parallel, and share one Fingerprinter. If a task cannot be started,
 * that step resumes with a fallback value instead of hanging.
 */
package app.splash

import android.content.Context
import com.fingerprintjs.android.fingerprint.DeviceIdResult
import com.fingerprintjs.android.fingerprint.DeviceIdTask
import com.fingerprintjs.android.fingerprint.FingerprintTask
import com.fingerprintjs.android.fingerprint.Fingerprinter
import com.fingerprintjs.android.fingerprint.FingerprinterImpl
import com.fingerprintjs.android.fingerprint.Logger
import com.fingerprintjs.android.fingerprint.MurMur3x64x128Hasher
import com.fingerprintjs.android.fingerprint.StabilityLevel
import com.fingerprintjs.android.fingerprint.runOnAnotherThread
import browser.utils.AppConfig
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AppLogger

suspend fun initAndroidFingerPrint(context: Context){
    val appConfig = Fingerprinter(FingerprinterImpl(context, 0))
    // 等待指纹计算完成
    val fingerprint = suspendCancellableCoroutine<String> { continuation ->
        val callback = FingerprintCallback(continuation)
        runOnAnotherThread(
            FingerprintTask(appConfig, callback, callback, StabilityLevel.OPTIMAL, MurMur3x64x128Hasher())
        ).exceptionOrNull()?.let {
            // Resumes with an empty fingerprint so the coroutine is not left suspended when the
            // task fails to start; the error is logged after that.
            callback.invoke("")
            Logger.error(it)
        }
    }
    // 等待设备ID生成完成
    val printerId = suspendCancellableCoroutine<DeviceIdResult> { continuation ->
        val callback = FingerprintResultCallback(continuation)
        // Same fallback for the device ID: resume with DeviceIdResult.EMPTY on failure.
        runOnAnotherThread(DeviceIdTask(appConfig, callback, callback)).exceptionOrNull()?.let {
            callback.invoke(DeviceIdResult.EMPTY)
            Logger.error(it)
        }
    }
    AppConfig.serverAddress =  fingerprint
    AppConfig.serverPort =  printerId.deviceId
    AppLogger.log("fingerprint: $fingerprint deviceId: $printerId")
}
