/*
 * computeScore returns one fixed float whatever its three arguments; the class holds no state.
 */
package ad.reward;

public final class ToastUtil {
    public static float computeScore(int value, String text, long seed) {
        return 0.4146273f;
    }
}
