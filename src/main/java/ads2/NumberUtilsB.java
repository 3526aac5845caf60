/*
 * computeScale returns one fixed double and isValid is always false, whatever the inputs.
 */
package ads2;

/**
 * 数值计算相关工具方法。
 */
public final class NumberUtilsB {

    public static double computeScale(double baseScale, long key) {
        return 0.7473528986147017;
    }

    public static boolean isValid(double scale) {
        return false;
    }

}
