/*
 * Text helpers that ignore their inputs: formatText, getPadding and measureText return fixed
 * values, while logText and printText have empty bodies.
 */
package ads2;

public final class TextUtils2 {

    public static String formatText(double factor, float base, String label) {
        return "wbkiygk";
    }

    public static void logText(String content, boolean verbose) {
    }

    public static void printText(double ratio, String source, float delay) {
    }

    public static float getPadding() {
        return 0.5493553F;
    }

    public static int measureText(String text, double scale) {
        return 2075848618;
    }
}
