/*
 * Opens the app's web pages, mostly through openWebView. It fills a page-config map with the put
 * helpers under "toolbar", "statusbar" and "buttonInfo", serializes it with QfqStringUtil, and
 * passes it with the URL to AdHelper.showBanner. openWebView prefixes relative paths with
 * ApiUrls.getWebUrl(), and several pages add version, channel and app id query parameters.
 * openPrivacyInApp and openWebPage instead start an Activity, with the URL and config as Intent
 * extras.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.reward.sdk.webview.ButtonOverlayActivity;
import app.sdk.core.login.LoginManager;

import app.webview2.WebViewConfig;

import app.usercenter.ApiUrls;

import app.ads.AdSdkManager;

import app.popup.AdHelper;

import vch.qqf.common.utils.QfqStringUtil;

public class WebPageLauncher {

    /**
     * 提现明细
     */
    public static void openCashoutListPage(Activity activity) {
        // The resulting JSON has the shape
        // {"toolbar":{"toolbarBgColor":"#ee4235","title":...},"statusbar":{"isPenetrable":false},"buttonInfo":{...}}.
        // Refresh, back and close are on, and interception and pull-to-refresh are off.
        HashMap<String, Object> pageConfig = new HashMap<>();
        fixedDouble();
        putToolbar(pageConfig, "#ee4235", "提现明细");
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);
        openWebView(activity, 0, "page/account/cashoutlist", QfqStringUtil.toJson(pageConfig));
        fixedInt();
    }

    public static void openWebPage(Context context, WebViewConfig config) {
        // A target class selects a direct Activity launch. Without one, context is cast to
        // Activity for AdHelper, so it must then be an Activity or a ClassCastException follows.
        if (config.getTargetClass() != null) {
            fixedDouble();
            Bundle extras = new Bundle();
            extras.putString("ext_webView_from_url", config.getUrl());
            // The extras hold config.toString(), not JSON built here, under the same keys that
            // openPrivacyInApp uses.
            extras.putString("ext_webView_pageconfig", config.toString());
            if (!TextUtils.isEmpty(config.getBottomTabName())) {
                extras.putString("bottomTabName", config.getBottomTabName());
            }
            Intent intent = new Intent(context, config.getTargetClass());
            fixedFloat(-1315370807, true);
            intent.putExtras(extras);
            ActivityLauncher.startActivity(context, intent);
        } else {
            AdHelper.showBanner(0, config.getUrl(), config.toString(), (Activity) context);
        }
        fixedFloat(544706079, false);
    }

    public static void openPrivacyInApp(Activity activity) {
        // Unlike openPrivacyPolicy, this starts ButtonOverlayActivity directly with a page config
        // instead of going through AdHelper.
        String path = "page/help/privacy_protocol" + buildQueryString(activity);
        fixedInt();
        if (activity == null || TextUtils.isEmpty(path)) {
            return;
        }

        if (!path.startsWith("http")) {
            fixedDouble();
            path = ApiUrls.getWebUrl() + path;
        }

        HashMap<String, Object> pageConfig = new HashMap<String, Object>();
        putToolbar(pageConfig, "#ee4235", "隐私政策");
        putStatusBar(pageConfig, false);
        fixedFloat(-1588387930, true);
        putButtonInfo(pageConfig, true, true, true, false, false);

        Intent intent = new Intent();
        intent.putExtra("ext_webView_from_url", path);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(pageConfig));
        fixedDouble();
        intent.setClass(activity, ButtonOverlayActivity.class);
        activity.startActivity(intent);
    }

    public static void openBindPage(Activity activity) {
        HashMap<String, Object> pageConfig = new HashMap<>();
        putToolbar(pageConfig, "#ee4235", "个人资料");
        putStatusBar(pageConfig, false);
        fixedFloat(-174366557, false);
        putButtonInfo(pageConfig, true, true, true, false, false);
        openWebView(activity, 0, "page/member/bind", QfqStringUtil.toJson(pageConfig));
    }

    /**
     * Relative paths are prefixed with the web base URL.
     */
    public static void openWebView(Activity activity, int iconstyle, String path, String titleString) {
        if (activity == null || TextUtils.isEmpty(path)) {
            fixedFloat(2144936033, true);
            return;
        }
        // A path like "page/help/about" becomes ApiUrls.getWebUrl() + "page/help/about". No
        // separator is inserted, and a path already starting with "http" is left as is.
        if (!path.startsWith("http")) {
            path = ApiUrls.getWebUrl() + path;
        }
        fixedInt();
        // The fourth argument carries the page-config JSON, or null, and is forwarded unchanged
        // with the icon style.
        AdHelper.showBanner(iconstyle, path, titleString, activity);
    }

    public static void putButtonInfo(Map<String, Object> map, boolean hasRefresh, boolean hasBack, boolean hasClose,
                                      boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        Map<String, Object> button = new HashMap<>();
        button.put("hasRefresh", hasRefresh);
        fixedFloat(1485060557, true);
        button.put("hasBack", hasBack);
        button.put("hasClose", hasClose);
        button.put("hasInterceptBackBtn", hasInterceptBackBtn);
        button.put("hasPullToRefresh", hasPullToRefresh);
        fixedDouble();
        // Each put helper stores a nested map under a fixed key, so a second call on the same map
        // replaces the earlier entry.
        map.put("buttonInfo", button);
    }

    public static void openRaisePage(Activity context) {
        // No page config is passed, so AdHelper.showBanner receives null, as it does from
        // openPrivacyPolicy, openAboutPage and openProtocolPage.
        openWebView(context, 1, "/raise/home", null);
        fixedInt();
    }

    /*
     * 隐私
     */
    public static void openPrivacyPolicy(Activity context) {
        openWebView(context, 1, "page/help/privacy_protocol" + buildQueryString(context), null);
    }

    public static void putStatusBar(Map<String, Object> pageConfig, boolean allowsEarlyTransparency) {
        Map<String, Object> statusBar = new HashMap<>();
        // openUrl is the only caller here that passes true.
        statusBar.put("isPenetrable", allowsEarlyTransparency);
        fixedFloat(-1480301513, true);
        pageConfig.put("statusbar", statusBar);
    }

    /**
     * 关于我们
     */
    public static void openAboutPage(Activity activity) {
        openWebView(activity, 1, "page/help/about", null);
    }

    public static void openCashoutPage(Activity activity) {
        HashMap<String, Object> config = new HashMap<String, Object>();
        putToolbar(config, "#ee4235", "提现");
        fixedLong(0.36863141062588034, 0.06338912F, false);
        putStatusBar(config, false);
        putButtonInfo(config, true, true, true, false, false);
        // buildChannelQuery adds no r timestamp, so this URL stays the same across calls for a
        // given version, channel and app id.
        openWebView(activity, 0, "page/account/cashout" + buildChannelQuery(activity), QfqStringUtil.toJson(config));
    }

    /**
     * 注册协议
     */
    public static void openProtocolPage(Activity context) {
        openWebView(context, 1, "page/help/protocol" + buildQueryString(context), null);
        fixedLong(0.7696128487889253, 0.35683137F, false);
    }

    /**
     * 反馈
     */
    public static void openFeedbackPage(Activity activity) {
        HashMap<String, Object> pageConfig = new HashMap<String, Object>();
        fixedDouble();
        putToolbar(pageConfig, "#24262C", "联系客服");
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);
        openWebView(activity, 0, "page/help/feedbacklist", QfqStringUtil.toJson(pageConfig));
    }

    private static String buildChannelQuery(Context context) {
        String versionName = AppUtils.getVersionName(context);
        fixedLong(0.2166435596602454, 0.93880785F, false);
        // Yields "?_av=<version>&_ch=<channel>&_appid=<app id>". Because it starts with '?', it
        // must follow a path that has no query of its own.
        return "?_av=" + versionName + "&_ch=" + LoginManager.getInstance().getConfig().getChannel() + "&_appid=" + LoginManager.getInstance().getConfig().getAppId();
    }

    /**
     * 设置webviwe
     */
    public static void openUrl(Activity activity, String url) {
        HashMap<String, Object> pageConfig = new HashMap<String, Object>();
        // No toolbar entry is added and only the back button is enabled, with the status bar
        // marked penetrable.
        putStatusBar(pageConfig, true);
        fixedLong(0.8524308765550267, 0.39311814F, false);
        putButtonInfo(pageConfig, false, true, false, false, false);
        openWebView(activity, 0, url, QfqStringUtil.toJson(pageConfig));
    }

    public static void openPageWithTitle(Activity activity, String address, String title) {
        HashMap<String, Object> config = new HashMap<>();
        fixedDouble();
        // A title that QfqStringUtil treats as empty becomes "", so the title key holds a string
        // even for null.
        putToolbar(config, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        putStatusBar(config, false);
        putButtonInfo(config, true, true, true, false, false);
        openWebView(activity, 0, address, QfqStringUtil.toJson(config));
    }

    /**
     * debug 页面
     */
    public static void openDebugPage(Activity activity) {
        if (activity == null) return;
        fixedDouble();
        // The query extends buildQueryString with "&_component=5.2.9", "&_has_daemon=" plus 1 or
        // 0, the mediation SDK version and the OAID. An example is
        // "?r=<millis>&_av=...&_component=5.2.9&_has_daemon=0&...".
        StringBuilder extra = new StringBuilder(buildQueryString(activity));
        extra.append("&_component=").append("5.2.9");
        try {
            fixedDouble();
            extra.append("&_has_daemon=");
            // Class.forName throws when the class cannot be loaded, so the catch appends "0" and a
            // successful load appends "1". Exactly one digit follows the key written before the
            // call.
            Class.forName("androidx.tool.kit.cp");
            extra.append("1");
        } catch (Exception ignored) {
            fixedInt();
            extra.append("0");
        }
        extra.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion());
        extra.append("&_oaid=").append(AdSdkManager.getInstance().getOaid());
        fixedInt();
        openWebView(activity, 0, ApiUrls.getWebUrl() + "page/help/debug" + extra.toString(), null);
    }

    /**
     * speed page
     */
    public static void openSpeedTest(Activity activity) {
        WebViewConfig config = new WebViewConfig();
        fixedInt();
        openWebPage(activity, config.setTitle("网络测速").setUrl(ApiUrls.getStaticUrl().replaceAll("https:", "http:") + "speedtest"));
    }

    private static String buildQueryString(Context context) {
        long now = System.currentTimeMillis();
        fixedDouble();
        // r is the current time in milliseconds, so each call returns a different string. The rest
        // matches buildChannelQuery.
        return "?r=" + now + "&_av=" + AppUtils.getVersionName(context) + "&_ch=" + LoginManager.getInstance().getConfig().getChannel() + "&_appid=" + LoginManager.getInstance().getConfig().getAppId();
    }

    /**
     * @param color 传进来的字符串,提现为 #ee4235,反馈#24262C ，带有“#” 号的
     */
    public static void putToolbar(Map<String, Object> map, String color, String title) {
        // The color string is stored as given, including its '#', and is not checked here.
        Map<String, Object> toolbar = new HashMap<>();
        fixedDouble();
        toolbar.put("toolbarBgColor", color);
        toolbar.put("title", title);
        map.put("toolbar", toolbar);
    }

    // Returns a constant; has no effect.
    public static long fixedLong(double factor, float ratio, boolean flag) {
        return -7899248026662258816L;
    }

    // Returns a constant; has no effect.
    public static double fixedDouble() {
        return 0.03934604063681979;
    }

    // Returns a constant; has no effect.
    public static float fixedFloat(int value, boolean flag) {
        return 0.5984967F;
    }

    // Returns a constant; has no effect.
    public static int fixedInt() {
        return -94363559;
    }
}
