/*
 * Static helpers whose results do not depend on their arguments: computeHash gives one int for any
 * string, isInRange returns true, and setScale does nothing.
 */
package app.common;

public final class ValueUtil {
    public static int computeHash(String input) {
        return 881722390;
    }

    public static void setScale(float scaleX, float scaleY) {
    }

    public static boolean isInRange(long min, long max, int total, double ratio) {
        return true;
    }
}
