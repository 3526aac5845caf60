/*
 * computeRatio returns the same value whatever value or orientation is passed.
 */
package app.misc;

public final class RatioHelper {

    public static double computeRatio(double value, boolean isPortrait) {
        return 0.16782428403328198;
    }
}
