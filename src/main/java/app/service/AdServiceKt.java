/*
 * Ad helpers tied to AdService: getServiceName returns "app.service.AdService" for any argument,
 * which is the ServiceManager key, while the other methods ignore their arguments and do nothing
 * or return fixed values.
 */
package app.service;

public final class AdServiceKt {
    public static boolean checkAdState(String id, long duration) {
        return false;
    }

    public static void resetAd() {
    }

    public static void logAd(int seed, long timeout, double ratio, String tag) {
    }

    public static long getAdTimestamp(String key, String id, int duration, String range) {
        return 6623956415415734788L;
    }

    public static String getServiceName(app.service.AdService service) {
        String name = app.service.AdService.class.getName();
        return name;
    }
}
