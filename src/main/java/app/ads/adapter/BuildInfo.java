/*
 * Holds fixed build constants for the adapter: a release build with debugging off, its version
 * name and its library id. The three static methods return constant values whatever arguments they
 * receive.
 */
package app.ads.adapter;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.1.1";

    public static float weightValue() {
        return 0.80747837F;
    }

    public static String labelFor(int count, String blend, int useTwo, boolean overWrite) {
        return "xbnaxwbt";
    }

    public static long timestampFor(String id, int count, long amount, double relax) {
        return -8447322410638666247L;
    }

    public static final String LIBRARY_ID = "vip.sdk.bd_adapter";
}
