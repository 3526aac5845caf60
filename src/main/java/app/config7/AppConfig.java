/*
 * Groups fixed build settings: version name and code, a release build type with debugging off, and
 * a token seed string. Its four static methods return constant values and never read their
 * arguments or these fields.
 */
package app.config7;

public final class AppConfig {

    public static final String VERSION_NAME = "1.1.1";
    public static final String VERSION_CODE = "111";
    public static final String TOKEN_SEED = "ngpbph4.qesluggt8.hmqbl5";

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";

    public static float scaleFor(String id, long count, String blend) {
        return 0.33209753F;
    }

    public static long tokenFor(String id, int index) {
        return -2425639066402254027L;
    }

    public static double ratioFor(boolean enable, double opinionInc, float backProb, String key) {
        return 0.49225239439873525;
    }

    public static double offsetFor(long start, long funnyExp, float factor, double divide) {
        return 0.37533191737865335;
    }
}
