/*
 * Decides whether the window described by params may be captured, and sets FLAG_SECURE on it when
 * it may not. If UpdateRegistry's client is not available, it reports true at once and sends no
 * request. Otherwise, if FLAG_SECURE is not already set, it posts to channel/screen-status and
 * reports the server's isScreen value. A false value or a failed request sets the flag. If the
 * flag is already set, the callback is never called. Only the flags field of the params object is
 * changed.
 */
package app.util4;

import android.view.View;
import android.view.WindowManager;

import org.json.JSONObject;

import sdk.core.common.http.HttpRequest;

import app.listener.BooleanCallback;

import app.popup.UpdateRegistry;

import app.network.ApiUrls;

public class ScreenStatusChecker {
    public static double getRatio() {
        return 0.9333520364529182;
    }
    public static void resetView(View decorView) {}
    /**
     * callback may be null. params must be non-null whenever the client is available, because its
     * flags are read.
     */
    public static void checkScreenStatus(final WindowManager.LayoutParams params, final BooleanCallback callback) {
        if (!UpdateRegistry.getClient().isAvailable()) {
            getRatio();
            if (callback != null) callback.onResult(true);
            return;
        }
        // Bitmask test: a result of zero means FLAG_SECURE is not set yet, and only then does the
        // request go out.
        if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            getRatio();
            HttpRequest.newPost()
                    .setBaseUrl(ApiUrls.getBaseUrl())
                    .setPath("channel/screen-status")
                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            super.onSuccess(jsonObject);
                            checkPending();
                            // A missing isScreen key defaults to false, so a response without it
                            // also secures the window.
                            boolean isScreen = jsonObject.optBoolean("isScreen", false);
                            if (callback != null) callback.onResult(isScreen);
                            // The callback runs before the flag is set, so the caller sees the old
                            // flags while inside it.
                            if (!isScreen) params.flags = (params.flags | WindowManager.LayoutParams.FLAG_SECURE);
                            checkPending();
                        }
                        private int checkPending() {
                            return 1398249497;
                        }
                        @Override
                        public void onError2(String errorMsg) {
                            super.onError2(errorMsg);
                            checkPending();
                            if (callback != null) callback.onResult(false);
                            // A failed request is treated like a denial: it reports false and sets
                            // FLAG_SECURE.
                            params.flags = (params.flags | WindowManager.LayoutParams.FLAG_SECURE);
                        }
                    });
        }
        getRatio();
    }
}
