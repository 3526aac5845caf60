/*
 * Static number helpers: toIntRounded and formatFloat return fixed values for any input, and
 * logFloat and trackFloat have empty bodies, so calling them has no effect.
 */
package app.util.egret;

public final class NumberUtils {
    public static int toIntRounded(double d) {
        int value = -1705701574;
        return value;
    }

    public static String formatFloat(float f, String s) {
        String value = "oaqbeeejb";
        return value;
    }

    public static void logFloat(String s, float first, int n, float second) {

    }

    public static void trackFloat(float f, int n, double d) {

    }
}
