package com.fingerprintjs.android.fingerprint;

import com.google.common.hash.Hashing;
import java.nio.charset.StandardCharsets;

/** Stand-in for FingerprintJS Android's MurMur3x64x128Hasher: hash hands on to Guava's murmur3_128 (hex). */
public final class MurMur3x64x128Hasher {
    public String hash(String data) {
        return Hashing.murmur3_128().hashString(data, StandardCharsets.UTF_8).toString();
    }
}
