// Stand-in for the hotel backend (REST + GraphQL) that can't be had here.
// One HTTPS server on port 443 for every host name of the app: the REST API (api.hotel-service.example),
// GraphQL (gql.example, POST /gql) and the payment gateway pages (v2.hotel-service.example).
// The names reach this machine through the hosts file passed as -Djdk.net.hosts.file.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {

    /** Set once a server is bound in this JVM, whichever class loader bound it. */
    private static final String STARTED = "stubs.backend.started";
    private static final String PASSWORD = "changeit";

    /**
     * What tests reach across class loaders (Robolectric loads this class again per sandbox): the
     * state lives with the class loader that started the server, registered as a platform MBean.
     */
    public interface Control {
        String lastOtp(String emailOrPhone);

        boolean pay(int reservationId);

        void expireTokens();
    }

    private Backend() {
    }

    public static synchronized void start() {
        if (System.getProperty(STARTED) != null) return;
        try {
            Store store = new Store();
            SSLContext ssl = SSLContext.getInstance("TLS");
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(new File(tlsDir(), "server.p12"))) {
                keys.load(in, PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, PASSWORD.toCharArray());
            ssl.init(kmf.getKeyManagers(), null, null);

            HttpsServer server = HttpsServer.create(new InetSocketAddress(443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            Rest rest = new Rest(store);
            Gql gql = new Gql(store);
            server.createContext("/", exchange -> serve(exchange, store, rest, gql));
            // Started from a daemon thread, so the server's dispatcher thread is a daemon too and
            // never keeps a test or launcher JVM alive.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();

            MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
            mbs.registerMBean(new StandardMBean(store, Control.class), name());
            System.setProperty(STARTED, "true");
            System.out.println("Backend stand-in listening on port 443 (tls dir " + tlsDir() + ")");
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    /** The last OTP code "sent" to this email or phone (any OTP type), or null. */
    public static String lastOtp(String emailOrPhone) {
        return (String) call("lastOtp", new Object[]{emailOrPhone}, String.class.getName());
    }

    /** Settles a reservation that waits for payment, as the payment gateway would; false if none. */
    public static boolean pay(int reservationId) {
        return (Boolean) call("pay", new Object[]{reservationId}, "int");
    }

    /** Makes every access token issued so far expire, so the next call gets a 401. */
    public static void expireTokens() {
        call("expireTokens", new Object[0]);
    }

    private static Object call(String op, Object[] args, String... signature) {
        try {
            return ManagementFactory.getPlatformMBeanServer().invoke(name(), op, args, signature);
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in not started", e);
        }
    }

    private static ObjectName name() throws Exception {
        return new ObjectName("stubs.backend:type=Backend");
    }

    private static File tlsDir() {
        String dir = System.getProperty("stubs.tls.dir");
        if (dir != null) return new File(dir);
        File here = new File("stubs/tls");
        return new File(here, "server.p12").isFile() ? here : new File("../stubs/tls");
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static void serve(HttpExchange exchange, Store store, Rest rest, Gql gql) {
        try {
            Req req = new Req(exchange);
            Res res;
            synchronized (store) {
                store.sweep();
                String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host"));
                if (host.startsWith("v2.")) res = store.gatewayPage(req);
                else if (req.path.equals("/gql")) res = gql.handle(req);
                else res = rest.handle(req);
            }
            if (res.location != null) exchange.getResponseHeaders().add("Location", res.location);
            exchange.getResponseHeaders().add("Content-Type", res.type);
            exchange.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(res.body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                byte[] body = Rest.error(500, "Internal server error").body;
                exchange.sendResponseHeaders(500, body.length);
                exchange.getResponseBody().write(body);
            } catch (Exception ignored) {
                // the client is gone
            }
        } finally {
            exchange.close();
        }
    }

    /** A request with its query, form fields (url-encoded or multipart), uploaded files and JSON body. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final Map<String, Upload> files = new LinkedHashMap<>();
        final String authorization;
        final byte[] body;

        Req(HttpExchange exchange) throws Exception {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            decode(exchange.getRequestURI().getRawQuery(), query);
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                decode(new String(body, StandardCharsets.UTF_8), form);
            } else if (type.startsWith("multipart/")) {
                multipart(type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            }
        }

        JsonObject json() {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** A form field, or the query parameter of that name; "null" and "" count as absent. */
        String get(String key) {
            String v = form.containsKey(key) ? form.get(key) : query.get(key);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        private static void decode(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void multipart(String boundary) {
            // ISO-8859-1 maps bytes to chars one to one, so file bytes survive the round trip.
            String all = new String(body, StandardCharsets.ISO_8859_1);
            String delimiter = "--" + boundary;
            int at = all.indexOf(delimiter);
            while (at >= 0) {
                int start = at + delimiter.length();
                if (all.startsWith("--", start)) break;
                int next = all.indexOf(delimiter, start);
                if (next < 0) break;
                String part = all.substring(start + 2, next - 2);
                int split = part.indexOf("\r\n\r\n");
                String headers = part.substring(0, split);
                String content = part.substring(split + 4);
                String name = attribute(headers, "name");
                String filename = attribute(headers, "filename");
                if (filename != null) {
                    String type = "application/octet-stream";
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
                    }
                    files.put(name, new Upload(filename, type, content.getBytes(StandardCharsets.ISO_8859_1)));
                } else if (name != null) {
                    form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
                at = next;
            }
        }

        private static String attribute(String headers, String key) {
            int i = headers.indexOf(" " + key + "=\"");
            if (i < 0) i = headers.indexOf(";" + key + "=\"");
            if (i < 0) return null;
            int from = i + key.length() + 3;
            return headers.substring(from, headers.indexOf('"', from));
        }
    }

    static final class Upload {
        final String filename;
        final String type;
        final byte[] bytes;

        Upload(String filename, String type, byte[] bytes) {
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final class Res {
        final int status;
        final String type;
        final byte[] body;
        String location;

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Res json(int status, JsonElement json) {
            return new Res(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Res html(int status, String html) {
            return new Res(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        static Res redirect(String location) {
            Res res = new Res(302, "text/plain", new byte[0]);
            res.location = location;
            return res;
        }
    }
}
