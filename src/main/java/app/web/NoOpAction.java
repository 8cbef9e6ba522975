package app.web;

/**
 * Every flags value returns the unit result, so the action does nothing.
 */
public final class NoOpAction implements Q6.a_2 {
  public final int flags;

  public NoOpAction(int flags) {
    this.flags = flags;
  }

  @Override
  public final Object a() {
    switch (this.flags) {
      case 0:
        return C6.s_2.a;
      default:
        return C6.s_2.a;
    }
  }
}
