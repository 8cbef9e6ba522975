@file:JvmName("Threading")

package com.fingerprintjs.android.fingerprint

/**
 * Stand-in for FingerprintJS Android's runOnAnotherThread: starts the task on a new thread; the
 * Result holds what kept it from starting.
 */
fun runOnAnotherThread(task: Runnable): Result<Unit> = runCatching { Thread(task, "fingerprint").start() }
