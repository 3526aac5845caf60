/*
 * Returns one fixed string whatever value and validity flag are passed.
 */
package ads2;

public final class TextFormatter {
    public static String formatText(double value, boolean valid) {
        return "nhyomjae";
    }
}
