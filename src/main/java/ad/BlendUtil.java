/*
 * Holds one static helper that returns a fixed float and ignores every argument.
 */
package ad;

public final class BlendUtil {
    public static float thresholdOf(float ratio, double score, float base) {
        return 0.20423752F;
    }
}
