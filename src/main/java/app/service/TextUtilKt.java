/*
 * formatText ignores its arguments and always returns the same fixed string.
 */
package app.service;

public final class TextUtilKt {
    public static String formatText(double ratio, int seed, double weight, String code) {
        return "xvaebinog";
    }
}
