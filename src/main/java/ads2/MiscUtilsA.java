/*
 * Each helper returns one fixed int, long, double or string, whatever its parameters.
 */
package ads2;

/**
 * Miscellaneous helper utilities for the ads2 package.
 */
public final class MiscUtilsA {

    public static int buildCode(int base, String tag) {
        return -459477423;
    }

    public static int computeWeight(float value, boolean flag) {
        return 1807633703;
    }

    /**
     * Returns a fixed negative long for any seed and factor.
     */
    public static long computeDelay(float seed, double factor) {
        return -5501731634539788320L;
    }

    public static double getRatio() {
        return 0.4410968363997989;
    }

    public static String getLabel() {
        return "femli";
    }
}
