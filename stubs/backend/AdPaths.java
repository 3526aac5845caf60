// Stands in for the app's backend paths around the ads (the servers behind the code's *.example
// hosts): the anti-fraud (risk) paths and the coin account of the ad SDK (reward, double reward,
// deduct, reward list). Values come from the request and a small state:
// per user (coins, reward records) and per device key (the days it was reported on, whether it
// was reported as a risk device).
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdPaths {

    /** How many times an install may send its device token (DefenceBrushConfig's checkTime). */
    public static volatile int brushCheckTime = 3;

    static void register(BackendServer server) {
        // Device check config: the check is asked for when the collected signals show a rooted,
        // hooked or emulated device.
        server.handle("/v1/DefenceBrushConfig", call -> {
            JSONObject info = new JSONObject(call.params.optString("ext", "{}"));
            boolean suspect = info.optBoolean("root") || info.optBoolean("hook")
                    || info.optBoolean("simulator") || info.optBoolean("runInXposed");
            call.user.data.put("suspect", suspect);
            return new JSONObject().put("isImplement", suspect).put("checkTime", brushCheckTime);
        });
        // Device token check: a missing token, or a token sent by a device whose signals were
        // suspect, is flagged.
        server.handle("/v1/DefenceBrushIsRisk", call -> {
            boolean risk = call.params.optString("deviceToken").isEmpty()
                    || Boolean.TRUE.equals(call.user.data.get("suspect"));
            return new JSONObject().put("isImplement", risk);
        });
        // A device reported through RiskDeviceCollect is a risk device from then on.
        server.handle("/v1/RiskDeviceCheck", call ->
                new JSONObject().put("hasRisk", device(server, call).data.containsKey("risk")));
        server.handle("/v1/RiskDeviceCollect", call -> {
            BackendServer.User device = device(server, call);
            device.data.put("risk", call.params.optString("tag"));
            return null;
        });
        // Days on which the device hit a daily ad limit: RiskDeviceDaysAdd adds today.
        server.handle("/v1/RiskDeviceDaysAdd", call -> {
            BackendServer.User device = device(server, call);
            days(device).add(RewardPaths.today());
            device.data.put("updateTime", System.currentTimeMillis());
            return new JSONObject().put("days", days(device).size());
        });
        server.handle("/v1/RiskDeviceDaysCheck", call -> {
            BackendServer.User device = device(server, call);
            return new JSONObject().put("days", days(device).size())
                    .put("updateTime", device.data.getOrDefault("updateTime", 0L));
        });
        // Ad reward: pays the coins once per reward id.
        server.handle("/v1/RewardDo", call -> {
            String id = call.params.optString("id");
            int coin = call.params.optInt("coin");
            if (coin <= 0) {
                throw new BackendServer.Reject(1, "金币数无效");
            }
            if (call.user.data.putIfAbsent("reward:" + id, coin) != null) {
                throw new BackendServer.Reject(1, "奖励已领取");
            }
            return pay(call, id, coin);
        });
        // Double reward: once, for a reward id paid before.
        server.handle("/v1/RewardDoubleDo", call -> {
            String id = call.params.optString("id");
            int coin = call.params.optInt("coin");
            if (coin <= 0 || !call.user.data.containsKey("reward:" + id)) {
                throw new BackendServer.Reject(1, "没有可翻倍的奖励");
            }
            if (call.user.data.putIfAbsent("double:" + id, coin) != null) {
                throw new BackendServer.Reject(1, "奖励已翻倍");
            }
            return pay(call, id, coin);
        });
        server.handle("/v1/reward", call -> {
            int coin = call.params.optInt("coin");
            if (coin <= 0) {
                throw new BackendServer.Reject(1, "金币数无效");
            }
            return pay(call, call.params.optString("state"), coin);
        });
        server.handle("/v1/deduct", call -> {
            int coin = call.params.optInt("coin");
            if (coin <= 0 || coin > call.user.coins) {
                throw new BackendServer.Reject(1, "金币不足");
            }
            call.user.coins -= coin;
            call.ext = call.user.coinInfo();
            return new JSONObject().put("coin", coin);
        });
        // The user's latest rewards, newest first, at most "count".
        server.handle("/v1/RewardPreview", call -> {
            List<JSONObject> records = records(call.user);
            JSONArray list = new JSONArray();
            for (int i = records.size() - 1; i >= 0 && list.length() < call.params.optInt("count", 10); i--) {
                list.put(records.get(i));
            }
            return new JSONObject().put("list", list);
        });
    }

    private static JSONObject pay(BackendServer.Call call, String id, int coin) throws Exception {
        call.user.coins += coin;
        records(call.user).add(new JSONObject().put("id", id).put("coin", coin));
        call.ext = call.user.coinInfo();
        return new JSONObject().put("coin", coin);
    }

    /** The state of one device, by the device_key the app sends. */
    private static BackendServer.User device(BackendServer server, BackendServer.Call call) throws BackendServer.Reject {
        String key = call.params.optString("device_key");
        if (key.isEmpty()) {
            throw new BackendServer.Reject(1, "device_key为空");
        }
        return server.user("device:" + key);
    }

    @SuppressWarnings("unchecked")
    private static Set<Long> days(BackendServer.User device) {
        return (Set<Long>) device.data.computeIfAbsent("days", k -> ConcurrentHashMap.newKeySet());
    }

    @SuppressWarnings("unchecked")
    private static List<JSONObject> records(BackendServer.User user) {
        return (List<JSONObject>) user.data.computeIfAbsent("rewards", k -> Collections.synchronizedList(new ArrayList<>()));
    }
}
