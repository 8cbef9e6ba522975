package b2

/**
 * Stand-in for FingerprintJS Android's runOnAnotherThread (minified b2.b_2.p): starts the task on a
 * new thread; the Result holds what kept it from starting.
 */
object b_2 {
    @JvmStatic
    fun p(task: Runnable): Result<Unit> = runCatching { Thread(task, "fingerprint").start() }
}
