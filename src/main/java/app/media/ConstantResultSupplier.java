package app.media;

import core.UnitValue;

import functions.VoidAction;

/**
 * Returns a fixed result: null for kind 0, the unit value for any other kind.
 */
public final class ConstantResultSupplier implements VoidAction {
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
                return UnitValue.INSTANCE;
        }
    }
}
