/*
 * Adapts a coroutine continuation to a DeviceIdResult callback, so a library callback resumes the
 * suspended caller with the device ID result.
 */
package app.splash

import com.fingerprintjs.android.fingerprint.DeviceIdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 指纹回调适配器 - 用于FingerPrint初始化
 */
class FingerprintResultCallback(
    private val cont: CancellableContinuation<DeviceIdResult>
) : (DeviceIdResult) -> Unit {
    override fun invoke(result: DeviceIdResult) {
        cont.resume(result)
    }
}
