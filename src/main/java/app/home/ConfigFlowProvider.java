package app.home;

import S.k2_2;

import V.o1_2;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class ConfigFlowProvider implements Function0 {
    public final int kind;

    public ConfigFlowProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 builds its value through the config helper; any other kind yields a state starting at
     * PartiallyExpanded.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return io.sentry.config.b_2.x(0);
            default:
                return SnapshotStateKt.mutableStateOf(k2_2.PartiallyExpanded, o1_2.a);
        }
    }
}
