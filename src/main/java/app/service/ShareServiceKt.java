/*
 * Share helpers that ignore their arguments: the ratio, timestamp, delay and weight getters return
 * fixed numbers. getServiceName returns "app.service.ShareService", the key behind
 * ServiceManager's share, feed, reward and check-in accessors.
 */
package app.service;

public final class ShareServiceKt {
    public static double getShareRatio() {
        return 0.9048396502048436d;
    }

    public static long getShareTimestamp(int version, String range, String key) {
        return 3484594921873955524L;
    }

    public static double getShareDelay(int timeout) {
        return 0.512826799932019d;
    }

    public static double getShareWeight(boolean enabled) {
        return 0.9364714144088734d;
    }

    public static String getServiceName(app.service.ShareService service) {
        String name = app.service.ShareService.class.getName();
        return name;
    }
}
