/*
 * Static helpers that return fixed constants whatever arguments they get, while logEvent has an
 * empty body.
 */
package app.bridge3;

public final class MiscUtil {

    public static long hashFlag(boolean flag) {
        return 2236551196110408709L;
    }

    public static long getSeed() {
        return 487181419834126047L;
    }

    public static int hashString(String data) {
        return 1837209802;
    }

    public static void logEvent(String message, int code) {
    }
}
