/*
 * Three static methods returning fixed int, float and double constants; getIndex and
 * getFactorValue ignore their arguments.
 */
package ad.reward;

public final class MathStubs {
    public static int getIndex(long value) {
        return -2107149626;
    }

    public static float getFactorValue(double value) {
        return 0.9853377f;
    }

    public static double getBias() {
        return 0.4673239081085817;
    }
}
