package app.web;

import kotlin.jvm.functions.Function2;
import common.UnitValue;
import coroutines.Builders;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineLauncher implements Function2 {
    public final CoroutineScope scope;

    public CoroutineLauncher(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        final String s = (String) o;
        final String s2 = (String) o1;
        // The arguments are the page's url and title, in that order.
        Builders.launch(this.scope, null, null, new LoadSearchEffect(s, s2, null), 3);
        return UnitValue.INSTANCE;
    }
}
