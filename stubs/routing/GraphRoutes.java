package routing;

import androidx.navigation.NavGraphBuilder;
import java.util.List;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for a disguised name of androidx.navigation.compose.NavGraphBuilderKt: register hands
 * on to composable(route, arguments, content) like m3.r_2.a, the transitions left at their
 * defaults (the mask).
 */
public final class GraphRoutes {
    private GraphRoutes() {
    }

    @SuppressWarnings("rawtypes")
    public static void register(NavGraphBuilder builder, String route, List arguments, Function4 content, int mask) {
        m3.r_2.a(builder, route, arguments, content, mask);
    }
}
