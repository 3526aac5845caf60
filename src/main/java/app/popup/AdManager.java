package app.popup;

import android.app.Activity;

import org.json.JSONObject;

import ad.model.AppConfig;

/**
 * 弹窗与请求路由（AdSdk.getRouter()、UpdateRegistry.getClient()），由 PopWindowManager 实现。
 */
public interface AdManager {

    boolean isLoggedIn();

    void setDebug(boolean onDebug);

    void setMuted(boolean mute);

    double getRatio();

    /** turn 开关：线上配置或本地保存的 turn 非 0 */
    boolean isReady();

    void setAdType(int adType);

    void postRequest(String url, String method, JSONObject params, JsonCallback callback);

    void setVolume(double multipleVolume);

    AppConfig getTemplate();

    void getRequest(String url, String method, JSONObject params, JsonCallback callback);

    void showRewardAd(Activity activity, String jsonString, ErrorCallback callback);

    void setListener(JsResultListener listener);

    void postEvent(String url, String method, JSONObject params, JsonCallback callback);

    // 调用方使用的名称

    default boolean isEnabled() {
        return isReady();
    }

    default boolean isAppOpen() {
        return isReady();
    }

    default boolean hasUpdate() {
        return isReady();
    }

    default boolean isClientReady() {
        return isReady();
    }

    default boolean isVerified() {
        return isReady();
    }

    default boolean isAvailable() {
        return isReady();
    }

    /** 没有记录更新界面是否在显示 */
    default boolean isUpdateShowing() {
        return false;
    }

    default AppConfig getData() {
        return getTemplate();
    }

    default AppConfig getAppConfig() {
        return getTemplate();
    }

    default void setCoin(int coin) {
        setAdType(coin);
    }

    default void setCash(double cash) {
        setVolume(cash);
    }

    interface JsonCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }

    interface UpdateCallback extends JsonCallback {
    }

    interface ErrorCallback {
        void onResult(String result, String fromUrl);

        void onError(String error);
    }

    interface JsResultListener {
        void success();

        void failure();
    }
}
