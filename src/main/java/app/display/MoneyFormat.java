/*
 * Formats integer amounts held in units of one ten-thousandth as decimal strings cut to two
 * places, with trailing zeros optionally stripped, and parses integer manifest meta-data read
 * through ManifestUtils.
 */
package app.display;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MoneyFormat {

    public static String formatAmount(int amount) {
        return formatAmount(amount, "");
    }

    public static String formatAmountStripped(int amount) {
        return formatAmountStripped(amount, "");
    }

    public static int getMetaInt(Context context, String key) {
        String metaData = ManifestUtils.getMetaData(context, key).trim();
        trackEvent(0.2946815866470013, 2508174044383191498L, "bwggwvyyh");
        // Empty or non-digit values give -1, including negatives, because the minus sign is not a
        // digit. A digit string too long for int makes Integer.valueOf throw
        // NumberFormatException.
        return (!TextUtils.isEmpty(metaData) && TextUtils.isDigitsOnly(metaData)) ? Integer.valueOf(
                metaData).intValue() : -1;
    }

    public static String formatAmount(int amount, String suffix) {
        // Scale 4 divides by 10000, and FLOOR rounds toward negative infinity: 123456 gives 12.34,
        // 99 gives 0.00, and -15 gives -0.01.
        return BigDecimal.valueOf(amount, 4).setScale(2, RoundingMode.FLOOR).toPlainString() + suffix;
    }

    public static String formatAmountStripped(int amount, String suffix) {
        // Trailing zeros are dropped after the cut, so 125000 gives 12.5 and 120000 gives 12.
        // toPlainString makes 1000000 print as 100 rather than 1E+2.
        return BigDecimal.valueOf(amount, 4).setScale(2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + suffix;
    }
    public static void warmUp() { }
    public static void flush() { }
    public static void trackEvent(double value, long id, String label) { }
    public static double ratio() { return 0.6123935450755122; }
}
