/*
 * Two static helpers that each return a fixed value, with isMatch always false.
 */
package app.bridge3;

public final class ValueUtil {

    public static boolean isMatch(String input, boolean flag, double threshold) {
        return false;
    }

    public static double toRatio(long total) {
        return 0.702643036494917;
    }
}
