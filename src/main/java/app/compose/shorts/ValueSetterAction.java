package app.compose.shorts;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import measure.MeasureScope;
import runtime.FloatState;
import shortsdata.ShortsLoader;
import shortsdata.ShortsSource;
import unit.IntSize;

/**
 * A single Function1 whose behaviour is chosen by mode. Mode 0 writes a packed size into two
 * FloatStates. Any other mode loads shorts from a source and a list and returns the loader's
 * result.
 */
public final class ValueSetterAction implements Function1 {

    /**
     * This decides how first and second are cast in invoke. A wrong pairing throws
     * ClassCastException.
     */
    public final int mode;

    public final Object first;

    public final Object second;

    /**
     * The argument order is first, mode, second, which differs from the field order.
     */
    public ValueSetterAction(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                // For example, a packed value of (100 << 32) | 50 writes 100f to first and 50f to
                // second.
                long packed = ((IntSize) value).packed;
                // High 32 bits and low 32 bits of the packed size.
                float high = (int) (packed >> 32);
                ((FloatState) this.first).setFloatValue(high);
                // Through the int cast, a low half above Integer.MAX_VALUE becomes negative before
                // the float conversion.
                float low = (int) (packed & 4294967295L);
                ((FloatState) this.second).setFloatValue(low);
                return Unit.INSTANCE;
            default:
                MeasureScope measureScope = (MeasureScope) value;
                ShortsSource source = (ShortsSource) this.first;
                // getClass throws a NullPointerException on a null source before the loader runs.
                source.getClass();
                // This branch returns the loader's result instead of Unit.
                return ShortsLoader.Companion.load(source, (List) this.second, measureScope);
        }
    }
}
