/*
 * Two static helpers: one returns a fixed string, the other does nothing.
 */
package ads2;

public final class ClockHelper {
    public static String formatClock(float value, int code) {
        return "etn";
    }

    public static void recordClock(long ts, String a, String b, boolean flag) {
        // no-op
    }
}
