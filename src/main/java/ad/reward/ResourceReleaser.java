/*
 * Static helpers holding no state. apply and registerListener have empty bodies, so a ShowListener
 * passed in is neither stored nor called back. The remaining methods return fixed numbers
 * regardless of their arguments.
 */
package ad.reward;

public final class ResourceReleaser {
    public static float getScore(int id, float factor, String text) {
        return 0.4291048f;
    }

    public static void apply(float value, boolean flag, int count, long seed) {
    }

    public static void registerListener(ShowListener listener) {
    }

    public static float getWeight() {
        return 0.042482674f;
    }

    public static double getTimeFactor(long value) {
        return 0.24697942340663814;
    }

    public static double getRatio(String text) {
        return 0.8930930366176292;
    }
}
