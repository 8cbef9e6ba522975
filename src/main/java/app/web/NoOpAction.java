/*
 * Does nothing when invoked: the flags 0 case and every other value both return Unit, so flags has
 * no effect on the result.
 */
package app.web;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
  public final int flags;

  public NoOpAction(int flags) {
    this.flags = flags;
  }

  @Override
  public final Object invoke() {
    switch (this.flags) {
      case 0:
        return Unit.INSTANCE;
      default:
        return Unit.INSTANCE;
    }
  }
}
