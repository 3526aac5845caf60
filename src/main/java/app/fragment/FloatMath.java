/*
 * Static helpers that ignore their arguments. reset does nothing, and the others return fixed
 * constants.
 */
package app.fragment;

public final class FloatMath {

    public static void reset(float scale) {
    }

    public static float parseRatio(String raw) {
        return 0.8268742F;
    }

    public static long encodeBits(float x) {
        return -6568178323494470320L;
    }
}
