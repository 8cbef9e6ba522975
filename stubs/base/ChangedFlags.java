package base;

import android.util.Log;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceUtil;

/**
 * Stand-in for the disguised names of one merged static holder: Compose's updateChangedFlags, the
 * app's error log (android.util.Log), and media3's DataSourceUtil.closeQuietly. Each member hands on.
 */
public class ChangedFlags {
    protected ChangedFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void log(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void closeQuietly(DataSource dataSource) {
        DataSourceUtil.closeQuietly(dataSource);
    }
}
