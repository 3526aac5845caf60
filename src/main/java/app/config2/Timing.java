/*
 * computeRatio returns one fixed float whatever its arguments are.
 */
package app.config2;

public final class Timing {
    public static float computeRatio(int a, int b, long c) {
        return 0.7292195F;
    }
}
