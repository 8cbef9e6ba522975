/*
 * Wraps one of two deferred actions as a Runnable: each constructor fixes classId and stores a
 * receiver and a value, and run() casts both back to the types that constructor accepted.
 */
package app.android.dispatch

import b7.j_2
import io.openinstall.sdk.eq
import io.openinstall.sdk.fm
import java.util.concurrent.LinkedBlockingQueue

// Two tasks share this class; classId selects which one run() performs.
class PendingRunnable : Runnable {
  val classId: Int
  val argument: Any?
  val target: Any?

  constructor(target: j_2, argument: ViewHolderWrapper) {
    this.classId = 0
    this.target = target
    this.argument = argument
  }

  constructor(argument: fm, target: LinkedBlockingQueue<eq>) {
    this.classId = 1
    this.argument = argument
    this.target = target
  }

  override fun run() {
    // Any classId other than 0 takes the queue branch, which offers a new eq built from argument;
    // offer never blocks.
    when (classId) {
      0 -> {
        (target as j_2).F(argument as ViewHolderWrapper, Unit)
      }
      else -> {
        (target as LinkedBlockingQueue<eq>).offer(
        eq("aI", "ihse", fm.d(argument as fm).l()),
      )
      }
    }
  }
}
