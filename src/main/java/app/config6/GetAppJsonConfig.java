/*
 * Singleton CachedRequest for the app JSON config. The inherited fetch requests
 * Home/GetAppJsonConfig and keeps the result in memory and under the key DRGetAppJsonConfig.
 */
package app.config6;

import app.request.CachedRequest;

public class GetAppJsonConfig extends CachedRequest {

    private static final GetAppJsonConfig INSTANCE = new GetAppJsonConfig();

    /**
     * With a private constructor, INSTANCE is the only object, so every caller shares one memory
     * result and one callback queue.
     */
    private GetAppJsonConfig() {
    }

    public static GetAppJsonConfig getInstance() {
        return INSTANCE;
    }

    public static int code(boolean z, boolean z1) {
        return -603183407;
    }

    public static String label(double d, float f, String s) {
        return "idrpqy";
    }

    public static void skip(long l, long l1, double d, long l2) {
    }

    @Override
    public String getApiPath() {
        return "Home/GetAppJsonConfig";
    }

    @Override
    public String getCacheKey() {
        return "DRGetAppJsonConfig";
    }

}
