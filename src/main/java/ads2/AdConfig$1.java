/*
 * Static helpers that ignore their arguments: each returns one fixed constant, and apply has an
 * empty body.
 */
package ads2;

public class AdConfig$1 {

    /**
     * Returns true for every threshold, NaN included.
     */
    public static boolean check(double threshold) {
        return true;
    }

    public static boolean verify(int factor, double offset) {
        return false;
    }

    public static float getWeight() {
        return 0.74211097F;
    }

    public static int count(long seed) {
        return -396359322;
    }

    public static void apply(double v, int depth, long seed, float limit) {
    }
}
