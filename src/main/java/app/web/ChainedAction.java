/*
 * Runs a captured action and then starts a SheetStateCoroutine on the captured scope, using the
 * captured sheet state and mutable state, and returns Unit as a no-argument Kotlin function.
 */
package app.web;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ChainedAction implements Function0 {
  public final Function0 action;
  public final CoroutineScope scope;
  public final SheetState sheetState;
  public final MutableState state;

  public ChainedAction(
          Function0 action, CoroutineScope scope, SheetState sheetState, MutableState state) {
    this.action = action;
    this.scope = scope;
    this.sheetState = sheetState;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    // The action runs synchronously before the coroutine is launched, so its effects are in place
    // by the time the sheet coroutine is scheduled.
    this.action.invoke();
    MutableState state = this.state;
    SheetState sheetState = this.sheetState;
    SheetStateCoroutine sheetStateCoroutine = new SheetStateCoroutine(sheetState, state, null);
    // launch does not wait for the coroutine to finish, so invoke returns Unit right away.
    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sheetStateCoroutine);
    return Unit.INSTANCE;
  }
}
