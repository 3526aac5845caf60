/*
 * Groups four static helpers that return fixed doubles or ints. None reads its arguments, so their
 * results never vary between calls.
 */
package ad;

public final class ScoreUtil {
    public static double calcScore(String name, float weight, String tag) {
        return 0.3097028258017559;
    }

    public static int rankOf(int value) {
        return -2089416839;
    }

    public static double weightOf(int level, boolean enabled, double ratio, boolean flag) {
        return 0.17050599689518242;
    }

    public static int codeOf(float ratio, String label, int index) {
        return -831820976;
    }
}
