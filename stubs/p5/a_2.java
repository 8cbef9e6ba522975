package p5;

/** Stand-in for FingerprintJS Android's empty DeviceIdResult given on failure (minified p5.a_2.a). */
public final class a_2 {
    public static final j5.a_2 a = new j5.a_2("");

    private a_2() {
    }
}
