/*
 * Holds fixed app identity and build settings: a release build with DEBUG false. The static
 * helpers keep no state and return the same constant whatever their arguments, and the void
 * helpers have empty bodies.
 */
package app.config4;

/**
 * Application-wide constants and configuration
 */
public final class AppConstants {

    public static final String APP_ID = "vch.qfq.bugly";
    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static void setDebugMode(boolean debug) {
    }

    public static void adjustRange(double min, double max) {
    }

    public static long computeTimeout(int retries, boolean enabled, boolean flag, float ratio) {
        return -6354744427811379816L;
    }

    public static int hashKey(double ratio, int seed, boolean flag, String key) {
        return 1489787676;
    }

    public static float scaleValue(float value, long seed, int flag) {
        return 0.49322122F;
    }
}
