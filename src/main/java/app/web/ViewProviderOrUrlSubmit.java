package app.web;

import android.content.Context;
import android.view.View;

/**
 * Which body runs depends on kind: 0 returns a View that was already built and ignores the
 * Context, any other value forwards the string to onUrl.
 */
public final class ViewProviderOrUrlSubmit implements Q6.l_2 {
  public final int kind;
  public final Object target;

  public ViewProviderOrUrlSubmit(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object b(Object obj) {
    switch (this.kind) {
      case 0:
        R6.l_2.f((Context) obj, "<unused var>");
        return (View) this.target;
      default:
        String str = (String) obj;
        R6.l_2.f(str, "it");
        ((WebRouteCallbacks) this.target).onUrl.b(str);
        return C6.s_2.a;
    }
  }
}
