/*
 * Performing this command on any view passes the stored state to sheet.C, ignoring the view, and
 * always reports it handled by returning true.
 */
package app.ui.sheet;

import D1.ViewCommand;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetStateClickListener implements ViewCommand {
  public final BottomSheetBehavior sheet;
  public final int state;

  public SheetStateClickListener(BottomSheetBehavior sheet, int state) {
    this.sheet = sheet;
    this.state = state;
  }

  @Override
  public final boolean perform(View view) {
    sheet.C(state);

    return true;
  }
}
