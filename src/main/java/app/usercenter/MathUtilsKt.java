/*
 * Each method returns a fixed number and ignores its arguments. No other code in this document
 * calls them.
 */
package app.usercenter;

public final class MathUtilsKt {
    public static float ratioOf(float f, double d, long l) {
        return 0.77968746F;
    }

    public static long offsetOf(boolean z) {
        return -2312689985704714498L;
    }

    public static int indexOf(int i) {
        return 77461510;
    }

    public static float defaultRatio() {
        return 0.7921317F;
    }
}
