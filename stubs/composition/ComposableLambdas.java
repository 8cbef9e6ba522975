package composition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Bridge to Compose's ComposableLambdaKt for code in compiled form: composableLambda hands on to
 * rememberComposableLambda(key, true, block) on the given composer (Kotlin source cannot pass a
 * composer), composableLambdaInstance to composableLambdaInstance(key, tracked, block), typed as the
 * composable function type the caller passes it as.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    @SuppressWarnings("unchecked")
    public static <T> T composableLambdaInstance(int key, boolean tracked, Object block) {
        return (T) ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
