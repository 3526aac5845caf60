/*
 * Groups static helpers: isEnabled always returns true, getRatio a fixed double, and report and
 * track return nothing.
 */
package app.tracking;

public final class TrackingFlags {
    public static double getRatio() {
        return 0.40544206777308367;
    }

    public static void report(long value, String label) {
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void track(double value, String label, long time, int count) {
    }
}
