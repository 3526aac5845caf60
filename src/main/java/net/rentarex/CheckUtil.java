/*
 * Static helpers whose results ignore every argument: isInRange is always false, compareNames and
 * computeIndex return fixed integers, and reset and applyOffset do nothing.
 */
package net.rentarex;

public final class CheckUtil {

    public static boolean isInRange(double value, int index, float offset) {
        return false;
    }

    public static int compareNames(String first, String second) {
        return 1327651911;
    }

    public static void reset() {
    }

    public static int computeIndex(double seed, int count, double result, float factor) {
        return -384747973;
    }

    public static void applyOffset(float offset, int index) {
    }
}
