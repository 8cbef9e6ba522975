/*
 * Returns a constant chosen by kind: null for kind 0, Unit for any other kind.
 */
package app.media;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConstantResultSupplier implements Function0 {
    public final int kind;

    public ConstantResultSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return null;
            default:
                return Unit.INSTANCE;
        }
    }
}
