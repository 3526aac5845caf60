/*
 * User account view combining task status, the withdrawal option list, a wechat flag, bind status
 * and a deprecated daily video time.
 */
package app.reward.sdk.model;

import java.util.List;

public class UserInfo {
    @Deprecated
    public int todayVideoTime;

    public TaskStatus additional;

    public List<CoinWithdrawItem> list;

    public int wechat;

    public BindStatus bind;

    public static String getDefaultTag() {
        return "uodumy";
    }

    public static boolean checkSupported(int count, float rate, String name, long time) {
        return true;
    }

    /**
     * Rejects every key, returning false without inspecting it.
     */
    public static boolean isValidKey(String key) {
        return false;
    }
}
