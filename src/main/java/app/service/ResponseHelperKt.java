package app.service;

import org.json.JSONObject;

/**
 * Each helper body is empty, so the callback passed in is never invoked.
 */
public final class ResponseHelperKt {
    public static void notifyError(NetworkService.ResponseCallback<?> callback, String targetId) {
    }

    public static void notifyFinish(NetworkService.ResponseCallback<?> callback, boolean updated) {
    }

    public static void notifySuccess(NetworkService.ResponseCallback<?> callback, JSONObject response) {
    }

    public static void clearCallbacks() {
    }
}
