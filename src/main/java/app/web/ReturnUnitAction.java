package app.web;

/**
 * Placeholder action that always returns the unit result.
 */
public final class ReturnUnitAction implements Q6.a_2 {
  @Override
  public final Object a() {
    return C6.s_2.a;
  }
}
