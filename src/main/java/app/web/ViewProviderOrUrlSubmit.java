/*
 * A one-argument callback chosen by kind. Kind 0 ignores the Context it receives and returns the
 * target as a View. Any other kind hands the string to the target WebRouteCallbacks' onUrl.
 */
package app.web;

import android.content.Context;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewProviderOrUrlSubmit implements Function1 {
  public final int kind;
  public final Object target;

  public ViewProviderOrUrlSubmit(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        Intrinsics.checkNotNullParameter((Context) obj, "<unused var>");
        // The same View instance is returned on every call; none is created here.
        return (View) this.target;
      default:
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        ((WebRouteCallbacks) this.target).onUrl.invoke(str);
        return Unit.INSTANCE;
    }
  }
}
