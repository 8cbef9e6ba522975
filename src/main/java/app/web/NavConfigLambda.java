package app.web;

import com.daldaro.browser.data.ShortsVideoModel;

/**
 * Which lambda body runs depends on flags: 0 for the NavHost transition, 1 for the navArgument
 * setup, any other value ignores a ShortsVideoModel.
 */
public final class NavConfigLambda implements Q6.l_2 {
  public final int flags;

  public NavConfigLambda(int flags) {
    this.flags = flags;
  }

  @Override
  public final Object b(Object obj) {
    switch (this.flags) {
      case 0:
        s.n_2 scope = (s.n_2) obj;
        R6.l_2.f(scope, "$this$NavHost");
        // The transition runs over 350 ms with no delay.
        return scope.b(1, t.m_2.c(350, 0, null, 6), s.p_2.b);
      case 1:
        l3.g_2 argumentBuilder = (l3.g_2) obj;
        R6.l_2.f(argumentBuilder, "$this$navArgument");
        l3.f_2.a_2 builder = argumentBuilder.a;
        builder.a = (l3.H_2<Object>) (l3.H_2) l3.H_2.a;
        // The default value of the argument is -1, and the argument is marked nullable.
        Integer valueOf = -1;
        argumentBuilder.getClass();
        builder.b = valueOf;
        builder.c = true;
        return C6.s_2.a;
      default:
        R6.l_2.f((ShortsVideoModel) obj, "it");
        return C6.s_2.a;
    }
  }
}
