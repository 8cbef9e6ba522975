/*
 * Serves as one of three one-argument callbacks, selected by kind. Kind 1 answers the WebView
 * PermissionRequest held in a MutableState using a map of permission results. Kind 0 stores a
 * string into a MutableState as a TextFieldValue with the cursor at its end. Any other kind
 * forwards the string to a target Function1. The type of target must match kind, or the cast fails
 * at invoke.
 */
package app.web;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;

import android.webkit.PermissionRequest;

import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionOrUrlHandler implements Function1 {
  public final int kind;
  public final Object target;

  public PermissionOrUrlHandler(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 1:
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(map, "result");
        PermissionRequest permissionRequest = (PermissionRequest) ((MutableState) this.target).getValue();
        // If no request is pending the result is ignored; a request that is not granted in full is
        // denied.
        if (permissionRequest != null) {
          Set<Map.Entry> entrySet = map.entrySet();
          // Grant only when every requested permission was allowed.
          boolean allGranted = true;
          for (Map.Entry entry : entrySet) {
            // Each map value must be a non-null Boolean. An empty map leaves allGranted true, so
            // the request is granted with all of its resources.
            if (!((Boolean) entry.getValue()).booleanValue()) {
              allGranted = false;
            }
          }
          if (allGranted) {
            permissionRequest.grant(permissionRequest.getResources());
          } else {
            permissionRequest.deny();
          }
        }
        return Unit.INSTANCE;
      case 0:
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        int length = str.length();
        // For "abc" the range is (3, 3), a collapsed selection just after the last character.
        TextFieldValue textFieldValue = textinput.TextFieldValues.create(TextRangeKt.TextRange(length, length), str, 4);
        ((MutableState) this.target).setValue(textFieldValue);
        return Unit.INSTANCE;
      default:
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(str2, "it");
        ((Function1) this.target).invoke(str2);
        return Unit.INSTANCE;
    }
  }
}
