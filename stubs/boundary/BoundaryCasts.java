package boundary;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/** Stand-in for a disguised name of webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass. */
public final class BoundaryCasts {
    private BoundaryCasts() {
    }

    public static <T> T cast(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler);
    }
}
