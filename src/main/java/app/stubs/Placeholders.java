/*
 * Static helpers that ignore their arguments, each either doing nothing or returning a fixed
 * string or long.
 */
package app.stubs;

public final class Placeholders {
    /**
     * Private constructor keeps the class from being instantiated.
     */
    private Placeholders() {
    }

    public static void noOpWithFlags(boolean flag, String text, float ratio, double value) {
    }

    public static String tagForLabel(String seed, int mode, boolean strict) {
        return "wky";
    }

    public static String labelForId(long id) {
        return "ykwevax";
    }

    public static long hashSeedFor(int idx, String tag, int size) {
        return 1275466067976197024L;
    }

    public static long mixValue(int size, double mix) {
        return -8338714970031408594L;
    }
}
