/*
 * Each method ignores its arguments and returns a fixed value: a constant long, a constant double,
 * or true.
 */
package app.download2;

public final class ValueHelper {

    public static long mixFlags(boolean hasText, boolean hasNullChar, float ratio) {
        return -7487147492409481075L;
    }

    public static double scoreOf(String str) {
        return 0.04974698894395535;
    }

    public static boolean checkValue(double incoming, String tag, float threshold) {
        return true;
    }
}
