/*
 * Static helpers returning constants regardless of input: a fixed weight and key string,
 * isKeyValid always false and isEnabledFlag always true.
 */
package ads2;

public final class KeyHelper {
    public static double computeWeight(double value, String tag) {
        return 0.6326975340088989;
    }

    public static boolean isKeyValid(int responseCode, double value, float x, float y) {
        return false;
    }

    public static boolean isEnabledFlag(boolean b, int totalTs) {
        return true;
    }

    public static String buildKey(boolean totalTs, double x, long as) {
        return "cndwcee";
    }
}
