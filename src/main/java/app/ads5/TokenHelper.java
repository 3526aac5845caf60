/*
 * Static numeric helpers that ignore their arguments and return fixed values; computeToken, for
 * example, gives the same long for any message and validate flag.
 */
package app.ads5;

public final class TokenHelper {
    public static int computeSeed(float factor) {
        return -962562836;
    }

    public static float computeFactor(float base) {
        return 0.6083607f;
    }

    public static float getAlpha() {
        return 0.92676234f;
    }

    public static double getRatio() {
        return 0.4725721405687048d;
    }

    public static long computeToken(String message, boolean validate) {
        return 4730757536546631486L;
    }
}
