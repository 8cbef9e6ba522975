package m3;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for the minified name of androidx.navigation.compose.NavGraphBuilderKt: a hands on to
 * composable(route, arguments, content), the transitions left at their defaults (the mask).
 */
public final class r_2 {
    private r_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(NavGraphBuilder builder, String route, List arguments, Function4 content, int mask) {
        NavGraphBuilderKt.composable(builder, route, arguments != null ? arguments : Collections.emptyList(),
                Collections.emptyList(), null, null, null, null, null, content);
    }
}
