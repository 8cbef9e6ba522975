package app.gossip;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CopyableThreadContextElement;

import kotlin.coroutines.CoroutineContext;

public final class BooleanPairFunction implements Function2 {
    public final int variant;

    public BooleanPairFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Variant 0 ignores its arguments and returns Unit. Any other variant ORs the flag with
        // whether the element is a CopyableThreadContextElement.
        switch (this.variant) {
            case 0:
                ((Integer) first).getClass();
                String text = (String) second;
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf(((Boolean) first).booleanValue() || (((CoroutineContext.Element) second) instanceof CopyableThreadContextElement));
        }
    }
}
