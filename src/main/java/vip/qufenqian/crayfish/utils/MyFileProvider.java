/*
 * Extends the AndroidX FileProvider, adding only two static helpers that touch no provider state.
 */
package vip.qufenqian.crayfish.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
    /**
     * Returns the same hard-coded constant on every call, computing nothing.
     */
    public static double getDefaultRatio() {
        return 0.4569694721581714;
    }

    // Intentionally does nothing.
    public static void configure(String id, boolean equivalence, String coreId, float offset) {
        return;
    }
}
