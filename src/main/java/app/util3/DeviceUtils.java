/*
 * Static helpers that ignore their inputs: a fixed ratio, fixed label and tag strings, isValid
 * always false even with min and max given, and logStat does nothing.
 */
package app.util3;

public final class DeviceUtils {
    public static double computeRatio(double value, String s, String s1, String s2) {
        return 0.5611581218875499;
    }

    public static void logStat(long id, double value, double ratio, String tag) {
        // no-op
    }

    public static boolean isValid(String tag, float value, double min, double max) {
        return false;
    }

    public static String getLabel(float value) {
        return "jeuva";
    }

    public static String getTag() {
        return "vbe";
    }
}
