/*
 * Starts a SheetExpandCoroutine on the captured coroutine scope for the captured sheet state and
 * mutable state, and returns Unit without waiting for it.
 */
package app.web;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineStart;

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
    // launch only schedules the coroutine, so invoke does no sheet work itself, and the coroutine
    // is bound to the lifetime of the captured scope.
    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sheetExpandCoroutine);
    return Unit.INSTANCE;
  }
}
