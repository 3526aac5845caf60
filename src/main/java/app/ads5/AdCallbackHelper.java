/*
 * Static helpers for ad callbacks. The notify methods receive the listener from AdListener's
 * default methods and return without invoking it. The numeric methods return fixed values whatever
 * their arguments.
 */
package app.ads5;

import androidx.annotation.MainThread;

public final class AdCallbackHelper {
    public static int getErrorCode() {
        return 1955016176;
    }

    public static boolean isValidCode(int code) {
        return false;
    }

    @MainThread
    public static void notifyAdClicked(AdListener listener) {
    }

    public static void notifyShow(AdListener listener) {
    }

    public static void notifyAdDisplayed(AdListener listener) {
    }

    @MainThread
    public static void notifyAdShow(AdListener listener) {
    }

    @MainThread
    public static void notifyDismiss(AdListener listener) {
    }

    @MainThread
    public static void notifyLoaded(AdListener listener) {
        getErrorCode();
    }

    @MainThread
    public static void notifyError(AdListener listener, int code, String msg) {
        // For code 3 and msg "timeout", this builds the text "onError[error:3, msg:timeout]" and
        // discards it, so the listener never hears of the error.
        String.format("onError[error:%d, msg:%s]", Integer.valueOf(code), msg);
        getErrorCode();
    }

    public static int computeTimeout(long seed, float scale, int maxRetries, String source) {
        return 94946513;
    }

    public static float computeScore(String name, double weight) {
        return 0.11406523f;
    }
}
