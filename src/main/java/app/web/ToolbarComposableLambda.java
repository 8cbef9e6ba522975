/*
 * Replays a SearchComponents.Toolbar call when invoked with a Composer. It uses the modifier,
 * texts, bitmap, flag, callbacks and two lists it captured. The changed mask is adjusted before
 * the call, and the defaults mask is passed unchanged.
 */
package app.web;

import android.graphics.Bitmap;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToolbarComposableLambda implements Function2 {
  public final androidx.compose.ui.Modifier modifier;
  public final String title;
  public final String subtitle;
  public final Bitmap icon;
  public final boolean enabled;
  public final Function1 callback;
  public final List items;
  public final List extraItems;
  public final Function1 onAction;
  public final int changed;
  /**
   * changed and defaults are Compose bit masks forwarded to Toolbar; the first goes through
   * updateChangedFlags.
   */
  public final int defaults;

  public ToolbarComposableLambda(
          androidx.compose.ui.Modifier modifier,
          String title,
          String subtitle,
          Bitmap icon,
          boolean enabled,
          Function1 callback,
          List items,
          List extraItems,
          Function1 onAction,
          int changed,
          int defaults) {
    this.modifier = modifier;
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
    this.enabled = enabled;
    this.callback = callback;
    this.items = items;
    this.extraItems = extraItems;
    this.onAction = onAction;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    ((Integer) obj2).getClass();
    // Only the Composer is used, and the Integer is just checked for null. changed | 1 sets bit 0;
    // for changed 6 this passes updateChangedFlags(7).
    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    Function1 onAction = this.onAction;
    int defaults = this.defaults;

    SearchComponents.Toolbar(
            modifier,
            title,
            subtitle,
            icon,
            enabled,
            callback,
            items,
            extraItems,
            onAction,
            composer,
            updatedChanged,
            defaults
    );
    return Unit.INSTANCE;
  }
}
