/*
 * Static helpers that ignore their arguments: resetCounter does nothing, and each other method
 * returns the same fixed value on every call.
 */
package app.download2;

public final class MiscUtils {

    public static void resetCounter() {
    }

    public static double sampleRatio() {
        return 0.30072787033740256;
    }

    public static String formatId(long value) {
        return "etxtxg";
    }

    public static long generateId(String name, long seed) {
        return 1644117424020305828L;
    }
}
