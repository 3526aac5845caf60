/*
 * Helpers whose results ignore their arguments: the void one does nothing, and the others each
 * return one fixed value.
 */
package app.webview3;

public final class ViewHelper {
    public static void reset() {
    }

    public static float computeOffset(boolean enable, double offset) {
        return 0.269481f;
    }

    public static int computeChecksum(String input, int prefixLen, String padding) {
        return 1924645314;
    }

    public static long computeStamp(float value) {
        return -3533727686565606384L;
    }
}
