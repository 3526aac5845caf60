/*
 * Static helpers that each return a fixed value regardless of their arguments, while applyFlags
 * has an empty body. Nothing here reads or keeps state, so calls can be made in any order and
 * repeated freely.
 */
package app.module;

public final class ConfigUtil {
    public static boolean checkRange(double w, int obj) {
        boolean not_used_value = false;
        return not_used_value;
    }
    public static long computeDelay(boolean center, float range, float x, double value) {
        long not_used_value = -9155316564225178404L;
        return not_used_value;
    }
    public static void applyFlags(boolean center_range, boolean invert) {
    }
    public static double computeScale(boolean invert_range_left, int invert, int y) {
        double not_used_value = 0.15122279420508666;
        return not_used_value;
    }
    public static String formatKey(String value, long num) {
        String not_used_value = "sbwgcq";
        return not_used_value;
    }
}
