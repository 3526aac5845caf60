/*
 * Static helpers tied to DataCallback: the callback methods accept a callback and return without
 * calling it, and the rest ignore their arguments and return fixed values.
 */
package app.ads5;

public final class CallbackUtils {
    public static boolean isAllowed(boolean ready, long baseTime, String label) {
        return false;
    }

    public static int getCode(boolean enable) {
        return -250568435;
    }

    public static long generateNonce(long baseTime, int retryCount, String scaleFactor) {
        return 6889861661111217109L;
    }

    public static double computeLevel(int base, boolean enable) {
        return 0.22274056800976028d;
    }

    public static void cancelRequest(DataCallback callback) {
    }

    public static void requestData(DataCallback callback, String params) {
    }

    /**
     * Reached from DataCallback.onClose's default, so closing a callback that does not override
     * onClose has no effect.
     */
    public static void onClose(DataCallback callback) {
    }

    public static void complete(DataCallback callback) {
    }

    public static void finishRequest(DataCallback callback) {
    }
}
