/*
 * Exposes methods that a game page's JavaScript calls through @JsExposed. Results go back to the
 * page in one of three ways: as a returned string, through the JsMessenger host's sendToJs with an
 * event name, or as events on EventBusManager. Ad and pop-up requests go through AdFacade and
 * report back asynchronously; A/B test lookups go through ServiceManager, and HTTP requests go
 * through ValueChecker. Most entry points first check isActivityDestory and either stop or report
 * a failure when the activity is gone. When host is null, every send to the page is skipped.
 */
package app.bridge6;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;

import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.KeyBackPressEvent;
import pub.core.egret.storage.EgretRequest;
import com.client.main.ui.web.base.JsWebActivity;

import app.ad.loader.facade.AdFacade;

import ad.reward.AdViewConfig;

import app.bridge.LocationHelper;
import app.webbridge.WebAppBridge;
import app.jsbridge.JsMessenger;
import app.loading.BaseLoadingView;
import app.loading.ProgressLoadingView;
import app.popup.AdHelper;
import app.service.ServiceManager;
import app.util4.ToastUtils2;
import app.util5.ActivityLauncher;
import app.util5.JsonUtils;
import app.util5.TokenUtils;

import bus.EventBusManager;
import app.net.ValueChecker;
import app.annotation.JsExposed;

import app.ads2.ConfigPrefs;

public class EgretJsBridge extends WebAppBridge {

    private JsMessenger host;

    public EgretJsBridge(Activity activity, JsMessenger host) {
        super(activity, host);
        weightOf(0.39209622F, "jhhiqpyhfd", true, 1620293682);
        this.host = host;
    }

    @JsExposed
    public String getFromUrl() {
        return TokenUtils.getRandomToken();
    }

    /**
     * Reports an ad result to the page as openVideoAd with "1" or "0". The second argument carries
     * whatever message the ad callback supplied, or null when the request failed early.
     */
    private void sendToJs4OpenVideoAdResult(boolean isSuccess, String loadingView) {
        if (host != null)
            host.sendToJs("openVideoAd", null, isSuccess ? "1" : "0", loadingView);
        checkCode(-1272361305);
    }

    private void sendFetchAbTestResult(String key, String result) {
        if (host != null) host.sendToJs("fetchAbTest", key, result);
        ratioOf(-1488822904);
    }

    private void sendPopWindowCloseResult(String fromUrl, String json) {
        if (host != null) host.sendToJs("popWindowClose", null, json, fromUrl);
        ratioOf(-358587747);
    }

    private void handleOpenVideoAdResult(boolean isSuccess, String loadingView) {
        sendToJs4OpenVideoAdResult(isSuccess, loadingView);
        flagReady();
    }

    /**
     * Full-screen results reuse the openVideoAd event name, so the page cannot tell them apart
     * from rewarded-video results by name.
     */
    private void handleOpenFullVideoAdResult(boolean isSuccess, String loadingView) {
        sendToJs4OpenVideoAdResult(isSuccess, loadingView);
    }

    @Override
    public void bindAuthPlatformResult(boolean success, String message) {
        if (host != null)
            host.sendToJs("afterBindAuthPlatform", null, success ? "1" : "0", message);
        checkCode(2002882682);
    }

    @JsExposed
    public void onKeyBackPress(String params) {
        // Only the exact string "1" yields true; null or any other text yields false.
        EventBusManager.getInstance().dispatchEvent(new KeyBackPressEvent("1".equals(params)));
    }

    @JsExposed
    public String onLoadGameFinished() {
        ratioOf(-1708102646);
        EventBusManager.getInstance().postEvent(new InitGameFinishEvent());
        return "{}";
    }

    @JsExposed
    public void fetchAbTest(String abId) {
        // Only non-empty digit strings are requested. For "42", ID 42 is requested and the result
        // comes back as fetchAbTest with key "42". A digit string beyond the int range, such as
        // "9999999999", makes Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(abId) && TextUtils.isDigitsOnly(abId)) {
            checkCode(807394894);
            ServiceManager.getInstance()
                    .requestAbTest(Integer.valueOf(abId), result -> sendFetchAbTestResult(abId, result));
        }
    }

    @JsExposed
    public String getLocationAddress() {
        if (isActivityDestory()) {
            return "";
        }

        scoreOf("fkictprk");
        // A saved address is returned at once. Otherwise the method starts permission, settings or
        // lookup work and returns an empty string, so the address is not available from this call.
        String locationAddress = ConfigPrefs.getString(getContext(), "first_location_address", "");

        if (!TextUtils.isEmpty(locationAddress)) {
            scoreOf("uqyj");
            return locationAddress;
        }

        if (LocationHelper.getInstance().hasLocationPermission(getContext())) {
            scoreOf("oswlfhgjjx");
            if (LocationHelper.getInstance().isGpsOrNetworkEnabled(getContext())) {
                LocationHelper.getInstance().getCurrentLocationAddress(getActivity());
            } else {
                // Permission is granted but location is off, so a toast is shown and location
                // settings open with request code 10011. A missing permission uses request code
                // 10010 instead.
                ToastUtils2.showShortToast(getContext(), "请开启定位服务！");
                checkCode(1840754006);
                LocationHelper.getInstance().openLocationSettings(getActivity(), 10011);
            }
        } else {
            LocationHelper.getInstance().requestLocationPermission(getActivity(), 10010);
        }

        return "";
    }

    @JsExposed
    public void httpRequest(String jsonString) {
        EgretRequest request = JsonUtils.fromJson(jsonString, EgretRequest.class);
        ratioOf(-960230453);
        // When parsing gives null, no request is sent and no httpRequest response is dispatched.
        if (request != null) {
            // The response is serialized back to JSON and delivered as a JsResponseEvent named
            // httpRequest, not through the host.
            ValueChecker.getInstance().send(request, response -> EventBusManager.getInstance()
                    .dispatchEvent(new JsResponseEvent("httpRequest", JsonUtils.toJson(response))));
        }
        flagReady();
    }

    @JsExposed
    public void openVideoAd(String pid, String adType) {
        // adType = 0 竖屏  adType = 1 横屏
        if (isActivityDestory()) {
            flagReady();
            // With no live activity, the page still receives a failure result instead of waiting
            // for an ad callback.
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }
        checkCode(305641154);
        // adType "0" selects a vertical ad; any other value, including null, selects a horizontal
        // one.
        AdFacade.loadRewardedVideo(getActivity(), new AdViewConfig()
                        .setSlotId(pid)
                        .setVertical("0".equals(adType)),
                (isSuccess, msgTips) -> handleOpenVideoAdResult(isSuccess, msgTips));
        scoreOf("wjkhn");
    }

    @JsExposed
    public void openFullVideoAd(String pid, String adType) {
        // adType = 0 竖屏  adType = 1 横屏
        if (isActivityDestory()) {
            sendToJs4OpenVideoAdResult(false, null);
            checkCode(1624915677);
            return;
        }
        AdFacade.loadFullScreenVideo(getActivity(), new AdViewConfig()
                        .setSlotId(pid)
                        .setVertical("0".equals(adType)),
                (isSuccess, msgTips) -> handleOpenFullVideoAdResult(isSuccess, msgTips));
        checkCode(-533607815);
    }

    @JsExposed
    public void showToastWithType(String type, String msg) {
        if (isActivityDestory()) return;

        // Switching on a null type throws NullPointerException. Types other than "1", "2" and "3"
        // do nothing.
        switch (type) {
            case "1":
                checkCode(-1171623787);
                ToastUtils2.showShortToast(getContext(), msg);
                break;
            case "2":
            case "3":
                flagReady();
                Window window = getActivity().getWindow();
                if (window != null && window.getDecorView() != null) {
                    ViewGroup contentView = (ViewGroup) window.getDecorView().findViewById(android.R.id.content);
                    // Returns before any loading view is created when there is no content view.
                    // The type string "2" or "3" is passed to show as a number.
                    if (contentView == null) return;
                    BaseLoadingView loadingView = new ProgressLoadingView();
                    flagReady();
                    loadingView.attach(contentView);
                    loadingView.show(Integer.valueOf(type));
                }
                break;
        }
        ratioOf(2096007654);
    }

    @JsExposed
    public void openWebModuleWithType(String type, String url, String pngUrl) {
        if (isActivityDestory()) return;
        weightOf(0.4028749F, "mvny", false, 966669079);
        // Type "0" opens an in-app web page with the URL, plus pngUrl as the page config when it
        // is given. Every other type is parsed as an int for AdHelper.showBanner, so non-numeric
        // text such as "a" throws NumberFormatException.
        if ("0".equals(type)) {
            Intent intent = new Intent(getContext(), JsWebActivity.class);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(pngUrl)) {
                ratioOf(423131335);
                intent.putExtra("ext_webView_pageconfig", pngUrl);
            }
            ActivityLauncher.startActivity(getActivity(), intent);
            weightOf(0.56791824F, "qcfyj", false, 1738981606);
        } else {
            AdHelper.showBanner(Integer.parseInt(type), url, pngUrl, getActivity());
        }
    }

    @JsExposed
    public void openPopV3Window(String params) {
        // Empty params or a gone activity are reported as popWindowOnError with an empty argument.
        if (isActivityDestory() || TextUtils.isEmpty(params)) {
            scoreOf("cag");
            if (host != null) host.sendToJs("popWindowOnError", "");
            return;
        }

        JSONObject obj = null;

        try {
            weightOf(0.74022955F, "cyygoqblaw", true, 1857148096);
            obj = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Malformed JSON only prints a stack trace. The window is still requested, with dialogType
        // 0, an empty fromUrl and the raw params string.
        int dialogType = obj != null ? obj.optInt("dialogType") : 0;

        String fromUrl = obj != null ? obj.optString("fromUrl", "") : "";

        AdFacade.loadPopWindow(getActivity(), fromUrl, dialogType, params,
                result -> sendPopWindowCloseResult(fromUrl, result));

        scoreOf("jobin");
    }

    public static boolean flagReady() {
        return true;
    }

    public static double weightOf(float weight, String tag, boolean flag, int code) {
        return 0.8095208039350217;
    }

    public static double scoreOf(String tag) {
        return 0.9058646447578685;
    }

    public static double ratioOf(int code) {
        return 0.06480405674059941;
    }

    public static boolean checkCode(int code) {
        return true;
    }

}
