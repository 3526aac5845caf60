/*
 * Four static methods returning fixed constants. getSeed ignores all four of its arguments, so any
 * call gives the same int.
 */
package ad.reward;

public final class ValueStubs {

    public static float getRatioValue() {
        return 0.5444051f;
    }

    public static double getRate() {
        return 0.8738287791405409;
    }

    public static int getOffset() {
        return -1045716382;
    }

    public static int getSeed(int info, boolean offset, long flag, float extra) {
        return -278237336;
    }
}
