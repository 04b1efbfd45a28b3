// Stand-in for the app's API server (com.ixvafen.waimaiuser), written for this project.
// The app posts to http://www.api-server.example/api/User/...; this small server answers the same
// paths on loopback, from in-memory state seeded by stubs/seed.json. HTTP, routing, the envelope
// (BaseEntityRes), token auth, multipart uploads, the images and pages it names, and the test hooks.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The API server stand-in. Start it with {@link #start(int)} (0 = a free port); it listens on
 * 127.0.0.1 only. Every endpoint of ApiService lives under /api/User/; parameters are read from
 * the query string. Test hooks (plain methods on this object) read and move the state.
 */
public final class ApiServer {
    static final String PREFIX = "/api/User/";

    /** An endpoint: returns the envelope's data, or throws {@link Fail}. */
    interface Handler { Object handle(Req r) throws Exception; }

    /** A business failure: HTTP 200 with a non-200 code and a Chinese message. */
    static final class Fail extends RuntimeException {
        final int code; final Object data;
        Fail(int code, String message) { this(code, message, null); }
        Fail(int code, String message, Object data) { super(message, null, false, false); this.code = code; this.data = data; }
    }

    /** One request as a handler sees it. */
    static final class Req {
        final Map<String, String> q;
        final State st;
        final ApiServer server;
        State.User user;
        byte[] body;
        String contentType;
        /** Set by the login endpoints: goes into the envelope's UToken. */
        String utoken = "";

        Req(Map<String, String> q, State st, ApiServer server) { this.q = q; this.st = st; this.server = server; }

        /** The parameter as sent (null when the key is missing). */
        String rawParam(String name) { return q.get(name); }

        /** The parameter trimmed, "" when missing. */
        String param(String name) { String v = q.get(name); return v == null ? "" : v.trim(); }

        /** A required non-empty parameter. */
        String need(String name, String message) {
            String v = param(name);
            if (v.isEmpty()) throw new Fail(400, message);
            return v;
        }

        int intParam(String name, int def) {
            String v = param(name);
            if (v.isEmpty()) return def;
            try { return Integer.parseInt(v); } catch (NumberFormatException e) { throw new Fail(400, "参数" + name + "格式错误"); }
        }

        Double doubleParam(String name) {
            String v = param(name);
            if (v.isEmpty()) return null;
            try { return Double.valueOf(v); } catch (NumberFormatException e) { throw new Fail(400, "参数" + name + "格式错误"); }
        }
    }

    private static final class Route {
        final String method; final boolean auth; final Handler h;
        Route(String method, boolean auth, Handler h) { this.method = method; this.auth = auth; this.h = h; }
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, byte[]> imageCache = new ConcurrentHashMap<>();
    final State st = new State();
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;
    private ExecutorService pool;
    private final boolean verbose = Boolean.getBoolean("server.verbose");

    private ApiServer() throws IOException {
        Seed.read().into(st);
        AccountApi.register(this);
        HomeApi.register(this);
        ShopApi.register(this);
        OrderApi.register(this);
        MineApi.register(this);
    }

    void post(String name, boolean auth, Handler h) { routes.put(PREFIX + name, new Route("POST", auth, h)); }

    void get(String name, boolean auth, Handler h) { routes.put(PREFIX + name, new Route("GET", auth, h)); }

    // =====================================================================================
    // life cycle

    /** Starts a server on 127.0.0.1 at the port (0 = a free one) and returns it running. */
    public static ApiServer start(int port) throws IOException {
        ApiServer s = new ApiServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        s.pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.http.start();
        synchronized (s.st) { s.st.baseUrl = s.baseUrl(); }
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Starts on the port given (default 0 = free), prints the base URL and keeps running. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ApiServer s = start(port);
        System.out.println(s.baseUrl());
        System.out.flush();
        CountDownLatch forever = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        forever.await();
    }

    // =====================================================================================
    // HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            byte[] body = Seed.readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod();
            if (verbose) System.out.println("[api] " + method + " " + ex.getRequestURI());
            if (path.startsWith(PREFIX)) {
                api(ex, path, method, body);
            } else if ("GET".equals(method) || "HEAD".equals(method)) {
                resource(ex, path);
            } else {
                send(ex, 405, "text/plain; charset=utf-8", "Method Not Allowed".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try { send(ex, 500, "text/plain; charset=utf-8", "Internal Server Error".getBytes(StandardCharsets.UTF_8)); } catch (Throwable ignored) { }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path, String method, byte[] body) throws Exception {
        Route route = routes.get(path);
        if (route == null) { send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8)); return; }
        if (!route.method.equals(method)) { send(ex, 405, "text/plain; charset=utf-8", "Method Not Allowed".getBytes(StandardCharsets.UTF_8)); return; }
        Map<String, Object> env;
        synchronized (st) {
            st.expireUnpaid();
            Req r = new Req(query(ex.getRequestURI().getRawQuery()), st, this);
            r.body = body;
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (route.auth) {
                Headers h = ex.getRequestHeaders();
                String token = h.getFirst("token"), uid = h.getFirst("userid");
                String owner = token == null ? null : st.tokens.get(token.trim());
                if (owner == null || (uid != null && !uid.trim().equals(owner))) {
                    ex.sendResponseHeaders(401, -1);   // status line "HTTP/1.1 401 Unauthorized"
                    return;
                }
                r.user = st.users.get(owner);
            }
            try {
                Object data = route.h.handle(r);
                env = envelope(200, "", data, r.utoken);
            } catch (Fail f) {
                env = envelope(f.code, f.getMessage(), f.data, "");
            }
        }
        byte[] out = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
        if (verbose) System.out.println("[api] -> " + new String(out, StandardCharsets.UTF_8));
        send(ex, 200, "application/json; charset=utf-8", out);
    }

    /** BaseEntityRes: the payload is in data; UToken is set by the login endpoints. */
    private static Map<String, Object> envelope(int code, String message, Object data, String utoken) {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", code);
        env.put("message", message == null ? "" : message);
        env.put("error", "");
        env.put("data", data);
        env.put("ItemCount", 0);
        env.put("recordCount", 0);
        env.put("UToken", utoken == null ? "" : utoken);
        env.put("RToken", "");
        env.put("BToken", "");
        return env;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) { ex.sendResponseHeaders(status, -1); return; }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** Query parameters: %XX escapes are decoded as UTF-8 ('+' stays '+', as OkHttp sends it). */
    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq)), v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            q.putIfAbsent(k, v);
        }
        return q;
    }

    private static String decode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()) {
                int hi = Character.digit(s.charAt(i + 1), 16), lo = Character.digit(s.charAt(i + 2), 16);
                if (hi >= 0 && lo >= 0) { out.write(hi * 16 + lo); i += 2; continue; }
            }
            byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
            out.write(b, 0, b.length);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    // =====================================================================================
    // multipart (UploadImgByFile)

    static final class Part { String name, filename, contentType; byte[] bytes; }

    /** Parts of a multipart/form-data body, by name. */
    static Map<String, Part> multipart(String contentType, byte[] body) {
        Map<String, Part> parts = new HashMap<>();
        if (contentType == null || !contentType.toLowerCase().startsWith("multipart/")) return parts;
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase().startsWith("boundary=")) boundary = piece.substring(9).replace("\"", "");
        }
        if (boundary == null) return parts;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;   // closing delimiter
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hdrEnd >= 0 && hdrEnd < end) {
                Part p = new Part();
                String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        p.name = attr(line, "name");
                        p.filename = attr(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        p.contentType = line.substring(13).trim();
                    }
                }
                int from = hdrEnd + 4;
                p.bytes = new byte[Math.max(0, end - from)];
                System.arraycopy(body, from, p.bytes, 0, p.bytes.length);
                if (p.name != null) parts.put(p.name, p);
            }
            pos = next;
        }
        return parts;
    }

    private static String attr(String header, String name) {
        for (String piece : header.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(name + "=")) return piece.substring(name.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // =====================================================================================
    // images, uploads and pages this server names

    private void resource(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            String name = path.substring(5, path.length() - 4);
            send(ex, 200, "image/png", imageCache.computeIfAbsent("img:" + name, k -> plainPng(name)));
        } else if (path.startsWith("/qr/") && path.endsWith(".png")) {
            String code = path.substring(4, path.length() - 4);
            send(ex, 200, "image/png", imageCache.computeIfAbsent("qr:" + code, k -> qrPng(code)));
        } else if (path.startsWith("/files/")) {
            String file = path.substring(7);
            int dot = file.indexOf('.');
            State.Upload u;
            synchronized (st) { u = st.uploads.get(dot < 0 ? file : file.substring(0, dot)); }
            if (u == null) send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, u.contentType, u.bytes);
        } else if (path.startsWith("/page/") && path.endsWith(".html")) {
            Seed.Page p;
            synchronized (st) { p = st.pages.get(path.substring(6, path.length() - 5)); }
            if (p == null) { send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8)); return; }
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                    + "<title>" + esc(p.title) + "</title></head><body><h2>" + esc(p.title) + "</h2><p>" + esc(p.body) + "</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A plain 96x96 PNG in a colour taken from the name, with a lighter band. */
    static byte[] plainPng(String name) {
        int h = name.hashCode();
        int r = 80 + ((h >> 16) & 0x7f), g = 80 + ((h >> 8) & 0x7f), b = 80 + (h & 0x7f);
        int w = 96, ht = 96;
        int[] px = new int[w * ht];
        for (int y = 0; y < ht; y++) for (int x = 0; x < w; x++) {
            boolean band = y >= 40 && y < 56;
            px[y * w + x] = band ? rgb(Math.min(255, r + 80), Math.min(255, g + 80), Math.min(255, b + 80)) : rgb(r, g, b);
        }
        return png(w, ht, px);
    }

    /** The code as a QR code (ZXing), 8 px a module with its 4-module quiet zone. */
    static byte[] qrPng(String code) {
        BitMatrix mod;
        try {
            mod = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 0, 0);
        } catch (WriterException e) { throw new IllegalStateException(e); }
        int scale = 8, size = mod.getWidth() * scale;
        int[] px = new int[size * size];
        for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) {
            px[y * size + x] = mod.get(x / scale, y / scale) ? 0 : 0xffffff;
        }
        return png(size, size, px);
    }

    private static int rgb(int r, int g, int b) { return (r << 16) | (g << 8) | b; }

    /** Encodes RGB pixels as a PNG (8-bit truecolour, no filter). */
    static byte[] png(int w, int h, int[] px) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    int c = px[y * w + x];
                    raw.write((c >> 16) & 0xff); raw.write((c >> 8) & 0xff); raw.write(c & 0xff);
                }
            }
            Deflater def = new Deflater();
            def.setInput(raw.toByteArray());
            def.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!def.finished()) z.write(buf, 0, def.deflate(buf));
            def.end();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            int32(ihdr, w); int32(ihdr, h);
            ihdr.write(8); ihdr.write(2); ihdr.write(0); ihdr.write(0); ihdr.write(0);
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) { throw new IllegalStateException(e); }
    }

    private static void int32(OutputStream o, int v) throws IOException {
        o.write((v >>> 24) & 0xff); o.write((v >>> 16) & 0xff); o.write((v >>> 8) & 0xff); o.write(v & 0xff);
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        int32(out, data.length);
        out.write(t); out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t); crc.update(data);
        int32(out, (int) crc.getValue());
    }

    /** Stores uploaded bytes and returns the absolute URL under which this server serves them. */
    String storeUpload(byte[] bytes, String declaredType) {
        String type = sniff(bytes), ext;
        if (type == null) type = declaredType == null || declaredType.isEmpty() ? "application/octet-stream" : declaredType;
        switch (type) {
            case "image/jpeg": ext = ".jpg"; break;
            case "image/png": ext = ".png"; break;
            case "image/gif": ext = ".gif"; break;
            case "image/webp": ext = ".webp"; break;
            case "image/bmp": ext = ".bmp"; break;
            default: ext = ".bin";
        }
        State.Upload u = new State.Upload();
        u.id = st.nextId("U"); u.contentType = type; u.bytes = bytes;
        st.uploads.put(u.id, u);
        return baseUrl() + "/files/" + u.id + ext;
    }

    static String sniff(byte[] b) {
        if (b.length >= 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8 && (b[2] & 0xff) == 0xff) return "image/jpeg";
        if (b.length >= 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length >= 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length >= 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F' && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return "image/webp";
        if (b.length >= 2 && b[0] == 'B' && b[1] == 'M') return "image/bmp";
        return null;
    }

    // =====================================================================================
    // test hooks

    /** The last SMS code sent to the mobile for the type ("0" login, "1" register, "2" bind / new phone, "3" current phone), or null. */
    public String smsCode(String mobile, String type) {
        synchronized (st) { State.Sms s = st.sms.get(mobile + "|" + type); return s == null ? null : s.code; }
    }

    /** The user id registered with the mobile, or null. */
    public String userIdByMobile(String mobile) {
        synchronized (st) { State.User u = st.userByMobile(mobile); return u == null ? null : u.id; }
    }

    /** The user's latest token (the envelope UToken of the last login; earlier ones stay valid), or null. */
    public String tokenOf(String userId) {
        synchronized (st) { State.User u = st.users.get(userId); return u == null ? null : u.token; }
    }

    /** Registers the mobile the way RegisterByMobile does (no inviter) if needed; returns the user id. */
    public String registerUser(String mobile) {
        synchronized (st) {
            State.User u = st.userByMobile(mobile);
            return (u != null ? u : st.createUser(mobile, null)).id;
        }
    }

    /** Logs the user of the mobile in (registering it if needed) and returns the new token. */
    public String signIn(String mobile) {
        synchronized (st) {
            State.User u = st.userByMobile(mobile);
            if (u == null) u = st.createUser(mobile, null);
            return st.issueToken(u);
        }
    }

    /** The order's status code ("1".."13"), or null for an unknown order. */
    public String orderStatus(String orderId) {
        synchronized (st) { st.expireUnpaid(); State.Order o = st.order(orderId); return o == null ? null : o.status; }
    }

    /**
     * Moves an order the way the shop, the rider or the platform would: "4" accepted, "5" refused,
     * "12" rider on the way to the shop, "7" delivering, "9"/"10" completed, "6" refund done, ...
     * Leaving "1" for a paid state records the payment; "12"/"7" assign a rider; "8".."10" credit
     * the 满返 coupon once; "3" from "1" cancels (coupon and stock back).
     */
    public void setOrderStatus(String orderId, String status) {
        synchronized (st) {
            State.Order o = st.order(orderId);
            if (o == null) throw new IllegalArgumentException("no order " + orderId);
            int code;
            try { code = Integer.parseInt(status); } catch (NumberFormatException e) { code = -1; }
            if (code < 1 || code > 13) throw new IllegalArgumentException("status must be 1..13: " + status);
            st.moveTo(o, status);
        }
    }

    /**
     * What a payment provider's notification does: the unpaid order ("1") becomes paid ("2",
     * PayTime set, PayType from the last WeiXinPay/AliOrderPay call). Throws IllegalArgumentException
     * for an unknown order and IllegalStateException when the order is not unpaid.
     */
    public void markPaid(String orderId) {
        synchronized (st) {
            st.expireUnpaid();
            State.Order o = st.order(orderId);
            if (o == null) throw new IllegalArgumentException("no order " + orderId);
            if (!"1".equals(o.status)) throw new IllegalStateException("order " + orderId + " is not unpaid (status " + o.status + ")");
            st.paid(o, o.payType.isEmpty() ? "0" : o.payType);
        }
    }

    /** The order ids of the user, newest first. */
    public List<String> orderIds(String userId) {
        synchronized (st) {
            List<String> out = new ArrayList<>();
            for (State.Order o : st.orders.values()) if (o.userId.equals(userId)) out.add(0, o.id);
            return out;
        }
    }

    /** The order's PayAmount ("12.50"), or null. */
    public String payAmount(String orderId) {
        synchronized (st) { State.Order o = st.order(orderId); return o == null ? null : State.fmt(o.pay); }
    }

    /** The picture sent with the order's refund request (ApplyRefund imgurl; "" when none), or null. */
    public String refundImage(String orderId) {
        synchronized (st) { State.Order o = st.order(orderId); return o == null ? null : o.refundImg; }
    }

    /** How often the user hurried (CuiDan) the order. */
    public int hurryCount(String orderId) {
        synchronized (st) { State.Order o = st.order(orderId); return o == null ? 0 : o.hurries; }
    }

    /** The user's wallet balance ("0.00"), or null. */
    public String balanceOf(String userId) {
        synchronized (st) { State.User u = st.users.get(userId); return u == null ? null : State.fmt(u.balance); }
    }

    /** Credits (or, negative, debits) the user's wallet with a FinancialList line. */
    public void addBalance(String userId, String amount, String description) {
        synchronized (st) {
            State.User u = st.users.get(userId);
            if (u == null) throw new IllegalArgumentException("no user " + userId);
            st.credit(u, new BigDecimal(amount), description);
        }
    }

    /** The user's cart lines: maps with shopId, productId, guigeId, nums (Integer). */
    public List<Map<String, Object>> cartLines(String userId) {
        synchronized (st) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (State.CartLine l : st.cart(userId))
                out.add(State.json("shopId", l.shopId, "productId", l.productId, "guigeId", l.specId, "nums", l.nums));
            return out;
        }
    }

    /** A user's field for checks: "mobile", "nickName", "headUrl", "userCode", "inviterId", "aliCode", "aliName", "lat", "lng", "payPasswordSet". */
    public String userField(String userId, String field) {
        synchronized (st) {
            State.User u = st.users.get(userId);
            if (u == null) return null;
            switch (field) {
                case "mobile": return u.mobile;
                case "nickName": return u.nickName;
                case "headUrl": return u.headUrl;
                case "userCode": return u.userCode;
                case "inviterId": return u.inviterId;
                case "aliCode": return u.aliCode;
                case "aliName": return u.aliName;
                case "lat": return u.lat == null ? null : String.valueOf(u.lat);
                case "lng": return u.lng == null ? null : String.valueOf(u.lng);
                case "payPasswordSet": return String.valueOf(u.payPwdHash != null);
                default: throw new IllegalArgumentException("unknown field " + field);
            }
        }
    }

    /** Reports received by JuBaoBusiness (shopid, typeid, mobile, content, imgurl, userid), oldest first. */
    public List<Map<String, String>> reports() {
        synchronized (st) { return new ArrayList<>(st.reports); }
    }

    /** Rider applications received by RiderSignUp (mobile, realname, userid), oldest first. */
    public List<Map<String, String>> riderSignUps() {
        synchronized (st) { return new ArrayList<>(st.riderSignUps); }
    }

    /**
     * Adds a review of the shop by the user, the way the seed's reviews are made (score 1..5,
     * img a picture URL or "", date yyyy-MM-ddTHH:mm:ss); returns its id.
     */
    public String addReview(String shopId, String userId, int score, String content, String img, String date) {
        synchronized (st) {
            if (!st.shops.containsKey(shopId) || !st.users.containsKey(userId)) throw new IllegalArgumentException("no user or shop");
            State.Review rv = new State.Review();
            rv.id = st.nextId("E"); rv.shopId = shopId; rv.userId = userId; rv.orderId = "";
            rv.score = score; rv.riderScore = score; rv.content = content; rv.img = img == null ? "" : img;
            rv.created = State.parseDate(date);
            st.reviews.put(rv.id, rv);
            return rv.id;
        }
    }
}
