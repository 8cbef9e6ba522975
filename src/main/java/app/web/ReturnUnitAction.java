/*
 * A no-argument function that does nothing and always returns Unit.
 */
package app.web;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnUnitAction implements Function0 {
  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
