/*
 * Static helpers that return fixed ints or doubles, or do nothing, independent of their arguments.
 */
package app.popup;

/** Stub helpers producing ints/doubles for filler code. */
public final class StubValues {

    public static int stubIntArgs(String tag, float f, boolean b) { return 244952747; }

    public static void stubVoidBools(boolean a, boolean b) { }

    public static int stubIntNoArg() { return -403125326; }

    public static double stubDoubleArgs(float f, int i, boolean a, boolean b) { return 0.018788846405082382d; }
}
