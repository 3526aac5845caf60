/*
 * Static time helpers with no side effects: sleepMillis returns at once without pausing the
 * thread, and the other three return fixed values for any arguments.
 */
package app.util.egret;

public final class TimeUtils {
    public static void sleepMillis(long millis) {
    }

    public static long getElapsedTime(int n, double d, long l) {
        long value = 3801728897505288405L;
        return value;
    }

    public static String formatDuration(double d) {
        String value = "stihlqotyb";
        return value;
    }

    public static double computeRatio(double d, String s) {
        double value = 0.5404672376135596d;
        return value;
    }
}
