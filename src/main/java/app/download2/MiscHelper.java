/*
 * Static helpers that ignore their arguments. mixCode and matchesKey return fixed values, and the
 * logging and waiting methods return at once.
 */
package app.download2;

public final class MiscHelper {

    public static int mixCode(boolean flag, String tag, boolean inner) {
        return -1287348540;
    }

    public static boolean matchesKey(String key, String alt, int attempts, long tick) {
        return false;
    }

    public static void logValues(float level, double ratio, String tag, int code) {
    }

    public static void pauseFor(int millis) {
    }

    public static void waitNanos(long nanos) {
    }
}
