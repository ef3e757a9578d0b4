/*
 * Backend stand-in: one small HTTP server that replaces every host the app calls (the mobile API,
 * the user centre, the share centre, the partner "XunDa" API, the real-name auth API, the older
 * version's API, and the file/page hosts). The app reaches it through the JVM's proxy setting
 * (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT): each request arrives with its absolute URL and
 * the app's Host header, and the server tells the hosts apart by that header. It keeps what it is
 * sent in memory (Store) and answers from that and from one content file (content.json).
 *
 * HTTPS can't pass a plain proxy: with -Dhttps.proxyHost/-Dhttps.proxyPort set to the same server, an
 * HTTPS call sends CONNECT here, which the JDK's server drops, so the call fails (the face/police
 * check service, the only HTTPS host the code names, is refused that way).
 *
 * Standalone: java -cp stubs/backend/target/classes:<gson-2.8.6.jar> stubs.backend.BackendServer PORT [content.json]
 * In a test: BackendServer s = BackendServer.start(0); s.useAsProxy(); ... s.smsCode(phone);
 * s.setPaid("theme", id, true); s.stop();
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** A host's part of the app: decides which routes a request may reach. */
    enum Role { MOBILE, CENTER, SHARE, XUNDA, AUTH, FACE, ISLAND, FILES }

    /** One endpoint. Returns a JsonElement (sent as JSON) or a Raw answer. */
    interface Handler {
        Object handle(Request r) throws Exception;
    }

    /** A non-JSON answer (files, pages). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] data;
        final Map<String, String> headers = new HashMap<>();

        Raw(int status, String type, byte[] data) {
            this.status = status;
            this.type = type;
            this.data = data;
        }
    }

    final Store store = new Store();
    final JsonObject content;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Integer> served = new TreeMap<>();
    private HttpServer server;

    private BackendServer(JsonObject content) {
        this.content = content;
        new MobileApi(this).register();
        new ShareCenterApi(this).register();
        new CenterApi(this).register();
        new IslandApi(this).register();
        new FilesApi(this).register();
    }

    // ---------------------------------------------------------------- starting and stopping

    /** Starts a server on the port (0: any free port) with the content shipped beside it. */
    public static BackendServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts a server on the port with the content file given (null: the one shipped beside it). */
    public static BackendServer start(int port, String contentFile) throws IOException {
        BackendServer s = new BackendServer(loadContent(contentFile));
        s.listen(port);
        return s;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        String file = args.length > 1 ? args[1] : null;
        BackendServer s = start(port, file);
        System.out.println("backend: listening on 127.0.0.1:" + s.port()
                + " (run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + s.port() + ")");
        System.out.println("backend: endpoints per host " + s.endpointCounts());
    }

    private static JsonObject loadContent(String file) throws IOException {
        Reader reader;
        if (file != null) {
            reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8);
        } else {
            InputStream in = BackendServer.class.getResourceAsStream("/stubs/backend/content.json");
            if (in == null) {
                throw new IOException("content.json not on the class path");
            }
            reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        }
        try {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } finally {
            reader.close();
        }
    }

    private void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        server.createContext("/", this::exchange);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Points this JVM's plain-HTTP traffic (and refused HTTPS) at the server. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(port()));
    }

    // ---------------------------------------------------------------- what a test may read or set

    /** The SMS code last sent to the phone and not yet used, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /**
     * Marks a purchase paid (kind "theme", "function" (a module), "vip", or "course" (a category of
     * the older version), with its id) or unpaid again, with any order opened for it. Nothing the
     * app sends can do this: only a test's own call.
     */
    public void setPaid(String kind, long id, boolean paid) {
        synchronized (store) {
            store.setPaid(kind, id, paid);
        }
    }

    /** How many requests each endpoint ("ROLE path") has answered. */
    public Map<String, Integer> served() {
        synchronized (served) {
            return new TreeMap<>(served);
        }
    }

    /** The orders opened on the pay pages, each with its kind, id and whether it is paid. */
    public List<String> orders() {
        synchronized (store) {
            List<String> list = new ArrayList<>();
            for (JsonObject o : store.orders) {
                list.add(o.toString());
            }
            return list;
        }
    }

    /** The feedback messages received, each with its content, contact and number of pictures. */
    public List<String> feedback() {
        synchronized (store) {
            List<String> list = new ArrayList<>();
            for (JsonObject f : store.feedback) {
                list.add(f.toString());
            }
            return list;
        }
    }

    /** The number of endpoints registered per role. */
    public Map<String, Integer> endpointCounts() {
        Map<String, Integer> counts = new TreeMap<>();
        for (String key : routes.keySet()) {
            String role = key.substring(0, key.indexOf(' '));
            counts.merge(role, 1, Integer::sum);
        }
        return counts;
    }

    // ---------------------------------------------------------------- routing

    void route(Role role, String path, Handler handler) {
        routes.put(role + " " + path.toLowerCase(Locale.ROOT), handler);
    }

    static Role roleOf(String host) {
        if (host.startsWith("mobile.api")) {
            return Role.ISLAND;
        }
        if (host.startsWith("mobile.")) {
            return Role.MOBILE;
        }
        if (host.startsWith("user-center.")) {
            return Role.CENTER;
        }
        if (host.startsWith("share-center.")) {
            return Role.SHARE;
        }
        if (host.startsWith("v4.")) {
            return Role.XUNDA;
        }
        if (host.startsWith("auth-api.")) {
            return Role.AUTH;
        }
        if (host.endsWith("baidubce.com")) {
            return Role.FACE;
        }
        return Role.FILES;
    }

    private Handler find(Role role, String path) {
        String p = path.trim().toLowerCase(Locale.ROOT);
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        if ((role == Role.MOBILE || role == Role.SHARE || role == Role.AUTH || role == Role.ISLAND)
                && p.startsWith("api/")) {
            p = p.substring(4);
        }
        Handler h = routes.get(role + " " + p);
        if (h == null && p.matches("v\\d+/.*")) {
            h = routes.get(role + " " + p.substring(p.indexOf('/') + 1));
        }
        if (h == null) {
            h = routes.get(role + " *");
        }
        if (h != null) {
            synchronized (served) {
                served.merge(role + " " + p, 1, Integer::sum);
            }
        }
        return h;
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            Request r = new Request(ex);
            Role role = roleOf(r.host);
            Handler h = find(role, r.path);
            // the app's code names some share-centre calls on the mobile service and back
            if (h == null && role == Role.MOBILE) {
                h = find(Role.SHARE, r.path);
            } else if (h == null && role == Role.SHARE) {
                h = find(Role.MOBILE, r.path);
            }
            // pages and files under an API host (agreements)
            if (h == null && role != Role.FILES && "GET".equals(r.method) && !r.path.startsWith("/api/")) {
                h = find(Role.FILES, r.path);
            }
            Object answer;
            if (h == null) {
                answer = new Raw(404, "application/json; charset=utf-8",
                        Js.fail(4005, "no such endpoint: " + r.host + r.path).toString().getBytes(StandardCharsets.UTF_8));
            } else {
                synchronized (store) {
                    answer = h.handle(r);
                }
            }
            if (answer instanceof Raw) {
                send(ex, (Raw) answer);
            } else {
                JsonElement json = answer instanceof JsonElement ? (JsonElement) answer : Js.el(answer);
                send(ex, new Raw(200, "application/json; charset=utf-8",
                        Js.GSON.toJson(Js.alias(json)).getBytes(StandardCharsets.UTF_8)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, new Raw(500, "application/json; charset=utf-8",
                    Js.fail(5000, String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8)));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, Raw raw) throws IOException {
        ex.getResponseHeaders().set("Content-Type", raw.type);
        for (Map.Entry<String, String> h : raw.headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        ex.getResponseHeaders().set("ServerTimestamp", String.valueOf(System.currentTimeMillis() / 1000));
        ex.sendResponseHeaders(raw.status, raw.data.length == 0 ? -1 : raw.data.length);
        if (raw.data.length > 0) {
            OutputStream out = ex.getResponseBody();
            // A body over 8 KB comes in parts a moment apart, as over a network: a download's progress
            // shows between them.
            for (int at = 0; at < raw.data.length; at += 8192) {
                if (at > 0) {
                    out.flush();
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                out.write(raw.data, at, Math.min(8192, raw.data.length - at));
            }
            out.close();
        }
    }

    /** Prints a line the way a run's log shows the server's doings. */
    static void log(String line) {
        System.out.println("backend: " + line);
    }
}
