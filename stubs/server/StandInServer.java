package server;

import app.config.BrowserConfig;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's own API server, which cannot be had: a small HTTP server on 127.0.0.1
 * answering every /app/api/v1/... path the app requests from the data file beside it
 * (stubs/server/data.json), GET or POST, parameters from the query or a form body. Answers are the
 * envelope {"code", "data"} with data = Base64(IV || AES/CBC/PKCS5Padding(JSON)) under the
 * BrowserConfig.CIPHER_KEY setting, as CipherUtil reads it. "{base}" in the data stands for this
 * server's own address, "{port}" (quoted) for its port number; it also serves placeholder images
 * (/img/NAME.png), short media for the shorts list (/media/NAME.wav, a one-second tone), the rule
 * file (/files/routing_config) and the connectivity probe (/generate_204).
 */
public final class StandInServer {
    private static final String API = "/app/api/v1";
    private final JsonObject data;
    private final String key;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, String>> clicks = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new Gson();
    private HttpServer server;
    private String baseUrl;

    /** Serves stubs/server/data.json, encrypting with the app's key setting. */
    public StandInServer() throws IOException {
        this(new File("stubs/server/data.json"), BrowserConfig.INSTANCE.getCIPHER_KEY());
    }

    public StandInServer(File dataFile, String key) throws IOException {
        this.data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        this.key = key;
    }

    /** Listens on 127.0.0.1:port (0 = a free port) and returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return baseUrl;
    }

    /** Points the app's settings (base URL, bootstrap hosts, probe) at this server. */
    public void pointSettingsHere() {
        System.setProperty("browser.base_url", baseUrl);
        System.setProperty("browser.api_hosts", baseUrl);
        System.setProperty("browser.probe_url", baseUrl + "/generate_204");
    }

    /** Replaces the fixed answer of a path (e.g. "/okm/getFlow") from now on; null: no payload. */
    public void answer(String path, String json) {
        if (json == null) data.getAsJsonObject("fixed").remove(path);
        else data.getAsJsonObject("fixed").add(path, JsonParser.parseString(json));
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** Every request so far, as "METHOD /path {params}". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The click reports (/push/clickAd) received so far: their home and url parameters. */
    public List<Map<String, String>> clicks() {
        synchronized (clicks) {
            return new ArrayList<>(clicks);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = new LinkedHashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            requests.add(exchange.getRequestMethod() + " " + path + " " + params);
            if (path.equals("/generate_204")) {
                send(exchange, 204, null, null);
            } else if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", image(path));
            } else if (path.startsWith("/media/") && path.endsWith(".wav")) {
                send(exchange, 200, "audio/wav", tone());
            } else if (path.equals("/files/routing_config")) {
                send(exchange, 200, "application/json", bytes(gson.toJson(data.get("routingConfig"))));
            } else if (path.startsWith(API + "/")) {
                JsonElement payload = answer(path.substring(API.length()), params);
                JsonObject envelope = new JsonObject();
                envelope.addProperty("code", payload == null ? 404 : 200);
                envelope.addProperty("data", payload == null ? null : encrypt(gson.toJson(payload).replace("{base}", baseUrl).replace("\"{port}\"", String.valueOf(server.getAddress().getPort()))));
                send(exchange, 200, "application/json", bytes(gson.toJson(envelope)));
            } else {
                send(exchange, 404, null, null);
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", bytes(String.valueOf(e)));
        }
    }

    /** The decrypted payload of one API path, or null when there is none (an unknown path or id). */
    private JsonElement answer(String path, Map<String, String> params) {
        switch (path) {
            case "/config/apiUrl": {
                JsonArray urls = new JsonArray();
                urls.add(baseUrl);
                return list(urls, -1);
            }
            case "/home/typeList":
                return list(data.getAsJsonArray("typeList"), -1);
            case "/home/bottom":
                return list(data.getAsJsonArray("bottom"), -1);
            case "/home/search": {
                String query = params.getOrDefault("search", "").toLowerCase(Locale.ROOT);
                JsonArray found = new JsonArray();
                for (JsonElement s : data.getAsJsonArray("suggestions")) {
                    if (!query.isEmpty() && s.getAsString().toLowerCase(Locale.ROOT).contains(query)) found.add(s);
                }
                return list(found, found.size());
            }
            case "/ujn/wer": {
                String type = params.get("type_name");
                JsonArray matching = new JsonArray();
                for (JsonElement g : data.getAsJsonArray("gossip")) {
                    if (type == null || type.isEmpty() || type.equals(g.getAsJsonObject().get("category").getAsString())) matching.add(g);
                }
                int page = Math.max(1, number(params.get("p"), 1));
                int limit = Math.max(1, number(params.get("limit"), 10));
                JsonArray pageItems = new JsonArray();
                for (int i = (page - 1) * limit; i < Math.min(matching.size(), page * limit); i++) pageItems.add(matching.get(i));
                return list(pageItems, matching.size());
            }
            case "/shorts/list": {
                JsonArray shorts = data.getAsJsonArray("shorts");
                int page = Math.max(1, number(params.get("p"), 1));
                int limit = Math.max(1, number(params.get("limit"), 10));
                JsonArray pageItems = new JsonArray();
                for (int i = (page - 1) * limit; i < Math.min(shorts.size(), page * limit); i++) pageItems.add(shorts.get(i));
                return list(pageItems, shorts.size());
            }
            case "/ujn/dei": {
                int id = number(params.get("id"), -1);
                for (JsonElement g : data.getAsJsonArray("gossip")) {
                    if (g.getAsJsonObject().get("id").getAsInt() == id) return g;
                }
                return null;
            }
            case "/push/clickAd": {
                Map<String, String> click = new LinkedHashMap<>();
                click.put("home", params.get("home"));
                click.put("url", params.get("url"));
                clicks.add(click);
                return new JsonObject();
            }
            default:
                // the fixed answers: appUpdate, getFlow, the proxy config and rule file paths, ...
                return data.getAsJsonObject("fixed").get(path);
        }
    }

    private static JsonObject list(JsonArray items, int total) {
        JsonObject answer = new JsonObject();
        answer.add("list", items);
        if (total >= 0) answer.addProperty("total", total);
        return answer;
    }

    private String encrypt(String json) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[16 + sealed.length];
        System.arraycopy(iv, 0, out, 0, 16);
        System.arraycopy(sealed, 0, out, 16, sealed.length);
        return Base64.getEncoder().encodeToString(out);
    }

    /** A 16x16 PNG of one colour, picked by the image's name. */
    private static byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** One second of a 440 Hz tone as 8 kHz 16-bit mono WAV. */
    private static byte[] tone() {
        int rate = 8000;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + rate * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put(bytes("RIFF")).putInt(36 + rate * 2).put(bytes("WAVEfmt ")).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16).put(bytes("data")).putInt(rate * 2);
        for (int i = 0; i < rate; i++) wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        return wav.array();
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            return otherwise;
        }
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (type != null) exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
