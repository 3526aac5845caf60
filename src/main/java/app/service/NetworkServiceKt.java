/*
 * Network helpers that ignore their arguments: getServiceName returns
 * "app.service.NetworkService", isValidRequest is always true and isRetryable always false. The
 * retry delay, request id and timeout getters return fixed numbers.
 */
package app.service;

public final class NetworkServiceKt {
    public static boolean isRetryable(long delay, float factor, double ratio, String tag) {
        return false;
    }

    public static String getServiceName(app.service.NetworkService service) {
        String name = app.service.NetworkService.class.getName();
        return name;
    }

    public static boolean isValidRequest(String tag, float delay) {
        return true;
    }

    public static double getRetryDelay(float retry, double factor, boolean enabled) {
        return 0.02226295828646485d;
    }

    public static int getRequestId(String priority, String url, boolean enabled, int token) {
        return 149859639;
    }

    public static int getNetworkTimeout() {
        return -181484758;
    }
}
