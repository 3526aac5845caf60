/*
 * formatPair returns a fixed string whatever its arguments.
 */
package app.download2;

public final class TextHelper {

    public static String formatPair(double first, double second, float ratio) {
        return "tyatoc";
    }
}
