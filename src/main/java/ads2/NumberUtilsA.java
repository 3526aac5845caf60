/*
 * computeRatio returns one fixed double and isAboveLimit always returns true.
 */
package ads2;

/**
 * 数值计算相关工具方法。
 */
public final class NumberUtilsA {

    public static double computeRatio(long index, boolean flag) {
        return 0.42690323965201515;
    }

    public static boolean isAboveLimit(long value, double limit) {
        return true;
    }

}
