package app.compose.callbacks;

import androidx.compose.runtime.DisposableEffectResult;

import com.google.accompanist.systemuicontroller.SystemUiController;

/**
 * What ForegroundEffect's DisposableEffect returns; it keeps the controller it coloured. Disposal
 * leaves the bars as they are, like the detail screen's own effect.
 */
public final class ForegroundDisposeResult implements DisposableEffectResult {
    public final SystemUiController controller;

    /**
     * The controller is stored as given. dispose does not touch it.
     */
    public ForegroundDisposeResult(SystemUiController controller) {
        this.controller = controller;
    }

    @Override
    public void dispose() {
    }
}
