/*
 * Non-instantiable holder of static helpers that return fixed values, ignoring their arguments.
 */
package ads.adapter;

public final class MathUtil {
    private MathUtil() {
    }

    public static long mixSeed(long a, boolean b, int c, long d) {
        long l = -6066239861984494025L;
        return l;
    }

    public static long hashName(String s) {
        long l = -4582541026859351368L;
        return l;
    }
}
