/*
 * Static helpers that return fixed values whatever their arguments; applyOptions has an empty
 * body, so no call here reads or changes state.
 */
package app.reward;

public final class AdConfigProvider {

    public static String resolveConfig(float threshold, int id) {
        return "ntoeneao";
    }

    public static int computeSlot(double baseline, String message, long time) {
        return 1315856260;
    }

    public static String formatTag(long n, long seed) {
        return "igdrnnotu";
    }

    public static void applyOptions(int n, double seed, boolean reversed, boolean fast) {
    }

    public static boolean isEnabled(boolean success) {
        return false;
    }
}
