package com.fingerprintjs.android.fingerprint;

/**
 * Stand-in for FingerprintJS Android's DeviceIdResult (the library is served only outside Maven
 * Central): {@code deviceId} is the device id; {@code EMPTY} is the result given when the id could
 * not be computed.
 */
public final class DeviceIdResult {
    public static final DeviceIdResult EMPTY = new DeviceIdResult("");

    public final String deviceId;

    public DeviceIdResult(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        return "DeviceIdResult(deviceId=" + deviceId + ")";
    }
}
