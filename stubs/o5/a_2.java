package o5;

/** Stand-in for FingerprintJS Android's StabilityLevel (minified o5.a_2). */
public enum a_2 {
    STABLE, OPTIMAL, UNIQUE
}
