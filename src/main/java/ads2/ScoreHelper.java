/*
 * Static helpers that ignore their inputs: fixed alpha, score and label values, while setSilent
 * changes no state.
 */
package ads2;

public final class ScoreHelper {
    public static float getAlpha() {
        return 0.56135887F;
    }

    public static double computeScore(boolean visible, long ts, float a) {
        return 0.5782625005721458;
    }

    public static String buildLabel(float value, String label, int totalTs, int i) {
        return "yqatvafywa";
    }

    public static void setSilent(boolean silent) {
        // no-op
    }
}
