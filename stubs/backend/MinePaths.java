// Stands in for the app's backend paths of sharing, the Mine tab, app update and the Alipay bind
// (the servers behind the code's *.example hosts). Values come from the request and the per-user
// state of BackendServer; the update's APK is a plain file of this server.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class MinePaths {

    private static KeyPair signKeys;

    static void register(BackendServer server) {
        // App update: the app's config names the latest version ("latestVersion"); an older _av
        // gets the model with the APK of that version, the same or a newer one gets none.
        server.handle("/v1/appupdate", call -> {
            String appId = call.params.optString("_appid");
            JSONObject config = server.appConfig(appId);
            call.ext = coinInfo(call.user).put("systime", System.currentTimeMillis());
            String latest = config.optString("latestVersion");
            if (latest.isEmpty() || compareVersions(call.params.optString("_av"), latest) >= 0) {
                return null;
            }
            return new JSONObject()
                    .put("version", latest)
                    .put("content", "新版本 V" + latest)
                    .put("apk", server.address() + "/download/" + appId + "-" + latest + ".apk")
                    .put("must", config.optInt("mustUpdate"))
                    .put("ignore", 0);
        });
        server.handleFiles((host, path) -> path.startsWith("/download/") && path.endsWith(".apk") ? apk(path) : null);

        // Share statistics: users who bound this user's share code, and those of them active.
        server.handle("/v2/home/share-stat-data", call -> {
            int registered = 0;
            int activated = 0;
            for (BackendServer.User u : server.users()) {
                if (call.user.id.equals(u.data.get("inviter"))) {
                    registered++;
                    if (u.coins > 0) activated++;
                }
            }
            return new JSONObject().put("registerCount", registered).put("activateCount", activated);
        });

        // Mine tab: coin info (ext), the withdraw list, the task tabs and their click statistic.
        server.handle("/v1/blank", call -> {
            call.ext = coinInfo(call.user);
            return null;
        });
        server.handle("/v2/Withdraw/WithdrawList", call -> {
            call.ext = coinInfo(call.user);
            Object list = call.user.data.get("withdraws");
            return new JSONObject().put("list", list instanceof JSONArray ? list : new JSONArray());
        });
        server.handle("/v1/OtherTabs", call -> {
            JSONObject tabs = new JSONObject();
            String flags = call.params.optString("flags");
            JSONArray entries = server.appConfig(call.params.optString("_appid")).optJSONArray("tabs:" + flags);
            tabs.put(flags, entries != null ? entries : new JSONArray());
            return new JSONObject().put("tabs", tabs);
        });
        server.handle("/home/Recommend2Summary0602", call -> {
            call.user.data.merge("recommendClick:" + call.params.optString("statisticid"), 1, (a, b) -> (Integer) a + (Integer) b);
            return null;
        });

        // Alipay: the platform app id and pid of the app, the server-side RSA2 sign of the auth
        // string, and the bind of an auth code (one Alipay account per user).
        server.handle("/v1/AlipayPrivateKeyGet", call -> {
            String appId = call.params.optString("_appid");
            if (appId.isEmpty()) {
                throw new BackendServer.Reject(1, "_appid missing");
            }
            return new JSONObject()
                    .put("aliPayId", "2021" + digits("app:" + appId, 12))
                    .put("pid", "2088" + digits("pid:" + appId, 12));
        });
        server.handle("/Share/AlipayRsaSign", call -> {
            String content = call.params.optString("content");
            if (content.isEmpty()) {
                throw new BackendServer.Reject(1, "content missing");
            }
            Signature rsa = Signature.getInstance("SHA256withRSA");
            rsa.initSign(keys().getPrivate());
            rsa.update(content.getBytes(StandardCharsets.UTF_8));
            return new JSONObject().put("sign", Base64.getEncoder().encodeToString(rsa.sign()));
        });
        server.handle("/Share/BindAlipay", call -> {
            String code = call.params.optString("code");
            if (code.isEmpty()) {
                throw new BackendServer.Reject(1, "授权码为空");
            }
            for (BackendServer.User u : server.users()) {
                if (u != call.user && code.equals(u.data.get("alipayCode"))) {
                    throw new BackendServer.Reject(2, "该支付宝已绑定其他账号");
                }
            }
            call.user.data.put("alipayCode", code);
            call.user.data.put("alipay", 1);
            return new JSONObject().put("result", true);
        });
    }

    private static JSONObject coinInfo(BackendServer.User user) throws Exception {
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        Object coinsToday = user.data.get("coins:" + today);
        return user.coinInfo().put("today", coinsToday instanceof Integer ? coinsToday : 0);
    }

    /** Compares dotted versions number by number: "1.2" < "1.10". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The APK file: a zip-like header and the name repeated, so its size and bytes follow the name. */
    private static byte[] apk(String path) {
        StringBuilder body = new StringBuilder("PK\u0003\u0004");
        while (body.length() < 4096) body.append(path);
        return body.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String digits(String seed, int n) throws Exception {
        byte[] hash = MessageDigest.getInstance("MD5").digest(seed.getBytes(StandardCharsets.UTF_8));
        StringBuilder out = new StringBuilder();
        for (int i = 0; out.length() < n; i++) out.append((hash[i % hash.length] & 0xff) % 10);
        return out.toString();
    }

    private static synchronized KeyPair keys() throws Exception {
        if (signKeys == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            signKeys = generator.generateKeyPair();
        }
        return signKeys;
    }
}
