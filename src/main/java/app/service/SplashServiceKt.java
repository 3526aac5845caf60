/*
 * Splash helpers that ignore their arguments: logSplash does nothing and the ratio, timeout, label
 * and delay getters return fixed values. getServiceName returns "app.service.SplashService", the
 * name ServiceManager.getSplashService looks up.
 */
package app.service;

public final class SplashServiceKt {
    public static double getSplashRatio(long delay, float ratio) {
        return 0.5162635680387483d;
    }

    public static int getDefaultTimeout() {
        return 900274467;
    }

    public static void logSplash(String tag, boolean enabled, long timestamp, float value) {
    }

    public static String getSplashLabel(int token, boolean enabled, double ratio) {
        return "lee";
    }

    public static long getSplashDelay(double value) {
        return 5072084301024651301L;
    }

    public static String getServiceName(app.service.SplashService service) {
        String name = app.service.SplashService.class.getName();
        return name;
    }
}
