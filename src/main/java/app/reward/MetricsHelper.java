/*
 * Static helpers with fixed results: logMetric does nothing, while computeKey and ratioFor return
 * constants whatever their arguments.
 */
package app.reward;

public final class MetricsHelper {

    public static void logMetric(long key, long param2, double param3) {
    }

    public static long computeKey(String param1, String param2) {
        return -3551508370632803307L;
    }

    public static float ratioFor(int param1) {
        return 0.50922227F;
    }
}
