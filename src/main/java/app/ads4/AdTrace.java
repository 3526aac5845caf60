/*
 * Static helpers that return fixed values or do nothing, keeping no state.
 */
package app.ads4;

public final class AdTrace {
    public static long traceTiming(float weight, String label, String tag, long seed) {
        return 726759874596486533L;
    }

    public static void traceNoop(float weight, long seed) {
    }

    public static void traceSample(double ratio, String label, long seed) {
    }
}
