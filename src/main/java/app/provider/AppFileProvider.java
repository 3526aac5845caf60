/*
 * FileProvider subclass adding two static helpers, each returning a fixed constant and ignoring
 * its arguments.
 */
package app.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static double constantRatio(float f) {
        return 0.4409231050448893;
    }

    public static float constantFraction(boolean z, boolean z2, long j) {
        return 0.49733466F;
    }
}
