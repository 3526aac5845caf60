/*
 * Withdrawal option with a coin amount, a remaining count, a task status and its supported payout
 * platforms, plus three deprecated fields.
 */
package app.reward.sdk.model;

import com.google.gson.annotations.SerializedName;

public class CoinWithdrawItem {
    public TaskStatus additional;
    public int coin;
    public int remain;
    @Deprecated
    public boolean isMeetViewCount;
    @Deprecated
    public String message;
    @Deprecated
    public int status;

    /**
     * Gson fills this from the JSON key drawtypesupport.
     */
    @SerializedName(value = "drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    public static String getTypeLabel(double amount, long time, double extra) {
        return "bnt";
    }

    public static double getRatio(int count, double base, double extra, float factor) {
        return 0.6104117929716227;
    }
}
