package saveable;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

/** Stand-in for Compose's autoSaver(): {@code autoSaver} hands on to it. */
public final class Savers {
    public static final Saver<Object, Object> autoSaver = SaverKt.autoSaver();

    private Savers() {
    }
}
