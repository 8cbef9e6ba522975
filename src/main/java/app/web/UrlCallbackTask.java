package app.web;

import app.compose.shorts.ScrollToStartCoroutine;

import com.daldaro.browser.data.IndexItem;

import androidx.compose.foundation.gestures.ScrollableState;

import kotlinx.coroutines.CoroutineScope;

/**
 * Which body runs depends on kind: 0 passes an IndexItem's URL to a callback, any other value
 * launches a ScrollToStartCoroutine in the target scope.
 */
public final class UrlCallbackTask implements Q6.a_2 {
  public final int kind;
  public final Object target;
  public final Object payload;

  public UrlCallbackTask(Object target, int kind, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final Object a() {
    switch (this.kind) {
      case 0:
        String str = ((IndexItem) this.payload).getUrl();
        ((Q6.l_2) this.target).b(str);
        return C6.s_2.a;
      default:
        ScrollToStartCoroutine stateCoroutine = new ScrollToStartCoroutine((ScrollableState) this.payload, null);
        // The coroutine is started with the default context and start mode.
        b7.e_2.b((CoroutineScope) this.target, null, null, stateCoroutine, 3);
        return C6.s_2.a;
    }
  }
}
