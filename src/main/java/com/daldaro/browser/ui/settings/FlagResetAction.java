/*
 * Function0 whose target type depends on kind: 0 sets a Boolean MutableState to false, 1 reports
 * an ArrayList's size, and any other kind navigates a NavHostState to the download route.
 */
package com.daldaro.browser.ui.settings;

import androidx.compose.runtime.MutableState;
import app.browser.home.NavHostState;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagResetAction implements Function0 {
    public final int kind;
    public final Object target;

    public FlagResetAction(int kind, Object value) {
        this.kind = kind;
        this.target = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Returns the size, read at call time and boxed as an Integer, rather than Unit.
                return ((ArrayList) this.target).size();
            default:
                ((NavHostState) this.target).navigateToRoute("download_route");
                return Unit.INSTANCE;
        }
    }
}
