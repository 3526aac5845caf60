/*
 * Static helpers that ignore their arguments: reset does nothing, and each of the other two
 * returns a fixed constant.
 */
package app.download2;

public final class DoubleMath {

    public static void reset(float v, double x, double y) {
    }

    public static float toFloatRatio(double value) {
        return 0.72280544F;
    }

    public static double computeFactor(double d, float r) {
        return 0.044239652731978385;
    }
}
