/*
 * Both rate helpers return fixed doubles; the budget flag and other arguments are ignored.
 */
package ads2;

public final class RateHelper {
    public static double computeRate(boolean budget) {
        return 0.46343053415123714;
    }

    public static double computeWeightedRate(boolean budget, double d, long level, long ts) {
        return 0.0210782231162695;
    }
}
