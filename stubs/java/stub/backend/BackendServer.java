// Stand-in for the lender's server: a local HTTP server that answers the app's API calls from
// in-memory state. Not part of the app; started by the start command and by tests on 127.0.0.1.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/** HTTP front of the stand-in: routing, the response envelope, request signatures and raw files. */
public final class BackendServer {

    /** The app's fallback signing key, used by the app while it has not fetched one. */
    static final String APP_DEFAULT_SGN = "DEFAULT_SGN_PLACEHOLDER";
    /** Session token the app sends for guest requests. */
    static final String GUEST_TOKEN = "guest-static-session-token";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, String> LAST_CODES = new ConcurrentHashMap<>();
    private static volatile String lastCaptcha;

    /** A request handler; returns the "result" of the envelope, a {@link Reply} or a {@link Raw}. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An error answered in the envelope's error object. */
    static final class Fail extends RuntimeException {
        final Object reason;
        final Integer cause;
        final Integer tryCount;

        Fail(Object reason, String message) {
            this(reason, message, null, null);
        }

        Fail(Object reason, String message, Integer cause, Integer tryCount) {
            super(message);
            this.reason = reason;
            this.cause = cause;
            this.tryCount = tryCount;
        }
    }

    /** A result together with the envelope's session member. */
    static final class Reply {
        final Object result;
        final Object session;

        Reply(Object result, Object session) {
            this.result = result;
            this.session = session;
        }
    }

    /** A response sent as is, outside the envelope. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Raw json(Object o) {
            return json(200, o);
        }

        static Raw json(int status, Object o) {
            return new Raw(status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }

        static Raw html(String s) {
            return new Raw(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One decoded request. Query, form fields and multipart text parts all land in params. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> headers = new HashMap<>();
        String contentType = "";
        byte[] body = new byte[0];
        String tail = "";
        Store store;
        String baseUrl;

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        String p(String name) {
            String v = params.get(name);
            return v == null || v.equals("null") ? null : v;
        }

        String str(String name, String def) {
            String v = p(name);
            return v == null ? def : v;
        }

        long lng(String name, long def) {
            String v = p(name);
            if (v == null || v.isEmpty()) return def;
            try {
                return (long) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int num(String name, int def) {
            return (int) lng(name, def);
        }

        double dbl(String name, double def) {
            String v = p(name);
            if (v == null || v.isEmpty()) return def;
            try {
                return Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String need(String name) {
            String v = p(name);
            if (v == null || v.isEmpty()) throw new Fail("ERRCODE_BAD_PARAMS", "Parameter " + name + " is required");
            return v;
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> json() {
            if (body.length == 0) return new LinkedHashMap<>();
            try {
                Map<String, Object> m = GSON.fromJson(new String(body, StandardCharsets.UTF_8), Map.class);
                return m == null ? new LinkedHashMap<>() : m;
            } catch (JsonSyntaxException e) {
                throw new Fail("ERRCODE_BAD_PARAMS", "Malformed JSON body");
            }
        }

        /** The signed-in client of the sessionToken header; fails with AUTHORIZATION_REQUIRED. */
        Store.User user() {
            Store.User u = store.userByToken(header("sessionToken"));
            if (u == null) throw new Fail("AUTHORIZATION_REQUIRED", "Session expired, please sign in again");
            return u;
        }

        String url(String rel) {
            return baseUrl + rel;
        }
    }

    private final HttpServer http;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<String> prefixes = new ArrayList<>();
    private final String baseUrl;
    private final java.util.concurrent.ExecutorService pool = Executors.newFixedThreadPool(4, task -> {
        Thread t = new Thread(task, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });

    private BackendServer(HttpServer http) {
        this.http = http;
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        this.store = new Store(baseUrl);
        Api.register(this);
        LoanApi.register(this);
        ShopApi.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static BackendServer start(int port) {
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            return new BackendServer(s);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot bind 127.0.0.1:" + port, e);
        }
    }

    /** Base URL to put in the app's base-URL setting, ending with "/". */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Last SMS code "sent" to the phone (any formatting; only digits are compared), or null. */
    public static String lastCode(String phone) {
        return LAST_CODES.get(digits(phone));
    }

    /** Text of the last captcha image drawn, or null. */
    public static String lastCaptcha() {
        return lastCaptcha;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer s = start(port);
        System.out.println("Backend stand-in listening at " + s.baseUrl());
        Thread.currentThread().join();
    }

    static void sms(String phone, String code, String what) {
        LAST_CODES.put(digits(phone), code);
        System.out.println("[SMS to +" + digits(phone) + "] " + what + ": " + code);
    }

    static void captcha(String uuid, String text) {
        lastCaptcha = text;
        System.out.println("[captcha " + uuid + "] " + text);
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    void on(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
    }

    /** Registers a handler for every path that starts with the prefix (any method). */
    void prefix(String prefix, Handler h) {
        prefixes.add(prefix);
        routes.put("PREFIX " + prefix, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        long t0 = System.currentTimeMillis();
        Object out;
        Req r = new Req();
        try {
            r.store = store;
            r.baseUrl = baseUrl;
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            r.contentType = r.header("Content-Type") == null ? "" : r.header("Content-Type");
            r.body = readAll(ex.getRequestBody());
            parseQuery(ex.getRequestURI().getRawQuery(), r.params);
            String formText = null;
            if (r.contentType.startsWith("application/x-www-form-urlencoded")) {
                formText = new String(r.body, StandardCharsets.UTF_8);
                parseQuery(formText, r.params);
            } else if (r.contentType.startsWith("multipart/")) {
                parseMultipart(r);
            }
            Handler h = routes.get(r.method + " " + decode(r.path));
            if (h == null) {
                for (String p : prefixes) {
                    if (r.path.startsWith(p)) {
                        h = routes.get("PREFIX " + p);
                        r.tail = decode(r.path.substring(p.length()));
                        break;
                    }
                }
            }
            if (h == null) {
                out = new Raw(404, "text/plain; charset=utf-8", ("No such endpoint: " + r.method + " " + r.path).getBytes(StandardCharsets.UTF_8));
            } else {
                checkVersion(r);
                checkSignature(r, formText);
                out = h.handle(r);
            }
        } catch (Fail f) {
            out = f;
        } catch (Exception e) {
            e.printStackTrace();
            out = new Fail("ERRCODE_INTERNAL", "Internal error: " + e);
        }
        Raw raw;
        if (out instanceof Raw) {
            raw = (Raw) out;
        } else {
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("executionTimeMs", System.currentTimeMillis() - t0);
            if (out instanceof Fail) {
                Fail f = (Fail) out;
                Map<String, Object> err = new LinkedHashMap<>();
                err.put("message", f.getMessage());
                err.put("reason", f.reason);
                err.put("cause", f.cause);
                err.put("try_count", f.tryCount);
                env.put("result", null);
                env.put("session", null);
                env.put("error", err);
            } else if (out instanceof Reply) {
                env.put("result", ((Reply) out).result);
                env.put("session", ((Reply) out).session);
                env.put("error", null);
            } else {
                env.put("result", out);
                env.put("session", null);
                env.put("error", null);
            }
            raw = Raw.json(env);
        }
        raw.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.body);
        }
    }

    /** Clients older than stub.backend.minVersionCode (default 0, i.e. all accepted) must update. */
    private static void checkVersion(Req r) {
        int min = Integer.getInteger("stub.backend.minVersionCode", 0);
        String v = r.header("Caller-Version-Code");
        if (v != null && !v.isEmpty()) {
            int code;
            try {
                code = Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                code = 0;
            }
            if (code < min) throw new Fail("version_error", "Please update the application to continue");
        }
    }

    // ---- request signatures ---------------------------------------------------------------

    /** Paths signed with the installment client's fixed value instead of the iterated MD5. */
    private static final List<String> FIXED_SGN_PATHS = java.util.Arrays.asList(
            "local_list_goods", "goods_basket_save", "purchase_save", "cancel_operation_agent",
            "client_purchase_journal", "PURCHASE_JOURNAL", "scan_qr", "mc_gl_basket_detail",
            "local_list_goods_delete", "gl_basket_detail", "local_list_goods_save", "product_calculator",
            "cancel_purchase", "credit_limit", "mc_landing_process", "GOODS_CATEGORY_LIST",
            "purchase_detail", "cancel_operation_client", "getState");

    /** Paths reached by clients that do not sign: the key fetch, the news/FAQ service, files. */
    private static final List<String> UNSIGNED = java.util.Arrays.asList(
            "/api/method/fsclient/sinkop/", "/news/", "/consultation/", "/static/");

    private void checkSignature(Req r, String formText) {
        String sgn = r.header("sgn");
        for (String free : UNSIGNED) if (r.path.startsWith(free)) return; // clients without the signing interceptor
        if (sgn == null) throw new Fail("ERRCODE_ACCESS_DENIED", "Request signature is missing");
        if (r.path.contains("docs/recognize")) return;
        if (r.body.length > 0 && formText == null) return; // JSON and multipart bodies are accepted
        List<String> seg = segments(r.path);
        String method = seg.size() > 3 ? seg.get(3) : "";
        if (sgn.equals(fixedSgn()) && seg.stream().anyMatch(FIXED_SGN_PATHS::contains)) return;
        List<String> keys = new ArrayList<>();
        keys.add(store.sgnKey);
        if (!Boolean.getBoolean("stub.backend.strictSgn")) keys.add(APP_DEFAULT_SGN);
        for (String key : keys) {
            String expected;
            try {
                expected = expectedSgn(key, method, formText == null ? "" : formText);
            } catch (IllegalArgumentException e) {
                expected = "";
            }
            if (expected.equals(sgn)) return;
        }
        throw new Fail("ERRCODE_ACCESS_DENIED", "Request signature does not match");
    }

    /** The app's signature: key + method|values (sorted by name), MD5-hex iterated len(method)-1 times. */
    @SuppressWarnings("unchecked")
    static String expectedSgn(String key, String method, String body) {
        Map<String, Object> params = new LinkedHashMap<>();
        for (String part : body.split("&")) {
            int i = part.indexOf('=');
            if (i > 0) {
                String k = URLDecoder.decode(part.substring(0, i), StandardCharsets.UTF_8);
                String v = URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8);
                Object val = v;
                if (v.startsWith("{") && v.endsWith("}")) {
                    try {
                        val = new Gson().fromJson(v, Map.class);
                    } catch (JsonSyntaxException e) {
                        val = v;
                    }
                }
                params.put(k, val);
            }
        }
        List<String> names = new ArrayList<>(params.keySet());
        Collections.sort(names);
        StringBuilder text = new StringBuilder(key).append(method);
        for (String n : names) {
            Object v = params.get(n);
            text.append('|').append(v instanceof Map ? new Gson().toJson(v) : String.valueOf(v));
        }
        String s = text.toString();
        for (int i = 0; i < method.length() - 1; i++) s = hex("MD5", s);
        return s;
    }

    private static String fixedSgn() {
        String sig = "fsclient" + "Caller-Version-Name" + hex("MD5", hex("SHA-256", "1"))
                + "Caller-Version-Name" + hex("MD5", hex("SHA-256", "1.0.0"))
                + "User-Agent" + hex("MD5", hex("SHA-256", "fsclient-android"));
        return hex("SHA-256", sig);
    }

    static String hex(String algorithm, String s) {
        try {
            byte[] d = MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- parsing ---------------------------------------------------------------------------

    static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(decode(s));
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String part : q.split("&")) {
            int i = part.indexOf('=');
            if (i <= 0) continue;
            try {
                into.put(URLDecoder.decode(part.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException ignored) {
                // a malformed escape leaves the field out
            }
        }
    }

    private static void parseMultipart(Req r) {
        int b = r.contentType.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + r.contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(r.body, StandardCharsets.ISO_8859_1);
        int pos = text.indexOf(boundary);
        while (pos >= 0) {
            int start = pos + boundary.length();
            if (text.startsWith("--", start)) break;
            int headEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf(boundary, start);
            if (headEnd < 0 || next < 0) break;
            String head = text.substring(start, headEnd);
            byte[] data = text.substring(headEnd + 4, Math.max(headEnd + 4, next - 2)).getBytes(StandardCharsets.ISO_8859_1);
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (name != null) {
                if (file != null) r.files.put(name, data);
                else r.params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Small LinkedHashMap builder: map("A", 1, "B", "x"). */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
