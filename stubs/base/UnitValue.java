package base;

/** Stand-in for a disguised name of kotlin.Unit: hands on to Unit.INSTANCE. */
public class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    protected UnitValue() {
    }
}
