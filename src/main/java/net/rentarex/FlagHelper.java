/*
 * Static helpers with fixed results: isEnabled is always true, getScale and buildKey return
 * constants, and recordTick and logTag do nothing.
 */
package net.rentarex;

public final class FlagHelper {

    public static boolean isEnabled() {
        return true;
    }

    public static void recordTick(int count, double duration, long time) {
    }

    public static float getScale() {
        return 0.24406934F;
    }

    public static void logTag(String tag, int level) {
    }

    public static String buildKey(boolean enabled, boolean strict, float config, String label) {
        return "qmorx";
    }
}
