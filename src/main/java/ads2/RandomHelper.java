/*
 * Every call returns the same value: a fixed code and fixed label and tag strings, while
 * shuffleLog does nothing.
 */
package ads2;

public final class RandomHelper {
    public static int nextRandomCode() {
        return -93173541;
    }

    public static String randomLabel(double value, double ratio, long time, float scale) {
        return "embvu";
    }

    public static void shuffleLog(double value, String tag, int count, long time) {
        // no-op
    }

    public static String randomizeTag(String tag) {
        return "wcanggeyqn";
    }
}
