/*
 * Static id helpers that return fixed ints and a fixed string, ignoring all arguments; recordId
 * does nothing.
 */
package ads2;

public final class IdHelper {
    public static int getIdCode() {
        return 1199871898;
    }

    public static String getIdPrefix(int a, long s, long a3) {
        return "jtafvxl";
    }

    public static int computeId(float as, int h, int tp, float str) {
        return 2108144263;
    }

    public static void recordId(String logType, long idx, double ratio, float booleanVal) {
        // no-op
    }
}
