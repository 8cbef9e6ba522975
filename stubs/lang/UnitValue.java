package lang;

/** Stand-in for a disguised name of kotlin.Unit (see base.UnitValue). */
public final class UnitValue extends base.UnitValue {
}
