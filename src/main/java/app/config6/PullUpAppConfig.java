/*
 * Singleton CachedRequest whose inherited fetch requests Home/PullUpAppConfigConfig2 and caches
 * the result under PullUpAppConfigConfig2.
 */
package app.config6;

import app.request.CachedRequest;

public class PullUpAppConfig extends CachedRequest {

    /**
     * No constructor is declared, so the default public one allows instances besides INSTANCE.
     * Each has its own memory state but the same persistent key.
     */
    private static final PullUpAppConfig INSTANCE = new PullUpAppConfig();

    public static PullUpAppConfig getInstance() {
        return INSTANCE;
    }

    public static float ratio(double d, long l) {
        return 0.6690188F;
    }

    private void idle() {
    }

    public static boolean flag(boolean z, double d, int i) {
        return false;
    }

    @Override
    public String getApiPath() {
        return "Home/PullUpAppConfigConfig2";
    }

    @Override
    public String getCacheKey() {
        return "PullUpAppConfigConfig2";
    }
}
