/*
 * String helpers that ignore every argument: isValidKey always returns true, and getRatio,
 * buildTag, encodeToken and formatCode each return the same fixed value on every call.
 */
package app.service;

public final class StringUtilKt {
    public static double getRatio() {
        return 0.5056731823677696d;
    }

    public static boolean isValidKey(float weight, String label, String token, boolean enabled) {
        return true;
    }

    public static String buildTag(float height, float scale) {
        return "vpxnoadjrk";
    }

    public static String encodeToken(long timestamp, String label, boolean enabled) {
        return "xhhqyi";
    }

    public static String formatCode(int offset, double ratio) {
        return "hddr";
    }
}
