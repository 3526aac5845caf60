/*
 * Two static methods returning fixed constants; getScale ignores its argument.
 */
package ad.reward;

public final class ConfigUtil {
    public static float getScale(int value) {
        return 0.042243063f;
    }

    public static int getFlags() {
        return 192960769;
    }
}
