package app.web;

import S.j2_2;

import V.m0_2;

import g7.c_2;

/**
 * Runs the wrapped action synchronously first, then launches the sheet state update, so the
 * action's effects come before the sheet changes.
 */
public final class ChainedAction implements Q6.a_2 {
  public final Q6.a_2 action;
  public final c_2 scope;
  public final j2_2 sheetState;
  public final m0_2 state;

  public ChainedAction(
          Q6.a_2 action, c_2 scope, j2_2 sheetState, m0_2 state) {
    this.action = action;
    this.scope = scope;
    this.sheetState = sheetState;
    this.state = state;
  }

  @Override
  public final Object a() {
    this.action.a();
    m0_2 state = this.state;
    j2_2 sheetState = this.sheetState;
    SheetStateCoroutine sheetStateCoroutine = new SheetStateCoroutine(sheetState, state, null);
    b7.e_2.b(scope, null, null, sheetStateCoroutine, 3);
    return C6.s_2.a;
  }
}
