/*
 * A no-argument task whose target and payload types are fixed by kind. For 0 the target is a
 * Function1 and the payload an IndexItem; otherwise the target is a CoroutineScope and the payload
 * a ScrollableState. A mismatch throws ClassCastException when invoked.
 */
package app.web;

import app.compose.shorts.ScrollToStartCoroutine;

import com.daldaro.browser.data.IndexItem;

import androidx.compose.foundation.gestures.ScrollableState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Which body runs depends on kind: 0 passes an IndexItem's URL to a callback, any other value
 * launches a ScrollToStartCoroutine in the target scope.
 */
public final class UrlCallbackTask implements Function0 {
  public final int kind;
  public final Object target;
  public final Object payload;

  /**
   * The constructor takes target before kind, unlike PermissionOrUrlHandler and
   * ViewProviderOrUrlSubmit.
   */
  public UrlCallbackTask(Object target, int kind, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        String str = ((IndexItem) this.payload).getUrl();
        ((Function1) this.target).invoke(str);
        return Unit.INSTANCE;
      default:
        ScrollToStartCoroutine stateCoroutine = new ScrollToStartCoroutine((ScrollableState) this.payload, null);
        // The scroll coroutine runs in the target scope and is not awaited; invoke returns Unit
        // straight away.
        BuildersKt.launch((CoroutineScope) this.target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, stateCoroutine);
        return Unit.INSTANCE;
    }
  }
}
