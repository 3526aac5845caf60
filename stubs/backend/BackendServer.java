// Stands in for the app's backend: the servers behind the code's *.example hosts (the signed JSON
// API the HTTP stack in net.rentarex talks to). A plain local HTTP server on 127.0.0.1 that answers
// each path with the envelope {"status":0,"msg":"","model":...,"ext":...}, computed from the
// request and a small per-user state. The app is pointed here by the system property
// net.rentarex.BasicNetwork.BACKEND_PROPERTY ("promotion.backend" = address()).
package backend;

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
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class BackendServer {

    /** The AES key and IV of app.ads2.AesEncryptUtils (AES/CBC/PKCS5Padding, Base64 body). */
    private static final byte[] AES_KEY = "qfqPromotionKey1".getBytes(StandardCharsets.UTF_8);
    private static final byte[] AES_IV = "qfqPromotionIv01".getBytes(StandardCharsets.UTF_8);

    private static final long HOURS_12 = 12 * 60 * 60 * 1000L;

    /** Answers one call: returns the model (JSONObject, JSONArray, String, number or null). */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** Thrown by a handler to answer with a non-zero status. */
    public static class Reject extends Exception {
        public final int status;

        public Reject(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One request as the server saw it. */
    public static class Call {
        public String method;
        /** The host the app addressed (X-Forwarded-Host), e.g. main.service.example. */
        public String host;
        /** The URL path, e.g. /v2/Home/AbTest. */
        public String path;
        /** Query parameters (GET) or the decrypted JSON body (POST/PUT). */
        public JSONObject params = new JSONObject();
        /** True when the body came AES-encrypted. */
        public boolean encrypted;
        public boolean signOk;
        public User user;
        /** Set by a handler to send "ext" (coin info) with the reply. */
        public JSONObject ext;
        /** Set by a handler to send more top-level fields with the reply. */
        public JSONObject top;
        public JSONObject reply;
    }

    /** The small per-user state: coins, cash, check-in day and whatever later paths keep. */
    public static class User {
        public final String id;
        public int coins;
        public double cash;
        public int checkinDay;
        public final Map<String, Object> data = new ConcurrentHashMap<>();

        User(String id) {
            this.id = id;
        }

        /** The coin info the app reads as app.reward.sdk.model.LoginInfo. */
        public JSONObject coinInfo() {
            JSONObject ext = new JSONObject();
            try {
                ext.put("coin", coins);
                ext.put("cash", cash);
                ext.put("uid", id);
            } catch (JSONException ignored) {
            }
            return ext;
        }
    }

    /** Answers a plain file (no envelope, no sign): its bytes, or null when it is not one of its files. */
    public interface FileHandler {
        byte[] handle(String host, String path) throws Exception;
    }

    private final String signKey;
    private final List<FileHandler> fileHandlers = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    /** Per-appId config served by the config paths; a test may change it. */
    private final Map<String, JSONObject> appConfigs = new ConcurrentHashMap<>();
    private final List<Call> calls = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    /**
     * @param signKey the value the app appends before hashing its _sign: AdSdkManager's
     *                getAppVersion() (the slotId the app was started with; null when unset)
     */
    public BackendServer(String signKey) {
        this.signKey = signKey;
        registerDefaults();
    }

    public BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the app's backend setting, e.g. http://127.0.0.1:PORT */
    public String address() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
        }
    }

    /** Adds or replaces the handler of a path; a key ending in "*" matches by prefix. */
    public void handle(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Adds a handler of plain files, asked before the JSON paths. */
    public void handleFiles(FileHandler handler) {
        fileHandlers.add(handler);
    }

    public User user(String id) {
        return users.computeIfAbsent(id, User::new);
    }

    /** Every user seen so far. */
    public java.util.Collection<User> users() {
        return users.values();
    }

    public JSONObject appConfig(String appId) {
        return appConfigs.computeIfAbsent(String.valueOf(appId), k -> new JSONObject());
    }

    /** Lets a second name read and write the same per-app config (e.g. the id the ad config gives an app). */
    public void alias(String name, String of) {
        appConfigs.put(name, appConfig(of));
    }

    /** Calls seen so far, oldest first. */
    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** The latest call to a path, or null. */
    public Call lastCall(String path) {
        List<Call> all = calls();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(path)) {
                return all.get(i);
            }
        }
        return null;
    }

    // ---- the paths ----

    private void registerDefaults() {
        // Remote app config (RemoteConfig): the app's stored config, valid for 12 hours.
        handle("/v2/Home/PullUpAppConfigConfig2", call -> withExpiry(appConfig(call.params.optString("appId"))));
        // App JSON config.
        handle("/v2/Home/GetAppJsonConfig", call -> withExpiry(appConfig(call.params.optString("appId") + "/json")));
        // A/B test: the user's group for the test id, stable per user and test.
        handle("/v2/Home/AbTest", call -> {
            int testId = call.params.optInt("testid", -1);
            if (testId < 0) {
                throw new Reject(1, "testid missing");
            }
            JSONObject model = new JSONObject();
            model.put("testid", testId);
            model.put("group", Math.floorMod((call.user.id + "/" + testId).hashCode(), 2) == 0 ? "A" : "B");
            return model;
        });
        // Kill switch: no model unless the app's config says it is taken down.
        handle("/Home/AppOffNoticeWeb", call -> {
            JSONObject config = appConfig(call.params.optString("_appid"));
            if (!config.optBoolean("offline")) {
                return null;
            }
            JSONObject model = new JSONObject();
            model.put("forceClose", config.optInt("forceClose"));
            model.put("noticeUrl", config.optString("noticeUrl"));
            return model;
        });
        // Event and statistics uploads: counted per user.
        Handler count = call -> {
            String key = "count:" + call.path;
            call.user.data.merge(key, 1, (a, b) -> (Integer) a + (Integer) b);
            return null;
        };
        handle("/v1/eventreport", count);
        handle("/home/OptimizeEvent", count);
        handle("/sdk/*", count);
        // Device match: matched unless the user is marked otherwise.
        handle("/v1/CheckIsMatch", call -> new JSONObject().put("isMatch", !Boolean.FALSE.equals(call.user.data.get("isMatch"))));
        // Screenshots allowed unless the user is marked otherwise.
        handle("/prod/channel/screen-status", call -> new JSONObject().put("isScreen", !Boolean.FALSE.equals(call.user.data.get("isScreen"))));
        // The game: its resource files, real name, play time, money box (GamePaths).
        GamePaths.register(this);
        // Share, Mine tab, app update and Alipay bind (MinePaths).
        MinePaths.register(this);
        // Check-in, newcomer reward, multiplier and withdrawals (RewardPaths).
        RewardPaths.register(this);
        // Login, the user, WeChat and share-code binds (StartPaths).
        StartPaths.register(this);
        // Risk control and the ad coin account (AdPaths).
        AdPaths.register(this);
        // The ad configuration and the ad event report (AdConfigPaths).
        AdConfigPaths.register(this);
        // The web pages' native side: analytics properties (WebPaths).
        WebPaths.register(this);
        // Analytics events and the visit count upload (DevicePaths).
        DevicePaths.register(this);
    }

    private static JSONObject withExpiry(JSONObject config) throws JSONException {
        JSONObject model = new JSONObject(config.toString());
        if (!model.has("expiredAt")) {
            model.put("expiredAt", System.currentTimeMillis() + HOURS_12);
        }
        return model;
    }

    // ---- the protocol ----

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call();
            call.method = exchange.getRequestMethod();
            String host = exchange.getRequestHeaders().getFirst("X-Forwarded-Host");
            call.host = host != null ? host : exchange.getRequestHeaders().getFirst("Host");
            call.path = exchange.getRequestURI().getRawPath();
            for (FileHandler files : fileHandlers) {
                byte[] file = files.handle(call.host, call.path);
                if (file != null) {
                    exchange.sendResponseHeaders(200, file.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(file);
                    }
                    return;
                }
            }
            Handler handler = find(call.path);
            if (handler == null) {
                send(exchange, 404, "{\"status\":404,\"msg\":\"not found\"}");
                return;
            }
            try {
                readParams(exchange, call);
            } catch (Exception e) {
                send(exchange, 400, "{\"status\":400,\"msg\":\"bad request\"}");
                return;
            }
            call.signOk = checkSign(call.params);
            call.user = user(userId(call.params));
            JSONObject reply = new JSONObject();
            if (!call.signOk) {
                reply.put("status", 1001);
                reply.put("msg", "签名错误");
            } else {
                try {
                    Object model = handler.handle(call);
                    reply.put("status", 0);
                    reply.put("msg", "");
                    if (model != null) {
                        reply.put("model", model);
                    }
                    if (call.ext != null) {
                        reply.put("ext", call.ext);
                    }
                    if (call.top != null) {
                        for (Iterator<String> keys = call.top.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            reply.put(key, call.top.get(key));
                        }
                    }
                } catch (Reject r) {
                    reply.put("status", r.status);
                    reply.put("msg", r.getMessage());
                }
            }
            call.reply = reply;
            synchronized (calls) {
                calls.add(call);
            }
            send(exchange, 200, reply.toString());
        } catch (Exception e) {
            send(exchange, 500, "{\"status\":500,\"msg\":\"" + e.getClass().getSimpleName() + "\"}");
        }
    }

    private Handler find(String path) {
        Handler handler = handlers.get(path);
        if (handler != null) {
            return handler;
        }
        String best = null;
        for (String key : handlers.keySet()) {
            if (key.endsWith("*") && path.startsWith(key.substring(0, key.length() - 1))
                    && (best == null || key.length() > best.length())) {
                best = key;
            }
        }
        return best == null ? null : handlers.get(best);
    }

    private static void readParams(HttpExchange exchange, Call call) throws Exception {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                call.params.put(key, value);
            }
        }
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (body.isEmpty()) {
            return;
        }
        if (!body.startsWith("{")) {
            body = decrypt(body);
            call.encrypted = true;
        }
        JSONObject json = new JSONObject(body);
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            call.params.put(key, json.get(key));
        }
    }

    public static String decrypt(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY, "AES"), new IvParameterSpec(AES_IV));
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    /** _sign = md5(the other values in key order + the sign key), as app.ads2.RequestSigner makes it. */
    private boolean checkSign(JSONObject params) throws Exception {
        String sign = params.optString("_sign");
        if (sign.isEmpty()) {
            return false;
        }
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!key.equals("_sign")) {
                sorted.put(key, params.optString(key));
            }
        }
        StringBuilder sb = new StringBuilder();
        for (String value : sorted.values()) {
            sb.append(value);
        }
        sb.append(signKey);
        byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString().equals(sign);
    }

    /** The user is the login token's user when there is a token, else the device id, else the app. */
    private static String userId(JSONObject params) throws Exception {
        for (String key : new String[]{"_token", "_imei2", "_pData", "_appid"}) {
            String value = params.optString(key);
            int dot = value.lastIndexOf('.');
            if (key.equals("_token") && dot > 0 && token(value.substring(0, dot)).equals(value)) {
                return value.substring(0, dot);
            }
            if (!value.isEmpty()) {
                return value;
            }
        }
        return "guest";
    }

    /** The login token the member login gives a user: its id and a hash of it. */
    static String token(String userId) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(("token:" + userId).getBytes(StandardCharsets.UTF_8));
        StringBuilder token = new StringBuilder(userId).append('.');
        for (int i = 0; i < 8; i++) {
            token.append(String.format("%02x", digest[i]));
        }
        return token.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
