package app.web;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.MutableState;

/**
 * Starts SheetExpandCoroutine so the sheet and the state change together off the caller's frame.
 */
public final class NavigateLaunchAction implements Function0 {
  public final CoroutineScope scope;
  public final SheetState sheetState;
  public final MutableState state;

  public NavigateLaunchAction(CoroutineScope scope, SheetState sheetState, MutableState state) {
    this.scope = scope;
    this.sheetState = sheetState;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    MutableState state = this.state;
    SheetState sheetState = this.sheetState;
    SheetExpandCoroutine sheetExpandCoroutine = new SheetExpandCoroutine(sheetState, state, null);
    b7.e_2.b(scope, null, null, sheetExpandCoroutine, 3);
    return C6.s_2.a;
  }
}
