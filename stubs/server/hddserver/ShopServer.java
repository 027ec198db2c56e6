/*
 * Stand-in for the shop's backend, which can't be had: a small HTTP server on 127.0.0.1 that answers
 * every endpoint the app calls, both the newer JSON API (net/HYJApi, envelope {"error_no":"0",...} with
 * the payload at the top level) and the older one (net/HddInterface codes, OkHttpUtils postString JSON
 * bodies, xutils form posts, rxhomebrand HttpClient, crash-log uploads). Answers are computed from the
 * request and the state: seed data read from seed.json at start (enterprises, staff accounts,
 * categories, brands, car models, products with SKUs/prices/stock, banners, articles, coupons) plus
 * in-memory state changed by requests (tokens, verification codes, carts, addresses, orders, fund,
 * invoices, follows, footprints). Verification codes are written to stdout (the SMS stand-in). A PUT to a
 * path no endpoint serves stores the body as a file that GET then answers (the storage bucket stand-in,
 * PUT to BUCKET/KEY; GET of KEY alone answers it too, as the picture base serves the bucket).
 *
 * Run: java -cp <classes>:gson-2.8.5.jar hddserver.ShopServer [port] [seed.json]
 * port 0 picks a free port; the line "LISTENING <port>" is printed when ready. Runs until killed.
 * Without a seed path, seed.json is looked for beside the classes and as stubs/server/seed.json under
 * the working folder or its parents. -Dhddserver.verbose=true logs each request to stderr.
 */
package hddserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.Executors;

public class ShopServer {

    /** An answer: JSON map (sent with Gson), or raw bytes with a content type. */
    public interface Handler { Object handle(Req r) throws Exception; }

    public static final class Raw {
        final String type; final byte[] data; final int status;
        Raw(String type, byte[] data, int status) { this.type = type; this.data = data; this.status = status; }
    }

    /** Signals an error answer {"error_no":code,"error_info":info}. */
    public static final class Fail extends RuntimeException {
        final String code;
        String on;   // the parameter at fault, answered as error_on
        Fail(String code, String info) { super(info); this.code = code; }
        Fail on(String param) { on = param; return this; }
    }

    /** Ordered JSON object with a fluent put. */
    public static final class J extends LinkedHashMap<String, Object> {
        public J p(String k, Object v) { put(k, v); return this; }
        public J putAllAnd(Map<String, Object> m) { putAll(m); return this; }
    }

    public static J j() { return new J(); }
    public static J ok() { return j().p("error_no", "0").p("error_info", ""); }
    public static Fail fail(String code, String info) { return new Fail(code, info); }

    /** One request: method, path (no leading slash), merged parameters (query, form, multipart, JSON body). */
    public static final class Req {
        public String method, path, base;
        public final JsonObject p = new JsonObject();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new LinkedHashMap<>();
        public Headers headers;

        public boolean has(String k) { return p.has(k) && !p.get(k).isJsonNull() && !str(k).isEmpty(); }
        public String str(String k) { return str(k, ""); }
        public String str(String k, String def) {
            JsonElement e = p.get(k);
            if (e == null || e.isJsonNull()) return def;
            if (e.isJsonPrimitive()) return e.getAsString().trim();
            return e.toString();
        }
        public int num(String k, int def) {
            try { String s = str(k); return s.isEmpty() ? def : (int) Double.parseDouble(s); } catch (NumberFormatException e) { return def; }
        }
        public double dbl(String k, double def) {
            try { String s = str(k); return s.isEmpty() ? def : Double.parseDouble(s); } catch (NumberFormatException e) { return def; }
        }
        /** A JSON array parameter; a form value holding JSON text or a comma list is accepted too. */
        public JsonArray arr(String k) {
            JsonElement e = p.get(k);
            if (e == null || e.isJsonNull()) return new JsonArray();
            if (e.isJsonArray()) return e.getAsJsonArray();
            if (e.isJsonObject()) { JsonArray a = new JsonArray(); a.add(e); return a; }
            String s = e.getAsString().trim();
            if (s.startsWith("[")) { try { return new JsonParser().parse(s).getAsJsonArray(); } catch (Exception ignore) { } }
            JsonArray a = new JsonArray();
            for (String part : s.split(",")) if (!part.trim().isEmpty()) a.add(part.trim());
            return a;
        }
        public List<String> strs(String k) {
            List<String> out = new ArrayList<>();
            for (JsonElement e : arr(k)) out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
            return out;
        }
        public JsonObject obj(String k) {
            JsonElement e = p.get(k);
            if (e != null && e.isJsonObject()) return e.getAsJsonObject();
            if (e != null && e.isJsonPrimitive() && e.getAsString().trim().startsWith("{")) return new JsonParser().parse(e.getAsString()).getAsJsonObject();
            return new JsonObject();
        }
        /** Access token from the body, the query, or an access_token / Authorization header. */
        public String token() {
            String t = str("access_token");
            if (t.isEmpty() && headers != null) {
                String h = headers.getFirst("access_token");
                if (h == null) h = headers.getFirst("Authorization");
                if (h != null) t = h.replaceFirst("(?i)^bearer\\s+", "").trim();
            }
            return t;
        }
        /** Makes a seed image path absolute against this server. */
        public String url(String rel) {
            if (rel == null || rel.isEmpty() || rel.startsWith("http")) return rel == null ? "" : rel;
            return base + rel;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** -Dhddserver.verbose=true logs every request and its error_no to stderr. */
    static final boolean VERBOSE = Boolean.getBoolean("hddserver.verbose");
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, Raw> objects = Collections.synchronizedMap(new HashMap<>());   // files PUT to the server, served back by GET
    final Store store;

    ShopServer(Store store) { this.store = store; }

    void route(String path, Handler h) { routes.put(path, h); }

    /** Exact path first; else the longest registered path the request path ends with (a base URL may add a prefix). */
    Handler find(String path) {
        Handler h = routes.get(path);
        if (h != null) return h;
        String best = null;
        for (String k : routes.keySet())
            if (path.endsWith("/" + k) && (best == null || k.length() > best.length())) best = k;
        if (best != null) return routes.get(best);
        // templated old-style paths such as order-service/order/{id}/logistics/received
        for (String k : routes.keySet()) if (k.contains("{") && matches(k, path)) return routes.get(k);
        return null;
    }

    static boolean matches(String tpl, String path) {
        String[] a = tpl.split("/"), b = path.split("/");
        if (b.length < a.length) return false;
        int off = b.length - a.length;
        for (int i = 0; i < a.length; i++) if (!a[i].startsWith("{") && !a[i].equals(b[i + off])) return false;
        return true;
    }

    void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        Object out;
        int status = 200;
        try {
            r.method = ex.getRequestMethod();
            r.headers = ex.getRequestHeaders();
            String host = r.headers.getFirst("Host");
            if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
            r.base = "http://" + host + "/";
            URI uri = ex.getRequestURI();
            String path = uri.getPath() == null ? "" : uri.getPath();
            if (uri.getScheme() == null && uri.getAuthority() != null) path = uri.getAuthority() + path;   // a base URL joined with "/NAME" asks for "//NAME"
            r.path = path.replaceAll("^/+", "");
            parseForm(uri.getRawQuery(), r);
            byte[] body = readAll(ex.getRequestBody());
            String ct = String.valueOf(r.headers.getFirst("Content-Type")).toLowerCase(Locale.ROOT);
            if (ct.startsWith("multipart/")) parseMultipart(body, ct, r);
            else if (ct.contains("x-www-form-urlencoded")) parseForm(new String(body, StandardCharsets.UTF_8), r);
            else if (body.length > 0 && (!"PUT".equals(r.method) || ct.contains("json") || ct.contains("text"))) {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                if (s.startsWith("{")) {
                    for (Map.Entry<String, JsonElement> e : new JsonParser().parse(s).getAsJsonObject().entrySet()) r.p.add(e.getKey(), e.getValue());
                } else if (s.contains("=")) parseForm(s, r);
            }
            Handler h = find(r.path);
            if (h == null && "PUT".equals(r.method)) {   // the storage bucket stand-in: PUT stores a file under its path (payment proofs, avatars)
                synchronized (objects) { objects.put(r.path, new Raw(String.valueOf(r.headers.getFirst("Content-Type")), body, 200)); }
                h = q -> ok().p("object_key", q.path);
            } else if (h == null) { final Raw o = object(r.path); if (o != null) h = q -> o; }
            if (h == null) { status = 404; out = j().p("error_no", "404").p("error_info", "接口不存在: " + r.path); }
            else synchronized (store) { store.tick(); out = h.handle(r); }
        } catch (Fail f) {
            out = j().p("error_no", f.code).p("error_info", f.getMessage());
            if (f.on != null) ((J) out).p("error_on", f.on);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = j().p("error_no", "-1").p("error_info", "服务器错误: " + e);
        }
        byte[] data; String type;
        if (out instanceof Raw) { data = ((Raw) out).data; type = ((Raw) out).type; status = ((Raw) out).status; }
        else { data = GSON.toJson(out).getBytes(StandardCharsets.UTF_8); type = "application/json; charset=utf-8"; }
        if (VERBOSE) {
            JsonObject shown = r.p.deepCopy();
            for (String k : r.p.keySet()) if (k.contains("pwd") || k.contains("password")) shown.addProperty(k, "***");
            System.err.println(r.method + " /" + r.path + " " + shown + " -> " + status + " " + (out instanceof Map ? ((Map<?, ?>) out).get("error_no") : ""));
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(data); }
    }

    /** The file PUT under path, else under a bucket folder and then path: the picture base serves the bucket's object keys. */
    Raw object(String path) {
        synchronized (objects) {
            if (objects.containsKey(path)) return objects.get(path);
            for (Map.Entry<String, Raw> e : objects.entrySet()) if (e.getKey().endsWith("/" + path)) return e.getValue();
            return null;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    static void put(Req r, String k, String v) {
        String t = v.trim();
        if ((t.startsWith("[") && t.endsWith("]")) || (t.startsWith("{") && t.endsWith("}"))) {
            try { r.p.add(k, new JsonParser().parse(t)); return; } catch (Exception ignore) { }
        }
        r.p.addProperty(k, v);
    }

    static void parseForm(String q, Req r) throws UnsupportedEncodingException {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8");
            boolean many = k.endsWith("[]");
            if (many) k = k.substring(0, k.length() - 2);
            if (r.p.has(k) || many) {  // repeated key (orderStatus=..&orderStatus=.., or name[]=..) becomes an array
                JsonElement old = r.p.get(k);
                JsonArray a = old != null && old.isJsonArray() ? old.getAsJsonArray() : new JsonArray();
                if (old != null && !old.isJsonArray()) a.add(old);
                a.add(v);
                r.p.add(k, a);
            } else put(r, k, v);
        }
    }

    static void parseMultipart(byte[] body, String ct, Req r) {
        int bi = ct.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hdrEnd < 0) break;
            String hdr = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, hdrEnd + 4);
            if (next < 0) break;
            byte[] content = Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
            String name = attr(hdr, "name"), file = attr(hdr, "filename");
            if (name != null) {
                if (file != null) { r.files.put(name, content); r.fileNames.put(name, file); }
                else put(r, name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    static String attr(String hdr, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(hdr);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int k = 0; k < b.length; k++) if (a[i + k] != b[k]) continue outer;
            return i;
        }
        return -1;
    }

    /**
     * Where seed.json sits by default: beside the compiled classes (or their parent folders), else
     * stubs/server/seed.json under the working folder or one of its parents.
     */
    static File defaultSeed() {
        List<File> tries = new ArrayList<>();
        try {
            for (File d = new File(ShopServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()); d != null; d = d.getParentFile()) {
                tries.add(new File(d, "seed.json"));
                tries.add(new File(d, "stubs/server/seed.json"));
            }
        } catch (Exception ignore) { }
        for (File d = new File("").getAbsoluteFile(); d != null; d = d.getParentFile()) tries.add(new File(d, "stubs/server/seed.json"));
        for (File f : tries) if (f.isFile()) return f;
        throw new IllegalStateException("seed.json not found; pass its path as the second argument");
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File seed = args.length > 1 ? new File(args[1]) : defaultSeed();
        Store store = new Store(new String(java.nio.file.Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8));
        ShopServer s = new ShopServer(store);
        new NewApi(s, store).register();
        new OldApi(s, store).register();
        new Pages(s, store).register();
        s.route("img/{name}", r -> "image/info".equals(r.str("x-oss-process")) ? Images.info(r.path) : new Raw("image/png", Images.png(r.path), 200));   // image/info: its size, as the picture store answers
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
        http.createContext("/", ex -> {
            try { s.handle(ex); } catch (Throwable t) { t.printStackTrace(); ex.close(); }
        });
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
        System.out.println("LISTENING " + http.getAddress().getPort());
        System.out.flush();
    }
}
