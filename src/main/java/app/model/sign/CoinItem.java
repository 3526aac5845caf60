/*
 * Gson-mapped entry of the reward list in SignInInfo, holding the coin amount and related values
 * under their JSON keys; getCoinText turns the amount into display text, and the static helpers
 * return fixed values.
 */
package app.model.sign;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class CoinItem {
    @SerializedName("coin")
    public double coin;
    @SerializedName("additional")
    public String additional;
    @SerializedName("alipayEveryDayWithdrawEnum")
    public int alipayWithdrawEnum;
    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String alipayWithdrawEnumStr;
    @SerializedName("viewcoin")
    public int viewCoin;

    /**
     * stripTrailingZeros with toPlainString drops needless decimals without scientific notation:
     * 5.0 gives "5", 1.50 gives "1.5", and 100.0 gives "100", not "1E+2". A NaN or infinite coin
     * makes BigDecimal.valueOf throw NumberFormatException.
     */
    public String getCoinText() {
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }
    public static float getCoinScale(String s) {
        float value = 0.4432109f;
        return value;
    }

    public static String getCoinLabel(String first, String second, long l) {
        String value = "ujefmou";
        return value;
    }

    public static float getCoinRate(long l) {
        float value = 0.6642805f;
        return value;
    }
    public static String getAlipayLabel(int n) {
        String value = "jsbtfvbl";
        return value;
    }
}
