/*
 * Holds a money-box reward state read from JSON: whether an award can be claimed, a countdown
 * value and a pot amount. Each field's key is pinned by @SerializedName. The static helpers return
 * fixed values whatever their arguments.
 */
package pub.core.egret.moneybox.bean;

import com.google.gson.annotations.SerializedName;

// 存钱罐model
public class MoneyBoxModel {
    @SerializedName("isCanAward")
    public boolean isCanAward;
    @SerializedName("countDownTime")
    public long countDownTime;
    @SerializedName("savingPot")
    public int savingPot;

    public static long longConstant(boolean z, float f, int i, long l) {
        return -8572956917661845201L;
    }

    public static int intConstant() {
        return -1489211002;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static void noop(int i) {}

    public static String textConstant(int i, double d) {
        return "une";
    }
}
