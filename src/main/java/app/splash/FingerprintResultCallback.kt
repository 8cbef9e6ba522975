package app.splash

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 指纹回调适配器 - 用于FingerPrint初始化
 */
class FingerprintResultCallback(
    private val cont: CancellableContinuation<j5.a_2>
) : (j5.a_2) -> Unit {
    override fun invoke(result: j5.a_2) {
        // Must be invoked only once, since a second resume throws.
        cont.resume(result)
    }
}
