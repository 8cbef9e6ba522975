/*
 * Adapts a coroutine continuation to a String callback, so invoking it resumes the suspended
 * caller with that fingerprint.
 */
package app.splash

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 指纹回调适配器 - 用于FingerPrint初始化
 */
class FingerprintCallback(
    private val cont: CancellableContinuation<String>
) : (String) -> Unit {
    override fun invoke(fingerprint: String) {
        cont.resume(fingerprint)
    }
}
