// Local replacement for the video service the app talks to: an HTTP server on 127.0.0.1 that answers the app's
// paths (host dropped) from stubs/server/data.json, plus a WebSocket live-chat server on a second port.
// Start: java localserver.LocalServer [port] [data.json]; in tests: LocalServer.start(0) ... stop().
package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Listens with plain HTTP on the loopback address only, where the real service is reached over
 * HTTPS. Four pool threads accept requests, but each handler runs under the lock on the shared
 * Data object, so requests are answered one at a time.
 */
public final class LocalServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Data data;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Chat chat;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Map<String, Function<Req, Object>> prefixRoutes = new HashMap<>();

    private LocalServer(int port, Path dataFile) throws IOException {
        data = new Data(dataFile);
        chat = new Chat(data);
        data.chatPort = chat.port();
        new Api(data).register(routes);
        new Media(data).register(prefixRoutes, routes);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static LocalServer start(int port) throws IOException {
        return start(port, Paths.get("stubs/server/data.json"));
    }

    public static LocalServer start(int port, Path dataFile) throws IOException {
        return new LocalServer(port, dataFile);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String origin() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        chat.close();
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        LocalServer s = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("local server at " + s.origin() + "/ (live chat ws on port " + s.chat.port() + ")");
    }

    // Finds the handler by exact path, else by the first path segment; writes its JSON, bytes or error.
    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            Function<Req, Object> h = routes.get(r.path);
            if (h == null) h = prefixRoutes.get(r.path.contains("/") ? r.path.substring(0, r.path.indexOf('/')) : r.path);
            Object out;
            synchronized (data) {
                out = h == null ? null : h.apply(r);
            }
            for (String c : r.setCookies) ex.getResponseHeaders().add("Set-Cookie", c);
            if (out instanceof Bytes b) {
                b.send(ex);
            } else if (out instanceof JsonElement j) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(j).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** A non-JSON answer; ranged ones honour a "Range: bytes=a-b" header. */
    record Bytes(String type, byte[] data, boolean ranged) {
        void send(HttpExchange ex) throws IOException {
            String range = ex.getRequestHeaders().getFirst("Range");
            if (!ranged || range == null || !range.startsWith("bytes=")) {
                if (ranged) ex.getResponseHeaders().set("Accept-Ranges", "bytes");
                LocalServer.send(ex, 200, type, data);
                return;
            }
            // Only one range is read, given as first-last, first- or -suffix; on a 100-byte clip,
            // bytes=-10 gives 90-99 and bytes=50- gives 50-99.
            String[] ab = range.substring(6).split("-", -1);
            int n = data.length;
            int from = ab[0].isEmpty() ? Math.max(0, n - Integer.parseInt(ab[1])) : Integer.parseInt(ab[0]);
            int to = ab[0].isEmpty() || ab[1].isEmpty() ? n - 1 : Math.min(n - 1, Integer.parseInt(ab[1]));
            if (from >= n || from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + n);
                LocalServer.send(ex, 416, type, new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + n);
            byte[] part = new byte[to - from + 1];
            System.arraycopy(data, from, part, 0, part.length);
            LocalServer.send(ex, 206, type, part);
        }
    }

    /** One request: path without the leading '/', query and form fields, cookies, and cookies to set. */
    static final class Req {
        final String method;
        final String path;
        final String host;
        final String remote;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> cookies = new HashMap<>();
        final List<String> setCookies = new ArrayList<>();

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h != null ? h : "127.0.0.1:" + ex.getLocalAddress().getPort();
            remote = ex.getRemoteAddress().getAddress().getHostAddress();
            parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            for (String line : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
                for (String c : line.split(";")) {
                    int eq = c.indexOf('=');
                    if (eq > 0) cookies.put(c.substring(0, eq).trim(), c.substring(eq + 1).trim());
                }
            }
        }

        private void parse(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                String k = eq < 0 ? kv : kv.substring(0, eq);
                String v = eq < 0 ? "" : kv.substring(eq + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        String p(String k) {
            return params.getOrDefault(k, "");
        }

        long l(String k, long def) {
            try {
                return Long.parseLong(p(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int i(String k, int def) {
            return (int) l(k, def);
        }

        String origin() {
            return "http://" + host;
        }
    }
}
