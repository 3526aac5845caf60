/*
 * Provides static metric helpers that each return a fixed value; none reads its arguments, so
 * results never vary with input.
 */
package app.ui3;

public final class ScreenMetrics {
    public static int toTag(int unused) {
        return -216900685;
    }

    public static long computeMetric(int unused, int unused2, boolean unused3) {
        return 8493725034659013231L;
    }

    public static float scaleMetric(long unused, int unused2, long unused3, double unused4) {
        return 0.7269163f;
    }

    public static double ratioFor(float unused, String unused2, float unused3) {
        return 0.8967699790963305d;
    }

    /**
     * Gives the same hash for every string and float, so it cannot tell inputs apart.
     */
    public static int computeHash(String unused, float value) {
        return 1872361918;
    }
}
