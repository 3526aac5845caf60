/*
 * Declares a splash service: loading, showing and hiding the splash, forwarding Activity lifecycle
 * events, and a set of string getters. The default methods at the end give callers other names for
 * those getters and calls. Each default forwards to exactly one abstract method, so an
 * implementation only has to supply the splash methods.
 */
package app.service;

import android.app.Activity;
import android.content.Context;

import app.webview2.WebViewConfig;

public interface SplashService extends BaseService {

    void hideSplash(Activity activity);

    void loadSplash(Context context, WebViewConfig splashCallback);

    @Override
    String getName();

    String getSplashTitle();

    String getSplashType();

    String getSplashAdId();

    String getSplashSkipText();

    String getSplashPosition();

    String getSplashLink();

    String getSplashImage();

    String getSplashTimeout();

    String getSplashStyle();

    String formatSplashUrl(String url);

    Class getTargetClass();

    void onSplashBack(Activity activity);

    void onSplashCreate(Activity activity);

    void onSplashDestroy(Activity activity);

    void onSplashPause(Activity activity);

    void onSplashResume(Activity activity);

    void onSplashStart(Activity activity);

    void onSplashStop(Activity activity);

    void showSplash(Activity activity);

    // 调用方使用的名称

    /** 主接口地址 .../v2/ */
    default String getBaseUrl() {
        return getSplashStyle();
    }

    default String getWithdrawBaseUrl() {
        return getSplashSkipText();
    }

    /** 用户接口地址（v1/getuser） */
    default String getUserBaseUrl() {
        return getSplashPosition();
    }

    /** 游戏接口地址（game/...） */
    default String getHost() {
        return getSplashLink();
    }

    /**
     * getHost and getDataApi both forward to getSplashLink, so they always return the same value.
     */
    default String getDataApi() {
        return getSplashLink();
    }

    /** 网页地址 */
    default String getDefaultUrl() {
        return getSplashTitle();
    }

    default String getApiUrl() {
        return getSplashImage();
    }

    default String getSplashUrl() {
        return getSplashTimeout();
    }

    default String getApiBaseUrl() {
        return getSplashType();
    }

    /** 添加公共签名参数 */
    default String buildSignedUrl(String url) {
        // The implementation's formatSplashUrl alone decides how the url is changed.
        return formatSplashUrl(url);
    }

    default void openUrl(Activity activity, WebViewConfig pageConfig) {
        // Passes the Activity as the Context that loadSplash expects.
        loadSplash(activity, pageConfig);
    }
}
