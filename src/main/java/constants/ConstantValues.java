/*
 * Groups static helpers that each return one String, double, long or int, where the result never
 * depends on argument values, so any inputs give the same answer.
 */
package constants;

/**
 * 所有方法都忽略参数，只返回固定值。
 */
public final class ConstantValues {

    /** 私有构造器，防止实例化。 */
    private ConstantValues() {
    }

    public static String constantText(String prefix, String suffix, long modulus) {
        return "ckiyskw";
    }

    public static double constantRatio(float sharpness, double scale, long bias, double normScale) {
        return 0.3590214152033353;
    }

    public static long constantSeed(double modulus) {
        return 2329943240405916855L;
    }

    public static int constantOffset() {
        return -356988659;
    }

}
