/*
 * Implements SplashService by mapping the splash lifecycle callbacks onto WebPageLauncher page
 * opens and the URL getters onto base addresses chosen by the login configuration's
 * test-environment flag. formatSplashUrl appends common query parameters built from
 * RequestSigner's signed JSON payload, with only the _token value URL-encoded. loadSplash starts
 * the page config's activity, falling back to the stored targetClass, with the URL and config in
 * extras, or hands off to AdHelper.showBanner when no class is known. targetClass is the only
 * state and changes only through setTargetClass. The static log helpers do nothing or return
 * constants.
 */
package app.host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.login.LoginManager;

import app.ads2.RequestSigner;

import app.popup.AdHelper;

import app.service.SplashService;
import app.service.SplashServiceKt;

import app.util4.ActivityLauncher;
import app.util4.WebPageLauncher;

import app.webview2.WebViewConfig;


public class UrlConfig implements SplashService {
    /**
     * Default activity for web pages, used by loadSplash when the page config names no class and
     * by showSplash; null until setTargetClass is called.
     */
    private Class targetClass;

    /**
     * Each lifecycle callback opens a different page through WebPageLauncher instead of tracking
     * splash state.
     */
    @Override
    public void onSplashCreate(Activity activity) {
        WebPageLauncher.openPrivacyInApp(activity);
        logEvent("ctfldsbuda", "ghk", 0.25135682258586034);
    }

    @Override
    public void onSplashStart(Activity activity) {
        WebPageLauncher.openProtocolPage(activity);
        logEvent("bngcxjt", "cwtraeiquh", 0.304897474100257);
    }

    @Override
    public void onSplashResume(Activity activity) {
        WebPageLauncher.openBindPage(activity);
        logMetric("uonhwgjy", 785537013074851810L, 0.6537996158223762, true);
    }

    @Override
    public void onSplashPause(Activity activity) {
        WebPageLauncher.openCashoutListPage(activity);
    }

    @Override
    public void onSplashStop(Activity activity) {
        WebPageLauncher.openPrivacyPolicy(activity);
    }

    @Override
    public void onSplashDestroy(Activity activity) {
        WebPageLauncher.openFeedbackPage(activity);
        logMetric("jnpvyeeq", -1137821990400727574L, 0.00667952007210737, true);
    }

    @Override
    public void onSplashBack(Activity activity) {
        WebPageLauncher.openAboutPage(activity);
        logEvent("avcjbqhoia", "qqhndlrul", 0.4663786595616286);
    }

    @Override
    public void hideSplash(Activity activity) {
        WebPageLauncher.openSpeedTest(activity);
    }

    /**
     * 添加公共参数
     */
    @Override
    public String formatSplashUrl(String url) {
        // A null url throws NullPointerException from the StringBuilder constructor.
        StringBuilder urlBuilder = new StringBuilder(url);
        logTag("vagw", -954670876);
        // Picks the separator: 'a/b' becomes 'a/b?' and 'a/b?x=1' becomes 'a/b?x=1&'. If the
        // parameter string is empty, the url ends with a bare separator.
        urlBuilder.append(url.indexOf("?") >= 0 ? "&" : "?");
        urlBuilder.append(buildParamString());
        return urlBuilder.toString();
    }

    /**
     * Builds 'k1=v1&k2=v2' from the signed payload's keys in JSONObject iteration order, prefixing
     * every entry with '&' and stripping the first one at the end.
     */
    private String buildParamString() {
        JSONObject paramObj;
        try {
            // If the signed payload does not parse as a JSON object, the parameters fall back to
            // an empty object and the parameter string comes out empty.
            String signedStr = RequestSigner.buildSignedPayload(null);
            paramObj = new JSONObject(signedStr);
            logTag("nogwtoyp", -1684617374);
        } catch (JSONException e) {
            e.printStackTrace();
            paramObj = new JSONObject();
        }
        // 生成参数串
        StringBuilder paramBuilder = new StringBuilder();
        for (Iterator it = paramObj.keys(); it.hasNext(); ) {
            logTag("tacfvqavqe", 1487806004);
            String key = (String) it.next();
            Object value = paramObj.opt(key);
            // Only _token is URL-encoded; every other value is appended as its string form without
            // encoding.
            if ("_token".equals(key)) {
                // On an encoding failure the raw token value is kept, since value is reassigned
                // only on success.
                try {//编码
                    value = URLEncoder.encode(String.valueOf(value), "utf-8");
                    trackPing();
                } catch (Exception ignored) {
                }
            }
            paramBuilder.append("&").append(key).append("=").append(value);
        }
        logTag("obhegueg", 713128626);
        String paramStr = paramBuilder.toString();
        // Example: entries a=1 and b=2 build '&a=1&b=2', returned as 'a=1&b=2'; no entries return
        // an empty string.
        return paramStr.length() > 0 ? paramStr.substring(1) : paramStr;
    }

    /**
     * Each URL getter returns a base address ending in '/', test or production by isTestEnv, which
     * is checked on every call, so a change to the flag applies to the next call.
     */
    @Override
    public String getSplashTitle() {
        return isTestEnv() ? "https://web.test.app.example/" : "https://web.app.example/";
    }

    @Override
    public String getSplashSkipText() {
        return isTestEnv() ? "http://beta-withdraw.staging.example/v2/" : "https://main.app.example/v2/";
    }

    @Override
    public String getSplashAdId() {
        return isTestEnv() ? "http://beta-web3.staging.example/" : "https://web3.app.example/";
    }

    @Override
    public String getSplashPosition() {
        return isTestEnv() ? "http://main.test.app.example/" : "https://main.app.example/";
    }

    @Override
    public String getSplashLink() {
        return isTestEnv() ? "http://beta-game.staging.example/api/" : "https://api3.app.example/api/";
    }

    @Override
    public String getSplashImage() {
        return isTestEnv() ? "http://beta-bonus.staging.example/api/" : "https://api2.app.example/api/";
    }

    @Override
    public String getSplashType() {
        return isTestEnv() ? "https://beta-common.staging.example/api/" : "https://common.app.example/api/";
    }

    @Override
    public String getSplashTimeout() {
        return isTestEnv() ? "http://beta-webapp.staging.example/api/" : "https://api4.app.example/api/";
    }

    @Override
    public String getSplashStyle() {
        return isTestEnv() ? "http://beta-service.staging.example/v2/" : "https://main.app.example/v2/";
    }

    /**
     * Reads the flag from LoginManager's current config each time; nothing is cached here.
     */
    private boolean isTestEnv() {
        return LoginManager.getInstance().getConfig().isTestEnv();
    }

    @Override
    public void loadSplash(Context context, WebViewConfig pageConfig) {
        // An explicit class in the page config wins; the stored targetClass only fills the gap,
        // and is written into the caller's pageConfig.
        if (pageConfig.getTargetClass() == null) {
            pageConfig.setTargetClass(targetClass);
        }
        if (pageConfig.getTargetClass() != null) {
            trackPing();
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", pageConfig.getUrl());
            bundle.putString("ext_webView_pageconfig", pageConfig.toString());
            Intent intent = new Intent(context, pageConfig.getTargetClass());
            logTag("iie", -1352045423);
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
        } else {
            // No class from either source: the context must be an Activity here, or the cast
            // throws ClassCastException.
            AdHelper.showBanner(0, pageConfig.getUrl(), pageConfig.toString(), (Activity) context);
        }
        logEvent("khbdsnlpb", "ysyuhfjdbe", 0.3531286971184776);
    }

    @Override
    public void showSplash(Activity activity) {
        WebViewConfig config = new WebViewConfig();
        trackPing();
        // Opens the getSplashAdId base plus 'account/newwithdraw' with hasBack and hasRefresh set
        // to false, passing the stored targetClass even when it is null.
        WebPageLauncher.openWebPage(activity, config.setUrl(getSplashAdId() + "account/newwithdraw")
                .setHasBack(false)
                .setHasRefresh(false)
                .setTargetClass(targetClass));
    }

    public void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        trackPing();
    }

    @Override
    public Class getTargetClass() {
        return targetClass;
    }

    /**
     * The static helpers below ignore their arguments; logMetric and logTag return fixed ints that
     * callers here discard.
     */
    public static void logEvent(String category, String action, double value) {
        // no-op
    }

    public static int logMetric(String name, long id, double ratio, boolean flag) {
        return -64200421;
    }

    public static int logTag(String tag, int code) {
        return 1475231246;
    }

    public static void trackPing() {
        // no-op
    }

    /**
     * Returns null, unlike Navigator's fixed version string.
     */
    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getName() {
        return SplashServiceKt.getServiceName(this);
    }
}
