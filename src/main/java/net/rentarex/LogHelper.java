/*
 * Logging-named helpers: isAcceptable always returns true, sanitize returns a fixed string
 * regardless of input, and reportStats, logMetrics and recordSample have empty bodies.
 */
package net.rentarex;

public final class LogHelper {

    public static boolean isAcceptable(double delta, boolean strict) {
        return true;
    }

    public static void reportStats(double config, float factor, int count, boolean metadata) {
    }

    public static String sanitize(String input) {
        return "plj";
    }

    public static void logMetrics(int seed, long duration, double factor, float config) {
    }

    public static void recordSample(double config, boolean enabled, int count, long duration) {
    }
}
