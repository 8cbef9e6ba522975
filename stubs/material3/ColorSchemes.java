package material3;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Bridge to material3's ColorSchemeKt: localColorScheme is LocalColorScheme. */
public final class ColorSchemes {
    public static final ProvidableCompositionLocal<ColorScheme> localColorScheme = ColorSchemeKt.getLocalColorScheme();

    private ColorSchemes() {
    }
}
