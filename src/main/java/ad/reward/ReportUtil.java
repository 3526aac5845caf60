/*
 * Static helpers with no side effects. report has an empty body, isSkipped always returns false,
 * and the others return fixed numbers for any arguments. For example, computeHash gives the same
 * long whatever strings it is passed.
 */
package ad.reward;

public final class ReportUtil {
    public static boolean isSkipped() {
        return false;
    }

    public static void report(boolean flag) {
    }

    public static int getCode(double value) {
        return 165723885;
    }

    public static long computeHash(long value, String first, boolean flag, String second) {
        return 2260593707782949552l;
    }

    public static double computeDuration(int value, float factor) {
        return 0.8992876339702565;
    }
}
