package routing;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function4;

/**
 * Bridge to navigation-compose's NavGraphBuilder.composable as compiled code calls it, with a
 * defaults mask (Java cannot call composable$default): register hands on to
 * composable(route, arguments, content), the deep links and transitions left at their defaults.
 */
public final class GraphRoutes {
    private GraphRoutes() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void register(NavGraphBuilder builder, String route, List arguments, Function4 content, int mask) {
        // Mask ignored, unlike composable$default; null arguments mean none.
        NavGraphBuilderKt.composable(builder, route, arguments != null ? arguments : Collections.emptyList(),
                Collections.emptyList(), null, null, null, null, null, content);
    }
}
