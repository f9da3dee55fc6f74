/*
 * Stands in for the carrier's backend, which can't be had here: its REST gateway (the app's
 * ArtemisRevampApi, ApiGatewayClient, DealsApi and BFF calls), its web sign-in, the face-ID
 * service, the survey service, the geocoding call and the remote settings fetch. A small HTTP
 * server on a free loopback port (JDK com.sun.net.httpserver, no dependency) answering each
 * endpoint by method and path from its own DataSet; requests that change something change the
 * data set. Started by the tests (BackendServer.start()) and by the start command (main).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The stand-in backend: start(), port(), baseUrl(), stop(). */
public final class BackendServer {
    /** A request as the handlers see it. */
    public static final class Req {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, List<String>> headers;
        public final String bodyText;
        private Object body;
        private boolean parsed;

        Req(String method, String path, String rawQuery, Map<String, List<String>> headers, String bodyText) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.bodyText = bodyText;
            parseForm(rawQuery, query);
        }

        /** A query value, or null. */
        public String q(String name) {
            return query.get(name);
        }

        /** A header value (names are case-insensitive), or null. */
        public String h(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            }
            return null;
        }

        /** The body as JSON (null when empty or not JSON). */
        public Object body() {
            if (!parsed) {
                parsed = true;
                try {
                    body = Json.parse(bodyText);
                } catch (RuntimeException e) {
                    body = null;
                }
            }
            return body;
        }

        @SuppressWarnings("unchecked")
        public Map<String, Object> bodyMap() {
            Object b = body();
            return b instanceof Map ? (Map<String, Object>) b : new LinkedHashMap<>();
        }

        /** A form-encoded body as a map. */
        public Map<String, String> form() {
            Map<String, String> m = new LinkedHashMap<>();
            parseForm(bodyText, m);
            return m;
        }
    }

    /** An answer with its own status, type and headers. */
    public static final class Res {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        }

        public Res header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** Answers one route: a Res, or any JSON value (sent with status 200). */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A handled request, as the tests may read it. */
    public static final class Hit {
        public final String method;
        public final String path;
        public final int status;

        Hit(String method, String path, int status) {
            this.method = method;
            this.path = path;
            this.status = status;
        }

        @Override
        public String toString() {
            return method + " " + path + " -> " + status;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            StringBuilder re = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)\\}|\\*\\*").matcher(template);
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(template.substring(last, m.start())));
                if (m.group(1) != null) {
                    names.add(m.group(1));
                    re.append("([^/]+)");
                } else {
                    re.append(".*?");
                }
                last = m.end();
            }
            re.append(Pattern.quote(template.substring(last)));
            pattern = Pattern.compile(re.toString());
        }
    }

    private final DataSet data = new DataSet();
    private final List<Route> routes = new ArrayList<>();
    private final List<Hit> hits = new CopyOnWriteArrayList<>();
    private final Map<String, Long> codes = new ConcurrentHashMap<>();
    private final Map<String, String> codeOwners = new ConcurrentHashMap<>();
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    private BackendServer() {
    }

    /** Starts the stand-in on a free port of 127.0.0.1. */
    public static BackendServer start() {
        return start(0);
    }

    /** Starts the stand-in on the given port of 127.0.0.1 (0: a free one). */
    public static BackendServer start(int port) {
        BackendServer s = new BackendServer();
        new CarrierRoutes(s).register();
        new ServiceRoutes(s).register();
        new BillingRoutes(s).register();
        new So1Routes(s).register();
        new SettingsRoutes(s).register();
        try {
            s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend cannot bind 127.0.0.1:" + port, e);
        }
        s.server.createContext("/", s::serve);
        s.server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        }));
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** The data set the stand-in answers from (lock on it to read while requests run). */
    public DataSet data() {
        return data;
    }

    /** The requests handled so far, oldest first. */
    public List<Hit> hits() {
        return hits;
    }

    /** Start command: runs the stand-in on the port given (or a free one) until stopped. */
    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in backend at " + s.baseUrl() + " (sign in as " + DataSet.LOGIN + " or " + DataSet.OLO_LOGIN + ")");
        Thread.currentThread().join();
    }

    // ---- routing -------------------------------------------------------------------------

    void route(String method, String template, Handler h) {
        routes.add(new Route(method, template, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        Res res;
        String path = ex.getRequestURI().getRawPath();
        try {
            java.io.InputStream in = ex.getRequestBody();
            if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
                in = new java.util.zip.GZIPInputStream(in);
            }
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Req req = new Req(ex.getRequestMethod().toUpperCase(), decode(path), ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders(), body);
            res = dispatch(req);
        } catch (Exception e) {
            res = json(500, fail(500, "stand-in error: " + e));
        }
        hits.add(new Hit(ex.getRequestMethod(), path, res.status));
        res.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().set("Content-Type", res.type);
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        if (res.body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(res.body);
            }
        }
        ex.close();
    }

    private Res dispatch(Req req) throws Exception {
        Res gate = PlatformRoutes.gate(data, req);
        if (gate != null) return gate;
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(req.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(req.method)) continue;
            for (int i = 0; i < r.names.size(); i++) req.params.put(r.names.get(i), m.group(i + 1));
            Object out;
            synchronized (data) {
                out = r.handler.handle(req);
            }
            return out instanceof Res ? (Res) out : json(200, out);
        }
        if (pathKnown) return json(405, fail(405, "method " + req.method + " not allowed on " + req.path));
        return json(404, fail(404, "no such endpoint: " + req.method + " " + req.path));
    }

    // ---- answers -------------------------------------------------------------------------

    static Res json(int status, Object body) {
        return new Res(status, "application/json; charset=utf-8", Json.write(body));
    }

    static Res html(int status, String body) {
        return new Res(status, "text/html; charset=utf-8", body);
    }

    /** The carrier's success envelope around responseData (key spelled as the reader wants it). */
    static Map<String, Object> ok(String key, Object responseData) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "success");
        if (key != null) m.put(key, responseData);
        m.put("violations", new ArrayList<>());
        return m;
    }

    static Map<String, Object> ok(Object responseData) {
        return ok("responseData", responseData);
    }

    /** The carrier's failure envelope with one violation. */
    static Map<String, Object> fail(int code, String message) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("code", code);
        v.put("message", message);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "fail");
        List<Object> l = new ArrayList<>();
        l.add(v);
        m.put("violations", l);
        return m;
    }

    /** A failure answer with an HTTP status. */
    static Res error(int http, int code, String message) {
        return json(http, fail(code, message));
    }

    // ---- sign-in and tokens ----------------------------------------------------------------

    String newSecret(String prefix) {
        byte[] b = new byte[18];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder(prefix);
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** Checks the credentials; issues a one-time authorization code for the customer they name. */
    String issueCode(String login, String password) {
        Map<String, Object> c = data.customer("loginId", login);
        if (c == null || password == null || !password.equals(c.get("password"))) {
            return null;
        }
        String code = newSecret("code-");
        codes.put(code, System.currentTimeMillis() + 10 * 60_000L);
        codeOwners.put(code, (String) c.get("uuid"));
        return code;
    }

    /** Trades a code issued here for tokens (once); null when the code is unknown or used. */
    String[] redeemCode(String code) {
        Long until = code == null ? null : codes.remove(code);
        if (until == null || until < System.currentTimeMillis()) return null;
        return issueTokens(codeOwners.remove(code));
    }

    private String[] issueTokens(String uuid) {
        String access = newSecret("at-");
        String refresh = newSecret("rt-");
        accessTokens.put(access, uuid);
        refreshTokens.put(refresh, uuid);
        return new String[]{access, refresh};
    }

    /** A new token pair for a refresh token issued here (that refresh token is used up); else null. */
    String[] refresh(String refreshToken) {
        String uuid = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        return uuid == null ? null : issueTokens(uuid);
    }

    void revoke(String accessToken, String refreshToken) {
        if (accessToken != null) accessTokens.remove(bare(accessToken));
        if (refreshToken != null) refreshTokens.remove(refreshToken);
    }

    boolean validAccess(String token) {
        return token != null && accessTokens.containsKey(bare(token));
    }

    /** The customer an access token issued here was issued to, or null. */
    Map<String, Object> customerOf(String token) {
        return token == null ? null : data.customer("uuid", accessTokens.get(bare(token)));
    }

    /** The token a request carries (Authorization, accesstoken or token header), or null. */
    static String tokenOf(Req r) {
        for (String n : new String[]{"Authorization", "accesstoken", "token"}) {
            String v = r.h(n);
            if (v != null && !v.isBlank()) return bare(v);
        }
        return null;
    }

    private static String bare(String v) {
        v = v.trim();
        return v.regionMatches(true, 0, "Bearer ", 0, 7) ? v.substring(7).trim() : v;
    }

    /**
     * Null when the request may go on: it carries a token issued here, or (for the calls the
     * app's interfaces declare without one) no token at all. A token not issued here is refused.
     */
    Res checkToken(Req r) {
        String t = tokenOf(r);
        if (t == null || validAccess(t)) return null;
        return error(401, 401, "session expired or token not recognised");
    }

    // ---- helpers -----------------------------------------------------------------------------

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            // a list sent as a repeated parameter (msisdnList=a&msisdnList=b) reads as "a,b"
            into.merge(k, v, (a, b) -> a + "," + b);
        }
    }
}
