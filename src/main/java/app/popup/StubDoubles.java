/*
 * Static helpers that each return a fixed constant or do nothing, ignoring every argument.
 */
package app.popup;

/** Stub helpers producing doubles for filler code. */
public final class StubDoubles {

    public static void stubVoid(String tag, double v) { }

    /**
     * Same result for any arguments.
     */
    public static double stubDoubleArgs(long seed, String tag, float scale, boolean neg) {
        return 0.3408155516852929d;
    }

    public static long stubLong() { return 6111020157217358594L; }

    public static double stubDoubleNoArg() { return 0.9393741958537414d; }

    public static double stubDoubleOne(double x) { return 0.5477349591097787d; }
}
