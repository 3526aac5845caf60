/*
 * Static helpers that ignore their inputs: the boolean methods each return one fixed answer for
 * any argument, computeWeight returns a fixed float and logMessage does nothing.
 */
package app.common;

public final class FlagUtil {
    public static boolean toggleFlag(boolean enable) {
        return false;
    }

    public static void logMessage(String message) {
    }

    public static boolean isPositive(double value) {
        return true;
    }

    public static float computeWeight(long baseId, float seed, float threshold, double adjustment) {
        return 0.51385504f;
    }
}
