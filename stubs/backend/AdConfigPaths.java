// Stands in for the app's backend paths of the ad configuration (the servers behind the code's
// *.example hosts): POST v1/Jbhuowa answers two kinds of bodies. A body naming a className or
// methodName is an ad event report (ReportBuilder): it is counted per user and method. Any other
// body is the ad-config fetch of AdSdkManager: the model is built from the request (app id and
// channel of the signed params) and a small state: per app (adTurn, turn, switchTo, a backup platform, the ad codes
// with their slot types, codes served by Pangle and template entries, which a test may set through
// appConfig(appId + "/ads"), the app key's or its id's) and per user
// (first-seen time, days since).
package backend;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdConfigPaths {

    /** The ad kinds of a platform entry, in the app's slot-type order 0 feed .. 7 interaction-full. */
    private static final String[] KINDS = {"feed", "splash", "banner", "interaction", "reward", "fullscreen", "", "interactionfull"};

    static void register(BackendServer server) {
        server.handle("/v1/Jbhuowa", call -> {
            String method = call.params.optString("methodName");
            if (!method.isEmpty() || call.params.has("className")) {
                call.user.data.merge("count:" + call.path + ":" + method, 1, (a, b) -> (Integer) a + (Integer) b);
                return null;
            }
            // The app signs its next fetches with the id it is answered (AdSdkManager.getAppId): an id
            // comes back as it is, an app key gets its id, and the id shares the key's state.
            String sent = call.params.optString("_appid");
            int id = sent.matches("\\d{1,5}") ? Integer.parseInt(sent) : sent.hashCode() & 0xffff;
            if (!sent.equals(String.valueOf(id))) server.alias(id + "/ads", sent + "/ads");
            String appId = String.valueOf(id);
            JSONObject ads = server.appConfig(appId + "/ads");
            long first = (Long) call.user.data.computeIfAbsent("firstSeen", k -> System.currentTimeMillis());
            JSONObject model = new JSONObject();
            model.put("channel", call.params.optString("_ch"));
            model.put("aid", appId);
            model.put("appId", id);
            model.put("adTurn", ads.optInt("adTurn", 1));
            model.put("turn", ads.optInt("turn", 0));
            model.put("switchTo", ads.optInt("switchTo", 0));
            model.put("adPopConfirm", ads.optInt("adPopConfirm", 0));
            model.put("isForceWaterfall", 0);
            model.put("register_time", first);
            model.put("day", (System.currentTimeMillis() - first) / (24 * 60 * 60 * 1000L) + 1);
            model.put("csite", "prod");
            JSONObject template = new JSONObject().put("showRewardVideoTips", "0")
                    .put("riskIndicator", new JSONObject());
            // the app's own template entries (e.g. its bottomNavigationList, the home tabs)
            JSONObject own = ads.optJSONObject("template");
            if (own != null) {
                for (Iterator<String> it = own.keys(); it.hasNext(); ) {
                    String key = it.next();
                    template.put(key, own.get(key));
                }
            }
            model.put("template", template);
            // One GroMore platform whose ids are derived from the app id; every kind is switched on
            // unless the state says otherwise, so a code without a position gets the platform's slot for its kind.
            JSONObject platform = new JSONObject().put("id", "gm" + appId).put("channel", "csj_un").put("appKey", "");
            JSONObject enable = new JSONObject();
            for (String kind : KINDS) {
                if (kind.isEmpty()) continue;
                platform.put(kind, "gm_" + kind + "_" + appId);
                // a kind the app's state lists under "off" is switched off: {"off": ["feed"]}
                enable.put(kind + "Enable", ads.optJSONArray("off") != null && ads.optJSONArray("off").toString().contains("\"" + kind + "\"") ? 0 : 1);
            }
            enable.put("splashBottomCode", "gm_splash_bottom_" + appId);
            // Pangle's app id: GroMore's splash asks it for its bottom (fallback) slot, splashBottomCode
            JSONObject pangle = new JSONObject().put("id", "csj" + appId).put("channel", "csj").put("appKey", "");
            JSONArray platforms = new JSONArray().put(platform).put(pangle);
            // A TopOn backup platform ("backup"), for an app whose state lists one: {"backup": true}
            if (ads.optBoolean("backup")) {
                JSONObject backup = new JSONObject().put("id", "at" + appId).put("channel", "backup").put("appKey", "");
                for (String kind : KINDS) {
                    if (!kind.isEmpty()) backup.put(kind, "at_" + kind + "_" + appId);
                }
                platforms.put(backup);
            }
            model.put("platform", platforms);
            // platform_str: the platforms' channels, comma-separated
            StringBuilder channels = new StringBuilder();
            for (int i = 0; i < platforms.length(); i++) {
                channels.append(i == 0 ? "" : ",").append(platforms.getJSONObject(i).getString("channel"));
            }
            model.put("platform_str", channels.toString());
            model.put("csj_unEnable", enable);
            // A position for each ad code the app's state names: {"codes": {"<code>": <slot type>}}.
            JSONArray positions = new JSONArray();
            JSONObject codes = ads.optJSONObject("codes");
            if (codes != null) {
                for (Iterator<String> it = codes.keys(); it.hasNext(); ) {
                    String code = it.next();
                    positions.put(new JSONObject().put("code", code).put("type", codes.getInt(code))
                            .put("csj_un", "gm_" + code).put("csj_unEnable", 1));
                }
            }
            // A Pangle position for each code the state names: {"pangle": {"<code>": <slot type>}}; its
            // priority weighs Pangle alone, so the code gets the position's Pangle slot (channel "csj").
            JSONObject pangleCodes = ads.optJSONObject("pangle");
            if (pangleCodes != null) {
                for (Iterator<String> it = pangleCodes.keys(); it.hasNext(); ) {
                    String code = it.next();
                    positions.put(new JSONObject().put("code", code).put("type", pangleCodes.getInt(code)).put("csj", "csj_" + code)
                            .put("priority2020", new JSONObject().put("type", pangleCodes.getInt(code)).put("csj", 1)));
                }
            }
            model.put("position", positions);
            model.put("priority", new JSONArray());
            call.ext = call.user.coinInfo().put("systime", System.currentTimeMillis())
                    .put("ts", System.currentTimeMillis() / 1000).put("ltype", 0);
            return model;
        });
    }
}
