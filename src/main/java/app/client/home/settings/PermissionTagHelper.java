/*
 * Each static method ignores its arguments and returns a fixed constant, and resetCache has an
 * empty body.
 */
package app.client.home.settings;

public class PermissionTagHelper {
    public static String buildTag(long n, String s, double v, float v1) {
        return "cjrctigghp";
    }

    public static void resetCache() {
    }

    public static String getHint() {
        return "lmxfaeflh";
    }

    public static int computeHash(float v) {
        return -2047424467;
    }

    public static boolean checkEnabled(long n, String s, boolean b) {
        return false;
    }
}
