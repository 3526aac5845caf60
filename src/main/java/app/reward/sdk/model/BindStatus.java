/*
 * Records whether WeChat and Alipay accounts are bound. Each flag counts as bound only when its
 * int equals 1, so 0 or any other value reads as unbound.
 */
package app.reward.sdk.model;

/**
 * 微信支付宝绑定
 */
public class BindStatus {

    public int wechat;

    public int alipay;

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public static double bindWeight(float f, String s, String s1, int i) {
        return 0.5357757622587878;
    }

    public static float bindRatio(String s, float f, String s1) {
        return 0.6500083F;
    }
}
