/* Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 (see the class comment). */
package xtbserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for the app's backend (which can't be had): one HTTP server on 127.0.0.1 serving the
 * three bases /front/api/, /user-center/api/ and /mall-front/api/. Every call is a POST of a JSON
 * body with the client's metadata (and its token) in the appHeader header; every answer is the
 * app's envelope {"retcode":0,"msg":"成功", payload fields beside them}. State lives in memory in
 * {@link #db} (started from seed.json on the classpath) plus the tokens and SMS codes below.
 * Endpoints are added with {@link #on(String, Endpoint)}; see UserEndpoints.
 */
public class XtbServer {
    public static final String FRONT = "/front/api/", USER = "/user-center/api/", MALL = "/mall-front/api/";
    /** The page size of the app's lists (the community feeds take CommunityEndpoints.PAGE). */
    static final int PAGE = 10;
    static final Random RANDOM = new Random();
    static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"), SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One endpoint: the request body (never null) and the user the token names (null if none). */
    public interface Endpoint {
        JsonObject answer(JsonObject req, JsonObject user);
    }

    public final JsonObject db;
    /** The appHeader of the call being answered (token, platform, app_version...), empty if none. */
    public JsonObject header = new JsonObject();
    /** token -> userBaseId */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** phone -> last SMS code sent to it */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** What isn't a POST to one of the three bases goes here (the OSS object PUT, see UploadEndpoints); object key -> bytes. */
    HttpHandler raw;
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final HttpServer http;

    public XtbServer(int port) throws IOException {
        try (InputStream in = XtbServer.class.getResourceAsStream("/seed.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        UserEndpoints.install(this);
        HomeEndpoints.install(this);
        ShopEndpoints.install(this);
        SocialEndpoints.install(this);
        CommunityEndpoints.install(this);
        VideoEndpoints.install(this);
        SkiEndpoints.install(this);
        OrderEndpoints.install(this);
        UploadEndpoints.install(this);
        WeatherEndpoints.install(this);
        PhotoWallEndpoints.install(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public static JsonObject ok() {
        return fail(0, "成功");
    }

    public static JsonObject fail(int retcode, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("retcode", retcode);
        o.addProperty("msg", msg);
        return o;
    }

    public static JsonObject notLoggedIn() {
        return fail(10215, "请先登录");
    }

    /** The element of db's array {@code table} whose {@code key} equals value, or null. */
    public synchronized JsonObject find(String table, String key, String value) {
        return first(table, o -> o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value));
    }

    /** The first element of db's array {@code table} that passes {@code keep}, or null. */
    synchronized JsonObject first(String table, Predicate<JsonObject> keep) {
        for (JsonElement e : array(table)) if (keep.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    /** The elements of db's array {@code table} that pass {@code keep}, in stored order. */
    synchronized List<JsonObject> rows(String table, Predicate<JsonObject> keep) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array(table)) if (keep.test(e.getAsJsonObject())) rows.add(e.getAsJsonObject());
        return rows;
    }

    /** The rows of a table in ascending numeric order of {@code field}. */
    synchronized List<JsonObject> sorted(String table, String field) {
        List<JsonObject> rows = rows(table, o -> true);
        rows.sort(Comparator.comparingLong(o -> number(o, field)));
        return rows;
    }

    /** How many rows of {@code table} have {@code key} equal to value. */
    synchronized int count(String table, String key, String value) {
        return rows(table, o -> value.equals(str(o, key))).size();
    }

    /** Drops the rows of {@code table} that pass {@code drop}; whether there was one. */
    synchronized boolean removeIf(String table, Predicate<JsonObject> drop) {
        boolean removed = false;
        for (Iterator<JsonElement> it = array(table).iterator(); it.hasNext(); )
            if (drop.test(it.next().getAsJsonObject())) {
                it.remove();
                removed = true;
            }
        return removed;
    }

    public synchronized JsonArray array(String table) {
        if (!db.has(table)) db.add(table, new JsonArray());
        return db.getAsJsonArray(table);
    }

    /** A new id, one above the largest {@code key} in {@code table} (ids are numeric strings). */
    public synchronized String nextId(String table, String key) {
        long max = 10000;
        for (JsonElement e : array(table)) max = Math.max(max, e.getAsJsonObject().get(key).getAsLong());
        return String.valueOf(max + 1);
    }

    /**
     * The rows of {@code table} that pass {@code keep}, newest first by the numeric {@code cursorField}, from the one
     * after {@code cursor} ("" = first page), at most {@code size} of them (the app's lastOrderNumber paging).
     */
    public synchronized List<JsonObject> page(String table, String cursorField, String cursor, int size, Predicate<JsonObject> keep) {
        return page(rows(table, keep), cursorField, cursor, size);
    }

    static List<JsonObject> page(List<JsonObject> rows, String cursorField, String cursor, int size) {
        rows.sort(Comparator.comparingLong((JsonObject o) -> number(o, cursorField)).reversed());
        if (cursor != null && !cursor.isEmpty()) rows.removeIf(o -> number(o, cursorField) >= Long.parseLong(cursor));
        return rows.subList(0, Math.min(size, rows.size()));
    }

    /** Page {@code no} of rows, pages numbered from {@code first} (a missing or bad number asks for the first page). */
    static <T> List<T> pageNo(List<T> rows, String no, int first, int size) {
        int from = (no.matches("\\d+") ? Math.max(0, Integer.parseInt(no) - first) : 0) * size;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
    }

    static long number(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() || v.getAsString().isEmpty() ? 0 : v.getAsLong();
    }

    static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** A new object with only the named keys of {@code o} (those it has). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject p = new JsonObject();
        for (String k : keys) if (o.has(k)) p.add(k, o.get(k).deepCopy());
        return p;
    }

    static JsonObject with(JsonObject answer, String key, JsonElement value) {
        answer.add(key, value);
        return answer;
    }

    static String now(DateTimeFormatter format) {
        return LocalDateTime.now().format(format);
    }

    static String md5(String text) {
        return md5(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The MD5 of data as 32 upper-case hex digits. */
    static String md5(byte[] data) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (raw != null && (!"POST".equals(ex.getRequestMethod()) || !path.matches("/(front|user-center|mall-front)/api/.*"))) {
            raw.handle(ex);
            return;
        }
        JsonObject answer;
        try {
            String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            boolean form = type != null && type.contains("x-www-form-urlencoded") && text.contains("=") && !text.trim().startsWith("{");
            JsonElement body = form ? form(text) : JsonParser.parseString(text);
            JsonObject req = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            Endpoint endpoint = endpoints.get(path);
            String appHeader = ex.getRequestHeaders().getFirst("appHeader");
            synchronized (this) {
                header = appHeader == null ? new JsonObject() : JsonParser.parseString(appHeader).getAsJsonObject();
                answer = endpoint == null ? fail(10404, "接口不存在: " + path)
                        : endpoint.answer(req, userOf(appHeader));
            }
        } catch (RuntimeException e) {
            answer = fail(10500, "请求有误: " + e.getMessage());
        }
        System.out.println("[xtb-server] " + path + " -> " + answer);
        byte[] out = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject userOf(String appHeader) {
        if (appHeader == null) return null;
        JsonElement token = JsonParser.parseString(appHeader).getAsJsonObject().get("token");
        String id = token == null || token.isJsonNull() ? null : tokens.get(token.getAsString());
        return id == null ? null : find("users", "userBaseId", id);
    }

    /** A form body (a=1&b=2, as XUpdate's POST may send) as a JSON object of strings. */
    private static JsonObject form(String text) throws IOException {
        JsonObject o = new JsonObject();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) o.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return o;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        XtbServer server = new XtbServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[xtb-server] listening on " + server.getBaseUrl() + " (-Dxtb.server=" + server.getBaseUrl() + ")");
    }
}
