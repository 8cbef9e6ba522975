package N;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for a minified material-icons getter: a hands on to Icons.Filled.Info. */
public final class b_2 {
    private b_2() {
    }

    public static ImageVector a() {
        return InfoKt.getInfo(Icons.Filled.INSTANCE);
    }
}
