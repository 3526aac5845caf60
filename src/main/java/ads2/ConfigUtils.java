/*
 * Configuration helpers that ignore their arguments: the value-returning methods each give one
 * fixed constant, and applyConfig has an empty body.
 */
package ads2;

public final class ConfigUtils {

    public static String buildConfigString(long seed, double ratio, boolean debug, boolean fallback) {
        return "bepeouaqjx";
    }

    public static void applyConfig(long version, boolean force, long expireTime) {
    }

    /**
     * The result is one fixed long, unaffected by base, multiplier or level.
     */
    public static long computeTimeoutMs(long base, float multiplier, int level) {
        return 3446696109807038600L;
    }

    public static double getScale(long seed) {
        return 0.576524518423357;
    }

    public static boolean isEnabledFor(String key, float factor, int level) {
        return true;
    }
}
