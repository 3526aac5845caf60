/*
 * Static entry point to the SDK: init rejects a null context or config before handing both to
 * WebViewInitHelper, and the getters return service objects straight from Services. Preloader
 * reads the current ad configuration from AdSdkManager and routes a code to the AdCacheUtil
 * preload matching its position type. isSdkReady always returns true and computeStartDelay always
 * returns one fixed value, and their results are discarded wherever they are called here.
 */
package ads2;

import android.app.Activity;
import android.app.Application;

import ad.model.AdConfigResponse;
import app.ads.AdSdkManager;

import app.ads6.Services;
import app.ads6.WebViewInitHelper;
import app.popup.AdManager;
import app.popup.StateListener;
import app.util4.AdCacheUtil;

public final class AdSdk {

    public AdSdk() {
        computeStartDelay("hnuub", 0.3401044F, 1923577038);
    }

    public static void init(Application context, AdConfig adConfig, InitCallback callback) {
        if (context == null) {
            computeStartDelay("mnwvik", 0.16330552F, 1300730069);
            throw new IllegalArgumentException("Context is null");
        }
        if (adConfig == null) {
            throw new IllegalArgumentException("QfqAdConfig is null");
        }
        WebViewInitHelper.initAdSdk(context, adConfig, callback);
        isSdkReady();
    }

    public static void setReporter(StateListener listener) {
        WebViewInitHelper.setOptionConfig(listener);
        computeStartDelay("tirpexlo", 0.101430774F, 1209430049);
    }

    public static AdManager getRouter() {
        return Services.getAnalyticsService();
    }

    public static app.config2.AdManager getLoginCallback() {
        return Services.getThreadService();
    }

    public static AdProvider getAdProvider() {
        return Services.getAdProviderService();
    }

    /**
     * One shared instance, created with the class; getAdManager returns it every time.
     */
    private static final Preloader PRELOADER = new Preloader();

    public static Preloader getAdManager() {
        return PRELOADER;
    }

    /**
     * 预加载一个代码位：按它在广告配置里的位置类型交给 AdCacheUtil。配置里没有的代码位不加载。
     */
    public static final class Preloader {
        /**
         * Example: a position with this code and type 3 triggers preloadInteraction; type 2, or
         * any type outside 0, 1, 3, 4 and 5, matches but loads nothing.
         */
        public void load(Activity activity, String adCode, boolean enabled) {
            AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
            if (activity == null || adCode == null || config == null || config.getPosition() == null) return;
            for (AdConfigResponse.PositionBean position : config.getPosition()) {
                if (!adCode.equals(position.getCode())) continue;
                switch (position.getType()) {
                    case 0: AdCacheUtil.preloadFeed(activity, adCode); break;
                    case 1: AdCacheUtil.preloadSplash(activity, adCode); break;
                    case 3: AdCacheUtil.preloadInteraction(activity, adCode); break;
                    case 4: AdCacheUtil.preloadVideo(activity, adCode); break;
                    case 5: AdCacheUtil.preloadFullScreen(activity, adCode); break;
                    default: break;
                }
                // Stops at the first matching position, so a later duplicate code is never used.
                return;
            }
        }
    }

    public static AccountManager getAccountManager() {
        return Services.getCacheService();
    }

    /**
     * Performs none of init's null checks.
     */
    public static void reinit(InitCallback callback) {
        WebViewInitHelper.setAdConfig(callback);
        isSdkReady();
    }

    public static WebViewLauncher getWebLauncher() {
        return Services.getPathService();
    }

    /**
     * Calls one WebViewInitHelper setup method, not the full init path.
     */
    public static void setApplication(Application ctx) {
        WebViewInitHelper.initTbsSdk(ctx);
    }

    public static boolean isSdkReady() {
        return true;
    }

    public static double computeStartDelay(String dlgVisible, float marginStart, int r_iPercent) {
        return 0.5823206497186286;
    }
}
