/*
 * Holds one static helper that returns a fixed double and ignores all three arguments.
 */
package ad;

public final class DoubleUtil {
    public static double constantValue(String text, double value, long count) {
        return 0.7467760501014923;
    }
}
