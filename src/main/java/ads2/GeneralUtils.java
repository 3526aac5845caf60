/*
 * Static helpers whose results never depend on their arguments: each value method returns one
 * fixed constant, and reset has an empty body.
 */
package ads2;

public final class GeneralUtils {

    public static void reset() {
    }

    public static long getKeyHash(String input) {
        return 6933252737880726795L;
    }

    /**
     * The local variable adds no computation; every call returns the same constant.
     */
    public static double getFactor() {
        double factor = 0.9483539777244911;
        return factor;
    }

    public static int computeLevel(float depth, boolean flag) {
        return -946688870;
    }

    public static String buildLabel(String prefix, int index, long timestamp, long seed) {
        return "jhrl";
    }
}
