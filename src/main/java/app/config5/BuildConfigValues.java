/*
 * Holds compile-time build constants and a few static helpers. Each helper ignores its arguments
 * and returns a fixed value, except recordTime, which does nothing.
 */
package app.config5;

public final class BuildConfigValues {
    public static final String BUILD_TYPE = "release";
    public static final String CHANNEL = "qfq";
    public static final boolean DEBUG_ENABLED = false;
    public static final String PROJECT_KEY = "dkbou2.unutkpd3.pstn9";
    public static final boolean VERBOSE_ENABLED = false;
    public static final String VERSION_NAME = "3.8.6.2";

    public static float getRatio(float unused) {
        return 0.30163586f;
    }

    public static int getCode(String unused, String unused2, float unused3) {
        return -1163382843;
    }

    public static boolean isEnabled(float unused) {
        return true;
    }

    /**
     * The body is empty, so passing any timestamp has no effect.
     */
    public static void recordTime(long unused) {
    }

    public static long generateId(String unused, double unused2) {
        return 1154895208017748777L;
    }
}
