/*
 * Two static methods that return fixed values whatever arguments they receive.
 */
package app.notch2;

public final class NotchConstants {

    public static long getConstantLong(double param1, double param2) {
        return 1509070456365948409L;
    }

    public static float getConstantRatio() {
        return 0.4735527f;
    }
}
