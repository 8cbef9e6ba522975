/*
 * Wraps an InputConnection so content committed by an input method is first offered to an
 * InputContentHandler. Only when the handler declines does the wrapped connection receive the
 * commit.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {

    public final InputContentHandler handler;

    public ContentInputConnection(InputConnection inputConnection, InputContentHandler handler) {
        super(inputConnection, false);
        this.handler = handler;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        // InputContentInfo exists only from API 25, so older devices or a null info pass null to
        // the handler.
        InputContent content = inputContentInfo != null && Build.VERSION.SDK_INT >= 25 ? new InputContent(new InputContent.PlatformImpl(inputContentInfo)) : null;
        if (this.handler.commitContentFromIme(content, flags, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
