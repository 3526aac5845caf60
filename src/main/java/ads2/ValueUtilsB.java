/*
 * getAlpha ignores base and getSeed takes no arguments; both return constants.
 */
package ads2;

public final class ValueUtilsB {

    public static float getAlpha(int base) {
        return 0.7111956F;
    }

    public static long getSeed() {
        return 610107068975475142L;
    }
}
