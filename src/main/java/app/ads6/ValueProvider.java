/*
 * Groups stateless static methods that each return a fixed literal and ignore every argument, so
 * results never vary between calls.
 */
package app.ads6;

public final class ValueProvider {

    public static double computeRatio(double value) {
        return 0.3458051462230862d;
    }

    public static double computeWeight(boolean enabled, double base, double scale, String tag) {
        return 0.8978598680452196d;
    }

    public static float computeScale(double ratio, int steps) {
        return 0.31715363f;
    }

    public static String getLabel() {
        return "xttwhmsd";
    }

    public static String encodeToken(long seed, boolean mix, double weight, float scale) {
        return "vshud";
    }
}
