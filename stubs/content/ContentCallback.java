package content;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for a disguised name of Compose's ComposableLambdaImpl(key, tracked, block), as a
 * navigation route's content: hands on to composableLambdaInstance.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContentCallback implements Function4 {
    private final ComposableLambda lambda;

    public ContentCallback(int key, boolean tracked, Object block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return ((Function4) lambda).invoke(scope, entry, composer, changed);
    }
}
