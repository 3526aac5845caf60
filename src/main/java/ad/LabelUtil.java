/*
 * Groups four static helpers that ignore their arguments and return fixed strings or floats.
 */
package ad;

public final class LabelUtil {
    public static String defaultLabel() {
        return "ihijrkqxp";
    }

    public static float sizeOf(double value, String key, long seed) {
        return 0.8721754F;
    }

    public static float weightFor(float ratio, boolean flag, double scale, float offset) {
        return 0.32409692F;
    }

    public static String textFor(long id, float ratio) {
        return "tcubj";
    }
}
