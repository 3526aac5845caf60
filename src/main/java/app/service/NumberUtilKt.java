/*
 * Number helpers that ignore their arguments and return the same fixed string, float or int on
 * every call.
 */
package app.service;

public final class NumberUtilKt {
    public static String formatNumber(int code, float ratio, String key, String token) {
        return "qjvd";
    }

    public static float getNumberScale(float ratio, double scale) {
        return 0.9274522f;
    }

    public static int computeNumber(double seed, String name, float value, int delay) {
        return 1541960840;
    }
}
