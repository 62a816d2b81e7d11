// Stand-in for the app's backend and live-streaming service: one local HTTP server with real in-memory state.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

/**
 * Backend under /api/..., live service under /live/..., images under /static/ (generated) and /uploads/.
 * Every start has fresh state seeded from the data files in this package.
 */
public final class StandInServer {
    private static final Map<String, byte[]> IMAGES = new ConcurrentHashMap<>();
    private final HttpServer http;
    private final LiveService live;
    private final Backend backend;

    private StandInServer(HttpServer http) {
        this.http = http;
        live = new LiveService();
        backend = new Backend("http://127.0.0.1:" + port(), live);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code "sent" to this phone, or null. */
    public synchronized String lastSmsCode(String mobile) {
        return backend.lastSms.get(mobile);
    }

    /** Copies of the live service's report bodies, oldest first. */
    public synchronized List<JsonObject> liveReports() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : live.reports) out.add(r.deepCopy());
        return out;
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("standin.port", 8086);
        if (args.length > 0) port = Integer.parseInt(args[0]);
        StandInServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stand-in server on http://127.0.0.1:" + server.port() + "/ (backend api/..., live service live/...)");
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                byte[] file = null;
                if (path.matches("/static/[A-Za-z0-9_-]+\\.png")) file = image(path.substring(8));
                else if (path.startsWith("/uploads/")) synchronized (this) { file = backend.uploads.get(path.substring(9)); }
                if (file == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, contentType(path), file);
                return;
            }
            JsonObject out;
            if (!"POST".equals(ex.getRequestMethod())) {
                out = error(405, "请使用 POST");
            } else {
                String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                JsonObject in = new JsonObject();
                try {
                    if (body.length > 0 && !type.startsWith("multipart/")) {
                        JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                        if (e.isJsonObject()) in = e.getAsJsonObject();
                    }
                    synchronized (this) {
                        if (path.startsWith("/live/")) out = live.handle(path.substring(6), in);
                        else if (path.startsWith("/api/")) out = backend.handle(path.substring(1), in,
                                ex.getRequestHeaders().getFirst("access-token"), type, body);
                        else out = null;
                    }
                    if (out == null) out = error(404, "接口不存在");
                } catch (JsonParseException e) {
                    out = error(400, "请求格式错误");
                }
            }
            send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", error(500, "服务器错误").toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Error shape read by both services: backend beans read msg, the live service's callers read message. */
    private static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        return o;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) ex.getResponseBody().write(data);
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".webp")) return "image/webp";
        return "application/octet-stream";
    }

    /** A small PNG drawn for each name the data files point at (banners wide, the rest square). */
    private static byte[] image(String name) {
        return IMAGES.computeIfAbsent(name, n -> {
            System.setProperty("java.awt.headless", "true");
            boolean wide = n.startsWith("banner");
            int w = wide ? 640 : 160, h = wide ? 280 : 160, hash = n.hashCode();
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            Color c = Color.getHSBColor((hash & 0xff) / 255f, 0.55f, 0.95f);
            g.setPaint(new GradientPaint(0, 0, c, w, h, c.darker()));
            g.fillRect(0, 0, w, h);
            g.setColor(new Color(255, 255, 255, 150));
            g.fillOval(w / 2 - h / 4, h / 4, h / 2, h / 2);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }

    /** Text of a data file shipped beside this class. */
    static String resource(String name) {
        try (InputStream in = StandInServer.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("missing data file " + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
