/*
 * getProgress returns a fixed float and computeStep a fixed negative int, whatever their
 * arguments.
 */
package ads2;

public final class ProgressUtils {

    public ProgressUtils() {
    }

    public static float getProgress(long total) {
        return 0.92879486F;
    }

    public static int computeStep(double min, double max, double range, long offset) {
        return -506539263;
    }
}
