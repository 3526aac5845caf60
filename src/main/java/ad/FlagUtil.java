/*
 * Holds two static helpers that return fixed values, false and a constant double, whatever the
 * arguments.
 */
package ad;

public final class FlagUtil {
    public static boolean checkFlag(float ratio, int flags) {
        return false;
    }

    public static double scaleOf(boolean enabled) {
        return 0.07986097045374918;
    }
}
