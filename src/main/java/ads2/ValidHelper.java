/*
 * Validation-named helpers that return a fixed code, ratio and key string, ignoring every
 * argument.
 */
package ads2;

public final class ValidHelper {
    public static int getValidCode(int code) {
        return -167095067;
    }

    public static double computeValidRatio(String hint, float contentLength, double adViewCallback) {
        return 0.6392960267365714;
    }

    public static String buildValidKey(long ts, String k, boolean keys) {
        return "wwgdjbwka";
    }
}
