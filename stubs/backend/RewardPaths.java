// Stands in for the app's backend paths of check-in, the newcomer reward, the reward multiplier,
// the day-N Alipay withdraw and the quiz withdraw (the servers behind the code's *.example hosts).
// Values come from the request and the per-user state of BackendServer: the check-in streak moves
// on one day per calendar day, so day N+1 follows day N.
package backend;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardPaths {

    /** Coins of days 1..7 of the seven-day check-in. */
    static final int[] CHECKIN_COINS = {100, 200, 500, 300, 400, 600, 1000};
    /** Cash (元) of days 1..7 of the day-N withdraw. */
    static final double[] DAY_WITHDRAW = {0.3, 0.5, 0.8, 1, 1.5, 2, 5};
    static final int FIRST_REWARD = 3000;
    static final int GENERAL_COINS = 50;
    static final int MULTIPLE = 2;

    /** Days added to the server's date; a test moves it on to reach the next day. */
    public static volatile int dayShift;

    static void register(BackendServer server) {
        // Check-in settings: the user's newcomer state, streak and today's remaining check-ins,
        // merged with "checkinSetting" (JSONObject) from the user's data, which a test may set.
        server.handle("/v2/Home/GetCheckinSetting", call -> setting(call.user));
        server.handle("/v2/Home/Checkin", call -> {
            BackendServer.User user = call.user;
            if (checkedToday(user)) {
                throw new BackendServer.Reject(1, "今日已签到");
            }
            long day = today();
            int keep = streak(user) >= 7 ? 0 : streak(user);
            user.checkinDay = keep + 1;
            user.data.put("lastCheckinDay", day);
            user.data.merge("checkinCount", 1, (a, b) -> (Integer) a + (Integer) b);
            // Red packet (1) pays the day's coins; the normal check-in pays the general amount
            // when the red packet is offered, else the day's coins.
            boolean redPacket = call.params.optInt("checkinType") == 1;
            int coin = redPacket || !setting(user).optBoolean("isDisplayRPBtn") ? CHECKIN_COINS[user.checkinDay - 1] : GENERAL_COINS;
            user.coins += coin;
            call.ext = user.coinInfo();
            JSONObject model = new JSONObject().put("coin", coin);
            if (!redPacket) {
                String key = UUID.randomUUID().toString();
                user.data.put("multiple:" + key, coin);
                // "mutiple" is the extra multiple: the popups show it plus one (X2 for 1)
                model.put("mutiple", new JSONObject().put("mutiple", MULTIPLE - 1).put("key", key));
            }
            return model;
        });
        // Multiplier: the code from the check-in pays (multiple - 1) times its coins once more.
        server.handle("/v2/Charge/MultipleDo", call -> {
            Object coin = call.user.data.remove("multiple:" + call.params.optString("code"));
            if (coin == null) {
                throw new BackendServer.Reject(1, "奖励已领取");
            }
            int extra = (Integer) coin * (MULTIPLE - 1);
            call.user.coins += extra;
            call.ext = call.user.coinInfo();
            return new JSONObject().put("coin", extra);
        });
        // Newcomer reward: once per user, the firstReward the user's setting offers.
        server.handle("/v2/Home/DoFirst", call -> {
            if (call.user.data.containsKey("firstDone")) {
                throw new BackendServer.Reject(1, "新人奖励已领取");
            }
            int coin = setting(call.user).optInt("firstReward");
            call.user.data.put("firstDone", true);
            call.user.coins += coin;
            call.ext = call.user.coinInfo();
            return new JSONObject().put("coin", coin);
        });
        server.handle("/v2/Home/SetMemberFlag", call -> {
            call.user.data.put("memberFlag:" + call.params.optString("type"), call.params.optString("value"));
            return new JSONObject().put("result", true);
        });
        // Day-N withdraw: day N is the check-in day; today's item is withdrawable (3) until taken.
        server.handle("/v2/application/alipay-every-day-withdraw-list", call -> dayWithdrawList(call.user));
        server.handle("/v2/Withdraw/Withdraw", call -> {
            BackendServer.User user = call.user;
            if (!Integer.valueOf(1).equals(user.data.get("alipay"))) {
                throw new BackendServer.Reject(1, "请先绑定支付宝");
            }
            int day = dayWithdrawDay(user);
            String additional = call.params.optString("additional");
            if (day == 0 || !additional.equals("day" + day) || user.data.containsKey("dayWithdrawn:" + day)
                    || call.params.optInt("coin") != (int) Math.round(DAY_WITHDRAW[day - 1] * 10000)) {
                throw new BackendServer.Reject(2, "提现条件不满足");
            }
            user.data.put("dayWithdrawn:" + day, true);
            user.cash += DAY_WITHDRAW[day - 1];
            return "提现成功";
        });
        // Quiz withdraw: isactivate 1 withdraws the no-play amount (after which np-setting offers
        // none), 0 only records that it was declined.
        server.handle("/api/application/per-with-draw-add", call -> {
            if (call.params.optInt("isactivate") == 1) {
                if (call.user.data.containsKey("withdrawn")) {
                    throw new BackendServer.Reject(1, "已提现");
                }
                call.user.data.put("withdrawn", System.currentTimeMillis());
            } else {
                call.user.data.put("npDeclined", true);
            }
            return new JSONObject().put("result", true).put("timestamp", System.currentTimeMillis());
        });
    }

    static long today() {
        return LocalDate.now().toEpochDay() + dayShift;
    }

    static boolean checkedToday(BackendServer.User user) {
        return Long.valueOf(today()).equals(user.data.get("lastCheckinDay"));
    }

    /** Consecutive days checked in: kept from yesterday or today, else broken. */
    static int streak(BackendServer.User user) {
        Object last = user.data.get("lastCheckinDay");
        return last != null && today() - (Long) last <= 1 ? user.checkinDay : 0;
    }

    static JSONObject setting(BackendServer.User user) throws Exception {
        boolean checked = checkedToday(user);
        int keep = streak(user);
        // The day shown as today: the one checked in today, else the next one (after 7, day 1).
        int currentDay = checked ? keep : (keep >= 7 ? 1 : keep + 1);
        int remain = checked ? 0 : 1;
        long toMidnight = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond() - System.currentTimeMillis() / 1000;
        JSONArray coins = new JSONArray();
        for (int coin : CHECKIN_COINS) {
            coins.put(coin);
        }
        boolean firstDone = user.data.containsKey("firstDone");
        JSONObject model = new JSONObject()
                .put("npVideoType", 0).put("isNpCloseBtn", true).put("npCountdown", 3)
                .put("firstStatus", firstDone ? 0 : 1).put("firstReward", FIRST_REWARD).put("firstTitle", "新人红包")
                .put("isAutoGetVideo", false).put("unShowAfterNp", false)
                .put("activate", firstDone && dayWithdrawDay(user) > 0)
                .put("dwVideoType", 0)
                .put("checkinIsOpen", true).put("isAutoEjectWindow", true).put("isautocheckin", false)
                .put("checkinCloseAble", 1).put("checkVideoType", 0).put("checkinCloseAD", false)
                .put("ischeckin", true).put("isDisplayRPBtn", true).put("checkinFromGeneral", GENERAL_COINS)
                .put("isDoubleCheckin", true).put("showFeed", false)
                .put("checkinTimes", user.data.getOrDefault("checkinCount", 0))
                .put("checkinKeepDays", keep).put("currentDay", currentDay)
                .put("checkinRemain", remain).put("checkinCountdown", remain > 0 ? 0 : toMidnight)
                .put("checkinCoinList", coins)
                .put("countdown", 0).put("firstCountdown", 0).put("npWithdraw", 0);
        Object override = user.data.get("checkinSetting");
        if (override instanceof JSONObject) {
            for (java.util.Iterator<String> keys = ((JSONObject) override).keys(); keys.hasNext(); ) {
                String key = keys.next();
                model.put(key, ((JSONObject) override).get(key));
            }
        }
        return model;
    }

    /** The day-N withdraw day that is open today (the day checked in today), or 0. */
    static int dayWithdrawDay(BackendServer.User user) {
        int day = checkedToday(user) ? user.checkinDay : 0;
        return day > 0 && !user.data.containsKey("dayWithdrawn:" + day) ? day : 0;
    }

    static JSONObject dayWithdrawList(BackendServer.User user) throws Exception {
        int currentDay = Math.max(1, checkedToday(user) ? user.checkinDay : streak(user) + 1);
        JSONArray list = new JSONArray();
        for (int day = 1; day <= 7; day++) {
            boolean taken = user.data.containsKey("dayWithdrawn:" + day);
            int state;
            String text;
            if (taken) {
                state = 1;
                text = "已提现";
            } else if (day == currentDay && checkedToday(user)) {
                state = 3;
                text = "可提现";
            } else if (day < currentDay) {
                state = 4;
                text = "已过期";
            } else {
                state = 2;
                text = "签到可提";
            }
            list.put(new JSONObject().put("coin", DAY_WITHDRAW[day - 1]).put("additional", "day" + day)
                    .put("alipayEveryDayWithdrawEnum", state).put("alipayEveryDayWithdrawEnumStr", text)
                    .put("viewcoin", (int) Math.round(DAY_WITHDRAW[day - 1] * 10000)));
        }
        return new JSONObject().put("currentDay", currentDay).put("rtanoad", checkedToday(user)).put("list", list);
    }
}
