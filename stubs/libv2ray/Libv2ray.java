package libv2ray;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Stand-in for the v2ray/Xray core (AndroidLibXrayLite's libv2ray, native, not served by any
 * registry). It reads the xray JSON config it is given: measureOutboundDelay times a TCP connect to
 * the first outbound's server (throws when it cannot be reached, as the core reports a failed
 * probe); newV2RayPoint gives a point whose runLoop opens the config's first inbound as a real SOCKS5
 * listener that connects straight to each target (no remote tunnel).
 */
public final class Libv2ray {
    private Libv2ray() {
    }

    public static long measureOutboundDelay(String config, String url) throws Exception {
        JsonObject outbound = JsonParser.parseString(config).getAsJsonObject().getAsJsonArray("outbounds").get(0).getAsJsonObject();
        JsonObject settings = outbound.getAsJsonObject("settings");
        JsonElement servers = settings.has("vnext") ? settings.get("vnext") : settings.get("servers");
        JsonObject server = servers.getAsJsonArray().get(0).getAsJsonObject();
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(server.get("address").getAsString(), server.get("port").getAsInt()), 2000);
        }
        return Math.max(1, (System.nanoTime() - start) / 1_000_000);
    }

    public static V2RayPoint newV2RayPoint() {
        return new V2RayPoint();
    }
}
