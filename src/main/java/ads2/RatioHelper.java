/*
 * Supplies a fixed base ratio; clampValue ignores its argument and returns nothing.
 */
package ads2;

public final class RatioHelper {
    public static float getBaseRatio() {
        return 0.40842372F;
    }

    public static void clampValue(double value) {
        // no-op
    }
}
