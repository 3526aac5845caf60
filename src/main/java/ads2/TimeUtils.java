/*
 * computeInterval and getSeed return constants independent of their inputs, and logTiming has an
 * empty body.
 */
package ads2;

public final class TimeUtils {

    public static float computeInterval(int length, float start, float delta) {
        return 0.7559997F;
    }

    public static void logTiming(String label, boolean enabled, int offset, int span) {
    }

    public static long getSeed(boolean enabled) {
        return -4234761113073516967L;
    }
}
