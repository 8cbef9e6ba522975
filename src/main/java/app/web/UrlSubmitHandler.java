/*
 * Forwards a submitted string to the onUrl callback of the captured WebRouteCallbacks and returns
 * Unit.
 */
package app.web;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UrlSubmitHandler implements Function1 {
  public final WebRouteCallbacks callbacks;

  public UrlSubmitHandler(WebRouteCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  @Override
  public final Object invoke(Object obj) {
    String str = (String) obj;
    // A null string throws before onUrl is called.
    Intrinsics.checkNotNullParameter(str, "it");
    callbacks.onUrl.invoke(str);
    return Unit.INSTANCE;
  }
}
