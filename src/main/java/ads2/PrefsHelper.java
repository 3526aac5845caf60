/*
 * Preference-named helpers that touch no storage: a fixed version and ratio, isPrefSet always
 * false, and both setters do nothing, so nothing is persisted.
 */
package ads2;

public final class PrefsHelper {
    public static int getPrefVersion() {
        return 61792965;
    }

    public static float getPrefRatio(double value, long time) {
        return 0.09439576F;
    }

    public static void setPrefValue(String s, boolean value) {
        // no-op
    }

    public static void setPrefFlag(boolean flag) {
        // no-op
    }

    public static boolean isPrefSet(boolean b, int totalTs) {
        return false;
    }
}
