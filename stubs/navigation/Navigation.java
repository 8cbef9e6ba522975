package navigation;

import androidx.navigation.NavController;

/** Bridge to NavController.navigate$default: navigate(controller, route, options, mask) = controller.navigate(route, options). */
public final class Navigation {
    private Navigation() {
    }

    public static void navigate(NavController controller, String route, NavigateOptions options, int mask) {
        // Mask ignored, unlike navigate$default.
        controller.navigate(route, options != null ? options.options : null, null);
    }
}
