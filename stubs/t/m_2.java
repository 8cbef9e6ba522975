package t;

/** Stand-in for the minified name of AnimationSpecKt (see specs.AnimationSpecs): c is tween. */
public final class m_2 extends specs.AnimationSpecs {
    private m_2() {
    }
}
