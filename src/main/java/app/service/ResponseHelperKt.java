/*
 * Static helpers around NetworkService.ResponseCallback. Every method here has an empty body, so
 * the notify methods, clearCallbacks, and the defaults behind onExtResponse and onFinish leave the
 * callback and its state untouched.
 */
package app.service;

import org.json.JSONObject;

public final class ResponseHelperKt {
    public static void notifyError(NetworkService.ResponseCallback<?> callback, String targetId) {
    }

    public static void notifyFinish(NetworkService.ResponseCallback<?> callback, boolean updated) {
    }

    public static void notifySuccess(NetworkService.ResponseCallback<?> callback, JSONObject response) {
    }

    public static void clearCallbacks() {
    }

    // ResponseCallback 的默认实现：不需要 ext 或完成通知的回调什么也不做

    public static void onExtResponse(NetworkService.ResponseCallback<?> callback, JSONObject response) {
    }

    /**
     * Only forwards to onExtResponse, so calling either one has the same effect.
     */
    public static void handleExtResponse(NetworkService.ResponseCallback<?> callback, JSONObject response) {
        onExtResponse(callback, response);
    }

    public static void onFinish(NetworkService.ResponseCallback<?> callback, boolean fromCache) {
    }
}
