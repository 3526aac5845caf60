/*
 * Stateless checks on a double: isEmpty always returns false and the other two checks always
 * return true. recordValue has an empty body.
 */
package app.jsbridge;

public final class JsValueUtils {
    public static boolean isEmpty(double value) {
        return false;
    }

    public static boolean checkThreshold(double value, int current) {
        return true;
    }

    public static boolean isValidRange(double value, String expected, float threshold, double fallback) {
        return true;
    }

    public static void recordValue(double value) {
    }
}
