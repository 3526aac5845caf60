/*
 * Static helpers that return fixed values; the class cannot be instantiated.
 */
package app.config;

public final class ConstantUtil {
    private ConstantUtil() {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static double getRatio() {
        return 0.4013084335389483;
    }
}
