/*
 * When the update is not forced, clears the updating flag and the view model's shared URL. A
 * forced update leaves both values unchanged, so whatever state the caller shows stays as it is.
 */
package app.home;

import androidx.compose.runtime.MutableState;

import com.daldaro.browser.BrowserViewModel;
import com.daldaro.browser.UpdateInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateCheckAction implements Function0 {
    public final UpdateInfo updateInfo;
    public final BrowserViewModel browser;
    public final MutableState updatingState;

    public UpdateCheckAction(UpdateInfo updateInfo, BrowserViewModel browserViewModel, MutableState updatingState) {
        this.updateInfo = updateInfo;
        this.browser = browserViewModel;
        this.updatingState = updatingState;
    }

    @Override
    public final Object invoke() {
        if (!updateInfo.getForceUpdate()) {
            updatingState.setValue(Boolean.FALSE);
            // The shared URL is cleared to null, not to an empty string.
            browser.sharedUrl.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
