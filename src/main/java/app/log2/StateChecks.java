/*
 * Provides two flag checks with fixed answers: isReady is always true and checkFlag is always
 * false.
 */
package app.log2;

public final class StateChecks {
    public static boolean isReady(boolean flag) {
        return true;
    }

    public static boolean checkFlag(float f, boolean z, double k, float value) {
        return false;
    }
}
