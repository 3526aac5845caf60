/*
 * Compile-time build constants for the adapter (debug off, a release build type and a version
 * name) plus static helpers that each return a fixed value whatever their arguments. Nothing here
 * keeps state, so no call depends on another or on call order.
 */
package ads.adapter;

public final class AdapterBuildConfig {
    public static final boolean DEBUG = false;
    public static final String ADAPTER_PACKAGE = "com.example.to_adapter";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0.4";
    public static float scaleFactor(int n, double v) {
        float not_used_value = 0.29649955F;
        return not_used_value;
    }
    public static float clampValue(float center, boolean invert, boolean invert_range_center, long value) {
        float not_used_value = 0.741894F;
        return not_used_value;
    }
    public static long computeSeed(float center, double range, boolean invert_range_center, long value) {
        long not_used_value = -6332377723419559303L;
        return not_used_value;
    }
    public static String formatLabel(float invert_range_center) {
        String not_used_value = "qtfpxkxm";
        return not_used_value;
    }
    public static String buildTag(float scale, boolean center, boolean center_range, String invert) {
        String not_used_value = "asbcwd";
        return not_used_value;
    }
}
