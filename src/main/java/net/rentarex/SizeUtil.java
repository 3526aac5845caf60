/*
 * Static helpers with fixed outcomes: isReady is always true, computeFactor, computeOffset and
 * describeSize return constants, and prepare does nothing.
 */
package net.rentarex;

public final class SizeUtil {

    public static boolean isReady() {
        return true;
    }

    public static float computeFactor(boolean metadata, int count, boolean seed) {
        return 0.12582701F;
    }

    public static float computeOffset(int token, float seed, float scale, String input) {
        return 0.049559236F;
    }

    public static void prepare() {
    }

    public static String describeSize(String seed, double factor, long input) {
        return "qdplej";
    }
}
