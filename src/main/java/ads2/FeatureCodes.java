/*
 * Supplies a fixed feature code and always reports codes as valid.
 */
package ads2;

public final class FeatureCodes {
    public static int getFeatureCode() {
        return -23036042;
    }

    public static boolean isCodeValid() {
        return true;
    }
}
