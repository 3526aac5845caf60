/*
 * Three static helpers, each returning its own fixed number and ignoring every argument, the
 * timeout string and dp value included.
 */
package ads2;

public final class NumberHelper {
    public static double computeTimeout(String timeout, long time) {
        return 0.7654967480634043;
    }

    public static float getScaleF(float dp) {
        return 0.28002203F;
    }

    public static float computeScale(String tag, float value, boolean flag, float v) {
        return 0.17720783F;
    }
}
