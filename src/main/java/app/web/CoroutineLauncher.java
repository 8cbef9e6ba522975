package app.web;

import functions.ArgPairAction;
import common.UnitValue;
import coroutines.Builders;
import coroutinescope.LaunchScope;

public final class CoroutineLauncher implements ArgPairAction {
    public final LaunchScope scope;

    public CoroutineLauncher(LaunchScope scope) {
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        final String s = (String) o;
        final String s2 = (String) o1;
        // The second invoke argument is passed first to LoadSearchEffect, so the callers' order is
        // reversed here.
        Builders.launch(this.scope, null, null, new LoadSearchEffect(s2, s, null), 3);
        return UnitValue.INSTANCE;
    }
}
