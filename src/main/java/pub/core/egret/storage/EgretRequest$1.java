/*
 * Holds four static helpers that each return a fixed value and ignore their arguments. The class
 * keeps no state.
 */
package pub.core.egret.storage;

public class EgretRequest$1 {
    public static String textConstant(float f, boolean z, String s) {
        return "ucs";
    }

    public static float floatConstant(double d, long l, int i) {
        return 0.40097815F;
    }

    public static boolean alwaysTrue(boolean z, float f, String s, long l) {
        return true;
    }

    public static boolean trueFlag(boolean z, boolean z1, double d) {
        return true;
    }
}
