/*
 * Success callback for the URL download path: it shows a short toast and closes the dialog by
 * setting dialogState to false. Both arguments must be non-null but are otherwise ignored.
 */
package app.web;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SaveImageResultCallback implements Function2
{
    public final Context context;
    public final MutableState dialogState;
    
    public SaveImageResultCallback(final Context context, final MutableState dialogState) {
        this.context = context;
        this.dialogState = dialogState;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final String name = (String)o;
        final Uri uri = (Uri)o2;
        // A null name or uri throws here, before the toast appears and before the dialog closes.
        Intrinsics.checkNotNullParameter(name, "<unused var>");
        Intrinsics.checkNotNullParameter(uri, "<unused var>");
        Toast.makeText(this.context, (CharSequence)"保存图片成功", Toast.LENGTH_SHORT).show();
        this.dialogState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /** The save result as the gallery tasks deliver it. */
    public final void onResult(final String path, final Uri uri) {
        invoke(path, uri);
    }
}
