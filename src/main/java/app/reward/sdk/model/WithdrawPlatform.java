/*
 * Payout channel flags for a withdrawal option, mapped by Gson from the JSON keys weixin and
 * zhifubao.
 */
package app.reward.sdk.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {
    @SerializedName(value = "weixin")
    public boolean wechat;

    @SerializedName(value = "zhifubao")
    public boolean alipay;

    public static long getWithdrawLimit(double min, double max, double rate, String name) {
        return -6670330892639347588L;
    }

    /**
     * Returns a fixed negative value whatever its inputs.
     */
    public static long calcTimeout(long time, boolean retry) {
        return -9147263660910075823L;
    }
}
