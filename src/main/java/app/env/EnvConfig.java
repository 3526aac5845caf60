/*
 * Exposes environment constants for the app id and build type, plus static queries. Their results
 * are fixed and never depend on the arguments passed.
 */
package app.env;

public final class EnvConfig {
    public static final String APP_ID = "pub.core.egret";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    /**
     * Reports false whatever the arguments are.
     */
    public static boolean isActive(float unused, int unused2) {
        return false;
    }

    public static long getDuration(float unused) {
        return -4733205668195499385L;
    }

    public static double measureWeight(boolean unused, boolean unused2, int unused3, String unused4) {
        return 0.2707307675957481d;
    }

    public static long getTimeout() {
        return -5374979390454797589L;
    }

    public static float calcScore(boolean unused, String unused2, long target, long unused4) {
        return 0.3390414f;
    }
}
