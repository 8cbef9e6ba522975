package com.fingerprintjs.android.fingerprint;

/** Stand-in for FingerprintJS Android's StabilityLevel: which signals a fingerprint takes in (see Fingerprinter). */
public enum StabilityLevel {
    STABLE, OPTIMAL, UNIQUE
}
