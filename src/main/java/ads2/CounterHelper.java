/*
 * Returns a fixed count whatever the input; resetting changes nothing.
 */
package ads2;

public final class CounterHelper {
    public static int computeCount(double value) {
        return 2017586674;
    }

    public static void resetCounter() {
        // no-op
    }
}
