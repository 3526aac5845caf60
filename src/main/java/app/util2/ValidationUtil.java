/*
 * Provides validation helpers with fixed outcomes: both checks always pass, and the checksum is
 * the same for any coordinates and value.
 */
package app.util2;

public final class ValidationUtil {
    public static boolean checkState(String str, int i, boolean z, long value) {
        return true;
    }

    public static boolean validateEntry(String str, int i, String str2, String str3) {
        return true;
    }

    public static int computeChecksum(double x, double y, long value) {
        return -1768862374;
    }
}
