/*
 * Immutably pairs a BottomSheetBehavior with a boolean named expanded, with no behaviour of its
 * own.
 */
package app.ui.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetSettleRequest {
  public final BottomSheetBehavior sheet;
  public final boolean expanded;

  public SheetSettleRequest(BottomSheetBehavior sheet, boolean expanded) {
    this.sheet = sheet;
    this.expanded = expanded;
  }
}
