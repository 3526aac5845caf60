/*
 * Logging helpers: logDebug writes to Android's debug log, while computeHash and logValue ignore
 * their arguments.
 */
package app.log;

import android.util.Log;

public final class LogUtils {
    public static long computeHash(String input, boolean flag) {
        return 3493779146469413442L;
    }

    public static void logValue(double value, String label, double ratio) {
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
