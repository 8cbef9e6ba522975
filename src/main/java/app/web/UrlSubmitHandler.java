package app.web;

/**
 * Forwards each submitted string unchanged to onUrl.
 */
public final class UrlSubmitHandler implements Q6.l_2 {
  public final WebRouteCallbacks callbacks;

  public UrlSubmitHandler(WebRouteCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  @Override
  public final Object b(Object obj) {
    String str = (String) obj;
    R6.l_2.f(str, "it");
    callbacks.onUrl.b(str);
    return C6.s_2.a;
  }
}
