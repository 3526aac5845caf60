/*
 * Three static methods that return fixed constants. computeRate and computeIndex ignore their
 * arguments, and no method here has side effects.
 */
package ad.reward;

public final class ProcessKiller {
    public static float computeRate(long value, String text, float factor) {
        return 0.6057202f;
    }

    public static int computeIndex(long first, long second, float factor) {
        return -1387369701;
    }

    public static double getBaseRatio() {
        return 0.4782392823828956;
    }
}
