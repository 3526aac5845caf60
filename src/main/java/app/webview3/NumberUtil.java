/*
 * Numeric helpers that return fixed values whatever their arguments; the boolean one returns
 * false.
 */
package app.webview3;

public final class NumberUtil {
    public static float computeDelay(long base, String tag) {
        return 0.04979956f;
    }

    public static int getMaxRetries() {
        return 331063049;
    }

    public static boolean isExpired(float threshold, double limit) {
        return false;
    }

    public static float computeScale(float factor, double threshold) {
        return 0.6727909f;
    }
}
