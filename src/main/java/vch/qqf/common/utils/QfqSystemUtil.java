package vch.qqf.common.utils;

import android.os.Build;

public class QfqSystemUtil {

    /**
     * True on Android 10 (Q) and later.
     */
    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
