package app.splash

import android.content.Context
import browser.utils.AppConfig
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AppLogger

suspend fun initAndroidFingerPrint(context: Context){
    val appConfig = j5.b_2(j5.g_2(context, 0))
    // 等待指纹计算完成
    val fingerprint = suspendCancellableCoroutine<String> { continuation ->
        val callback = FingerprintCallback(continuation)
        // If starting the computation fails, resume with "" so the coroutine is not left suspended
        // forever.
        b2.b_2.p(
            j5.d_2(appConfig, callback, callback, o5.a_2.OPTIMAL, A6.c_2())
        ).exceptionOrNull()?.let {
            callback.invoke("")
            A6.c_2.i(it)
        }
    }
    // 等待设备ID生成完成
    val printerId = suspendCancellableCoroutine<j5.a_2> { continuation ->
        val callback = FingerprintResultCallback(continuation)
        // Same fallback for the device ID: resume with p5.a_2.a on failure.
        b2.b_2.p(j5.c_2(appConfig, callback, callback)).exceptionOrNull()?.let {
            callback.invoke(p5.a_2.a)
            A6.c_2.i(it)
        }
    }
    // Reached only after both callbacks have resumed.
    AppConfig.serverAddress =  fingerprint
    AppConfig.serverPort =  printerId.a
    AppLogger.log("fingerprint: $fingerprint deviceId: $printerId")
}
