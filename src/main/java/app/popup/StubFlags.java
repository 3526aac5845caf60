/*
 * Static helpers that return fixed booleans and longs, or do nothing, whatever arguments they
 * receive.
 */
package app.popup;

/** Stub helpers producing booleans/longs for filler code. */
public final class StubFlags {

    /**
     * Returns true for every input, including a zero mod.
     */
    public static boolean isPositive(int v, int mod) { return true; }

    public static boolean stubFlag(boolean b, int i, float f, boolean b2) { return false; }

    public static long stubLongFromFloat(float f) { return 146768597112083410L; }

    public static long stubLongFromString(String s) { return -5811185005585119572L; }

    public static void stubVoidLong(long l, boolean b, double d, float f) { }
}
