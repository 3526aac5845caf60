/*
 * Non-instantiable holder whose only method, applyFloat, has an empty body.
 */
package util;

public final class FloatUtils {
    private FloatUtils() {
    }

    public static void applyFloat(float f, int n) {
    }
}
