package j5;

/** Stand-in for FingerprintJS Android's DeviceIdResult (minified j5.a_2): {@code a} is deviceId. */
public final class a_2 {
    public final String a;

    public a_2(String deviceId) {
        this.a = deviceId;
    }

    @Override
    public String toString() {
        return "DeviceIdResult(deviceId=" + a + ")";
    }
}
