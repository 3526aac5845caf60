// Stands in for the game's servers behind the code's *.example hosts: the game resource server
// (resource.json, the script files and the resource zip, whose hashes it computes as the app
// checks them) and the game's JSON paths (real name, play time, money box, np setting). Values
// come from the request and the per-user state of BackendServer.
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class GamePaths {

    /** Minutes a minor may play a day (the app's notice says 1.5 hours). */
    public static final int DAILY_MINUTES = 90;

    /** The game's version; a test may raise it to publish new files. */
    public static volatile int gameVersion = 1;

    static void register(BackendServer server) {
        server.handleFiles(GamePaths::file);

        // Real name: stored per user; is18 from the birth date in the ID card.
        server.handle("/api/game/member-identity/member-identity", call -> {
            String idCard = (String) call.user.data.get("idCard");
            return new JSONObject()
                    .put("isIdentity", idCard != null)
                    .put("is18", idCard != null && isAdult(idCard));
        });
        server.handle("/v2/game/set-member-identity/set-member-identity", call -> {
            String idCard = call.params.optString("idCard");
            String name = call.params.optString("name");
            if (idCard.length() != 18 || name.isEmpty()) {
                throw new BackendServer.Reject(1, "身份信息有误");
            }
            call.user.data.put("idCard", idCard);
            call.user.data.put("name", name);
            return new JSONObject().put("result", true);
        });
        // Play time: minutes added up per user and day; the reply carries the server time.
        server.handle("/api/game/game-time/game-time", call -> {
            String key = "gameMinutes:" + today();
            int minutes = (Integer) call.user.data.merge(key, call.params.optInt("minute"), (a, b) -> (Integer) a + (Integer) b);
            call.top = new JSONObject().put("1661852409077", System.currentTimeMillis());
            return new JSONObject().put("isantiaddiction", minutes >= DAILY_MINUTES);
        });
        // Money box: the pot can be taken once a day; then it counts down to midnight.
        server.handle("/v2/SavingPot/Detail", call -> moneyBox(call.user));
        server.handle("/v2/SavingPot/Award", call -> {
            JSONObject box = moneyBox(call.user);
            if (!box.getBoolean("isCanAward")) {
                return new JSONObject().put("result", false);
            }
            call.user.coins += box.getInt("savingPot");
            call.user.data.put("savingPotDay", today());
            call.user.data.put("savingPot", 0);
            call.ext = call.user.coinInfo();
            return new JSONObject().put("result", true);
        });
        // No-play withdraw setting: the app's amount (1/10000 元, 3000 unless a test sets "npwithdraw"
        // in appConfig(appId + "/ads")), offered while the user has not withdrawn.
        server.handle("/api/application/np-setting", call -> {
            int amount = call.user.data.containsKey("withdrawn") ? 0
                    : server.appConfig(call.params.optString("_appid") + "/ads").optInt("npwithdraw", 3000);
            return new JSONObject().put("isnpwithdraw", amount > 0).put("npwithdraw", amount);
        });
    }

    private static JSONObject moneyBox(BackendServer.User user) throws Exception {
        boolean taken = today().equals(user.data.get("savingPotDay"));
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DAY_OF_YEAR, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long countDown = taken ? (midnight.getTimeInMillis() - System.currentTimeMillis()) / 1000 : 0;
        return new JSONObject()
                .put("isCanAward", !taken)
                .put("countDownTime", countDown)
                .put("savingPot", user.data.getOrDefault("savingPot", 100));
    }

    private static boolean isAdult(String idCard) throws Exception {
        Calendar adult = Calendar.getInstance();
        adult.setTime(new SimpleDateFormat("yyyyMMdd").parse(idCard.substring(6, 14)));
        adult.add(Calendar.YEAR, 18);
        return System.currentTimeMillis() >= adult.getTimeInMillis();
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    // ---- the resource server: <dir>/resource.json, <dir>/main.js, <dir>/resource.zip ----

    /** The game's files for a version: script files by path and the files of the resource folder. */
    static Map<String, byte[]> scripts(int version) {
        Map<String, byte[]> files = new LinkedHashMap<>();
        files.put("/main.js", ("// game v" + version + "\nconsole.log('main');\n").getBytes(StandardCharsets.UTF_8));
        return files;
    }

    static Map<String, byte[]> resources(int version) {
        Map<String, byte[]> files = new LinkedHashMap<>();
        files.put("resource/default.res.json", ("{\"version\":" + version + "}").getBytes(StandardCharsets.UTF_8));
        files.put("resource/assets/bg.txt", ("background " + version).getBytes(StandardCharsets.UTF_8));
        return files;
    }

    private static byte[] file(String host, String path) throws Exception {
        int version = gameVersion;
        if (path.endsWith("/resource.json")) {
            String dir = path.substring(0, path.length() - "resource.json".length() - 1);
            return index("http://" + host + dir, version).toString().getBytes(StandardCharsets.UTF_8);
        }
        if (path.endsWith("/resource.zip")) {
            return zip(resources(version));
        }
        for (Map.Entry<String, byte[]> script : scripts(version).entrySet()) {
            if (path.endsWith(script.getKey()) && path.contains("/promotion/")) {
                return script.getValue();
            }
        }
        return null;
    }

    private static JSONObject index(String base, int version) throws Exception {
        JSONArray scripts = new JSONArray();
        for (Map.Entry<String, byte[]> script : scripts(version).entrySet()) {
            scripts.put(detail(script.getKey(), md5(script.getValue()), base + script.getKey(), script.getValue().length));
        }
        byte[] zip = zip(resources(version));
        return new JSONObject()
                .put("gameVersion", String.valueOf(version))
                .put("isForceUpdate", false)
                .put("resourceChecksum", detail("/resource.zip", folderHash(resources(version)), base + "/resource.zip", zip.length))
                .put("scriptChecksums", scripts);
    }

    private static JSONObject detail(String path, String hash, String url, long size) throws Exception {
        return new JSONObject().put("path", path).put("hash", hash).put("url", url).put("size", size);
    }

    /** The app's folder hash: md5 of the sorted md5s of the folder's files, joined. */
    static String folderHash(Map<String, byte[]> files) throws Exception {
        List<String> hashes = new ArrayList<>();
        for (byte[] content : files.values()) {
            hashes.add(md5(content));
        }
        Collections.sort(hashes);
        return md5(String.join("", hashes).getBytes(StandardCharsets.UTF_8));
    }

    static String md5(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static byte[] zip(Map<String, byte[]> files) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> file : files.entrySet()) {
                ZipEntry entry = new ZipEntry(file.getKey());
                entry.setTime(0);
                zip.putNextEntry(entry);
                zip.write(file.getValue());
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }
}
