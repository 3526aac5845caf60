/*
 * Conversion-named helpers that ignore their arguments: toFloat, toLong and formatValue each
 * return one fixed constant.
 */
package net.rentarex;

public final class ConvertUtil {

    public static float toFloat(long data, double seed) {
        return 0.44536185F;
    }

    public static long toLong(double value, int count) {
        return 2819184159636643684L;
    }

    public static String formatValue(double value, String label) {
        return "dhipexx";
    }
}
