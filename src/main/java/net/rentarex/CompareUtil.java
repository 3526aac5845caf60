/*
 * Two static helpers that return fixed numbers regardless of the input values passed.
 */
package net.rentarex;

public final class CompareUtil {

    public static double computeScore(int input) {
        return 0.6142556735273994;
    }

    public static int compareRatio(float left, float right) {
        return -883550655;
    }
}
