package app.web;

import functions.ArgPairAction;
import common.UnitValue;
import coroutines.Builders;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineLauncher implements ArgPairAction {
    public final CoroutineScope scope;

    public CoroutineLauncher(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        final String url = (String) o;
        final String title = (String) o1;
        // The arguments are the page's url and title, in that order.
        Builders.launch(this.scope, null, null, new LoadSearchEffect(url, title, null), 3);
        return UnitValue.INSTANCE;
    }
}
