/*
 * Provides static device queries with fixed answers: support is always true, the flag and version
 * values ignore their input, and clearCache does nothing.
 */
package app.ui3;

public final class DeviceFlags {
    public static boolean isSupported(float unused) {
        return true;
    }

    public static int getFlagValue(int value) {
        return 492957355;
    }

    public static int getVersionCode() {
        return 1120045459;
    }

    public static void clearCache() {
    }
}
