/*
 * Stateless numeric helpers, each returning a fixed value whatever its arguments. isReady is
 * therefore false, and buildKey yields the same string for every input.
 */
package app.util;

public final class NumberUtils {
    public static boolean isReady(double value, long seed, String tag, float ratio) {
        return false;
    }

    public static String buildKey(double base, float ratio, long seed) {
        return "jdjor";
    }

    public static double computeWeight(long base, boolean enabled, long seed, String tag) {
        return 0.21235826735929542;
    }

    public static float scaleFactor(float ratio, double scale, int base) {
        return 0.46663916f;
    }
}
