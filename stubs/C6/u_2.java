package C6;

import android.util.Log;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Stand-in for the minified name of one merged static holder: Compose's updateChangedFlags and the app's error log. */
public final class u_2 {
    private u_2() {
    }

    /** updateChangedFlags(flags) */
    public static int u(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** error log (tag, message) */
    public static void j(String tag, String message) {
        Log.e(tag, message);
    }
}
