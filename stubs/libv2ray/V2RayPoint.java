package libv2ray;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Stand-in for libv2ray's V2RayPoint (see Libv2ray): runLoop listens as SOCKS5 (no auth, CONNECT)
 * on the first inbound's listen address and port, stopLoop closes the listener.
 */
public final class V2RayPoint {
    private String configureFileContent;
    private volatile ServerSocket listener;

    public void setConfigureFileContent(String config) {
        this.configureFileContent = config;
    }

    public boolean getIsRunning() {
        return listener != null && !listener.isClosed();
    }

    public void runLoop(boolean preferIPv6) throws IOException {
        JsonObject inbound = JsonParser.parseString(configureFileContent).getAsJsonObject().getAsJsonArray("inbounds").get(0).getAsJsonObject();
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(inbound.get("listen").getAsString(), inbound.get("port").getAsInt()));
        listener = socket;
        Thread accept = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    new Thread(() -> serve(client)).start();
                } catch (IOException closed) {
                    return;
                }
            }
        }, "v2ray-socks");
        accept.setDaemon(true);
        accept.start();
    }

    public void stopLoop() throws IOException {
        if (listener != null) listener.close();
        listener = null;
    }

    private static void serve(Socket client) {
        try (Socket c = client) {
            DataInputStream in = new DataInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            in.readFully(new byte[in.readUnsignedByte() == 5 ? in.readUnsignedByte() : 0]);
            out.write(new byte[]{5, 0});
            byte[] head = new byte[4];
            in.readFully(head);
            String host;
            if (head[3] == 3) {
                byte[] name = new byte[in.readUnsignedByte()];
                in.readFully(name);
                host = new String(name, "UTF-8");
            } else {
                byte[] address = new byte[head[3] == 4 ? 16 : 4];
                in.readFully(address);
                host = InetAddress.getByAddress(address).getHostAddress();
            }
            int port = in.readUnsignedShort();
            try (Socket target = new Socket(host, port)) {
                out.write(new byte[]{5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
                Thread up = new Thread(() -> pipe(in, target));
                up.start();
                pipe(target.getInputStream(), c);
            }
        } catch (IOException ignored) {
            // the client or the target went away
        }
    }

    private static void pipe(InputStream from, Socket to) {
        try {
            from.transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException ignored) {
            // the other side closed
        }
    }
}
