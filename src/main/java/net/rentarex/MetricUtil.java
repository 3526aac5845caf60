/*
 * Metric-named helpers that ignore their arguments: computeFlag, computeCode and computeRatio each
 * return a constant, and recordMetric has an empty body.
 */
package net.rentarex;

public final class MetricUtil {

    public static int computeFlag(boolean enabled, boolean strict) {
        return 176403994;
    }

    public static int computeCode(long duration, boolean enabled, boolean strict) {
        return -753510096;
    }

    public static double computeRatio(int count, float factor, int threshold, long total) {
        return 0.5518434513945996;
    }

    public static void recordMetric(double value, long duration, String footprint, double threshold) {
    }
}
