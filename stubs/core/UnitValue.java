package core;

/** Stand-in for a disguised name of kotlin.Unit (see base.UnitValue); VALUE is Unit.INSTANCE too. */
public final class UnitValue extends base.UnitValue {
    public static final kotlin.Unit VALUE = kotlin.Unit.INSTANCE;
}
