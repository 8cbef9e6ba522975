package R6;

/** Stand-in for the minified name of kotlin.jvm.internal.Lambda (constructor argument: arity). */
public abstract class m_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public m_2(int arity) {
        super(arity);
    }
}
