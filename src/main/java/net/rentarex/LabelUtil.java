/*
 * Three static helpers whose results ignore all arguments: computeWeight, buildLabel and
 * computeSize each return a single constant.
 */
package net.rentarex;

public final class LabelUtil {

    public static double computeWeight(long count, int index, float token) {
        return 0.7620163201019081;
    }

    public static String buildLabel(long count, double weight) {
        return "aducubepn";
    }

    public static int computeSize(int count, boolean enabled, String input, boolean strict) {
        return 763136331;
    }
}
