package args;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import kotlin.jvm.functions.Function1;

/** Stand-in for a disguised name of androidx.navigation.NamedNavArgumentKt: create hands on to navArgument. */
public final class ArgumentFactory {
    private ArgumentFactory() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static NamedNavArgument create(String name, Function1 builder) {
        return NamedNavArgumentKt.navArgument(name, builder);
    }
}
