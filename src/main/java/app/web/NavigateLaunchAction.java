package app.web;

import g7.c_2;

import S.j2_2;

import V.m0_2;

/**
 * Starts SheetExpandCoroutine so the sheet and the state change together off the caller's frame.
 */
public final class NavigateLaunchAction implements Q6.a_2 {
  public final c_2 scope;
  public final j2_2 sheetState;
  public final m0_2 state;

  public NavigateLaunchAction(c_2 scope, j2_2 sheetState, m0_2 state) {
    this.scope = scope;
    this.sheetState = sheetState;
    this.state = state;
  }

  @Override
  public final Object a() {
    m0_2 state = this.state;
    j2_2 sheetState = this.sheetState;
    SheetExpandCoroutine sheetExpandCoroutine = new SheetExpandCoroutine(sheetState, state, null);
    b7.e_2.b(scope, null, null, sheetExpandCoroutine, 3);
    return C6.s_2.a;
  }
}
