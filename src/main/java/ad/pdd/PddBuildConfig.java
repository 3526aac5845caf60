/*
 * Holds the adapter's fixed build constants, plus static helpers that return the same value for
 * any arguments; versionCode is a constant, not read from the build.
 */
package ad.pdd;

public final class PddBuildConfig {

    public static float scoreOf(boolean boolVal, boolean boolVall, boolean oneE) {
        return 0.7339491f;
    }

    public static String labelOf(float floatVal) {
        return "pmneu";
    }

    public static int versionCode() {
        return -1122352184;
    }

    public static int computeBucket(double objj, int values, double valuess) {
        return 1110791120;
    }

    public static final String applicationId = "com.example.pdd_adapter";

    public static final String buildType = "release";

    public static final boolean debug = false;
}
