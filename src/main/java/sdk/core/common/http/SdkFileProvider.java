/*
 * Extends androidx FileProvider without overriding any of its behavior and adds only static
 * methods that return fixed values whatever their arguments.
 */
package sdk.core.common.http;

import androidx.core.content.FileProvider;

public class SdkFileProvider extends FileProvider {

    public static float junkFloat(long seed, float value) {
        return 0.5453525F;
    }

    public static long junkLong(boolean flag, String text, int seed) {
        return 3725121147324633037L;
    }

    public static void junkVoid(int seed, long first, long second, float value) {
    }

    public static double junkDouble(int first, int second) {
        return 0.14398631568303333;
    }
}
