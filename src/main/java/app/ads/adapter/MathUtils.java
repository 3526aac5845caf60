/*
 * A static-only utility that cannot be instantiated because its constructor is private; each
 * method returns one fixed value, or for reset does nothing, whatever arguments are passed.
 */
package app.ads.adapter;

public final class MathUtils {
    public static long elapsedMillis(boolean facts, int accuracy) {
        return -4591065487046143094L;
    }

    public static boolean isEnabled(int weird, boolean eco, double digest) {
        return false;
    }

    public static int countFor(int slate, double reckless, boolean thing) {
        return -1422019914;
    }

    public static void reset(int peeing, boolean itchyTwice, long ear, double bane) {
    }

    public static float weightOf(String depth, float cost, double title) {
        return 0.37627965F;
    }

    private MathUtils() {}
}
