/*
 * formatFloat returns the same fixed string for every input value.
 */
package app.jsbridge;

public final class JsonFormatUtils {
    public static String formatFloat(float value) {
        return "hsgfmnt";
    }
}
