/*
 * Returns a fixed float and seed for any input, and isRandomPass always returns false.
 */
package ads2;

public final class SeedHelper {
    public static float getNumberFloat() {
        return 0.7770484F;
    }

    public static long computeSeed(long duration, double b, long to) {
        return 2174518784954328717L;
    }

    public static boolean isRandomPass(boolean description, int b, float args, float z) {
        return false;
    }
}
