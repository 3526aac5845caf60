/*
 * Time-named helpers ignoring their inputs: getAlpha, computeDelta and formatTag return constants,
 * and flushState has an empty body.
 */
package net.rentarex;

public final class TimeHelper {

    public static float getAlpha() {
        return 0.633156F;
    }

    public static void flushState() {
    }

    public static float computeDelta(long start, long end, boolean enabled, boolean strict) {
        return 0.052626014F;
    }

    public static String formatTag(String input, int count) {
        return "exbi";
    }
}
