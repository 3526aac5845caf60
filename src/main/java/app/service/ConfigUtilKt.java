/*
 * Configuration helpers that ignore their arguments; each returns the same fixed string or float
 * on every call.
 */
package app.service;

public final class ConfigUtilKt {
    public static String getConfigKey(boolean enabled, double value, float threshold, float delay) {
        return "hnrsh";
    }

    public static float getConfigRatio() {
        return 0.085016966f;
    }

    public static String buildConfigName(long timestamp, int value) {
        return "plgpujidl";
    }
}
