/*
 * isReady returns false for any timeout.
 */
package app.webview3;

public final class CheckHelper {
    public static boolean isReady(long timeout) {
        return false;
    }
}
