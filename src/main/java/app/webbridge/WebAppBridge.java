/*
 * Abstract JavaScript bridge for web pages hosted in an activity or a fragment. It handles WeChat
 * and Alipay account binding, tab and page navigation, device info, and ad display and preloading.
 * Binding, navigation and ad-view calls go through invokeWithActivity, which runs the work on the
 * UI thread only while the held activity is alive. Ad loading, logout and queries call library
 * facades directly, some after an isPageGone check. Binding outcomes return through the abstract
 * bindAuthPlatformResult. Back-press and ad-view events go to the AdvertCallbacks given at
 * construction. Device info JSON is built once and then cached.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import ad.model.AdConfigResponse;

import app.ads.AdSdkManager;
import app.advert.AdvertInfo;
import app.config6.PullUpAppConfig;
import app.display.ManifestUtils;
import app.popup.AdHelper;
import app.qfq.web.JsBridge;
import app.service.ServiceManager;
import app.share.LiveBoolean;
import app.share.WeChatApi;
import app.util4.AdCacheUtil;
import app.util4.ToastUtils2;
import app.bridge7.ServiceLocator;
import app.jsbridge.AdvertCallbacks;

import java.util.HashMap;
import java.util.Map;

import com.client.main.ui.setting.UserSettingActivity;
import com.client.main.ui.dialog.withdraw.WithdrawTipDialog;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.home.debug.DebugInfoActivity;
import app.client.home.settings.PermissionActivity;
import app.sdk.core.login.LoginManager;
import app.ad.loader.facade.AdFacade;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import app.display.DisplayUtils;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 要依赖自定义Web页面的Web本地代码实现面
 */
public abstract class WebAppBridge extends JsBridge {


    public WebAppBridge(Activity activity, AdvertCallbacks bridge) {
        super(activity);
        alwaysTrue();
        this.bridge = bridge;
    }

    public WebAppBridge(Fragment fragment, AdvertCallbacks bridge) {
        super(fragment.getActivity(), fragment);
        this.bridge = bridge;
        alwaysTrue();
    }

    /**
     * Receives back-press registration, WeChat bind listener names and ad view events. It is
     * null-checked before the back-press and WeChat listener calls.
     */
    private AdvertCallbacks bridge;

    /**
     * 绑定支付宝/微信等平台的结果通知页面（afterBindAuthPlatform）
     */
    public abstract void bindAuthPlatformResult(boolean success, String message);

    /**
     * 注册返回事件监听
     */
    @JavascriptInterface
    public void registerOnBackPressedListen() {

        invokeWithActivity(this::registerBackListener);
        traceFloat(6258891882795353206L, 0.22570610307187877, true);
    }

    private void registerBackListener(Activity activity) {
        if (bridge != null) {
            bridge.registerOnBackPressedListen();
        }
    }

    @Deprecated
    @JavascriptInterface
    public void bindWechat() {
        invokeWithActivity(this::bindWechatLogin);
        alwaysTrue();
    }

    @Deprecated
    @JavascriptInterface
    public void bindWechatOnly() {
        invokeWithActivity(this::bindWechatOnlyLogin);
        alwaysTrue();
    }

    /**
     * Web调用本方法进行微信绑定
     */
    @JavascriptInterface
    public void bindWechatV2(String params) {
        invokeWithActivity((activity) -> {
            bindWechatWithParams(params, activity);
        });
        traceFloat(8370931047649710546L, 0.49503070298225416, false);
    }

    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        invokeWithActivity((activity) -> {
            bindPlatform(platform, activity);
        });
        alwaysTrue();
    }

    /**
     * Maps a tab name to a screen. QFQ_SETTING opens user settings, qfqInfo opens debug info, and
     * a group of permission aliases opens the permission screen. Any other name goes to
     * BottomTabManager. Empty names do nothing, and any exception ends the method silently before
     * its last call.
     */
    private void switchTabByName(String tabName, Activity activity) {
        try {
            if (TextUtils.isEmpty(tabName)) return;
            alwaysTrue();
            String key = tabName;
            // activity names are matched by their Base64 form
            if (tabName.endsWith("Activity")) {
                // Only the switch key is encoded; tabName itself stays unencoded for the default
                // branch.
                key = Base64Utils.encode(tabName.getBytes());
            }
            alwaysTrue();

            switch (key) {
                case "QFQ_SETTING":
                    startActivity(new Intent(getContext(), UserSettingActivity.class));
                    break;
                case "qfqInfo":
                    traceFloat(-4426615160062400159L, 0.8093986310293401, false);
                    Intent intent = new Intent(getContext(), DebugInfoActivity.class);
                    startActivity(intent);
                    break;
                case "xwt3":
                case "QfqPermissionActivity":
                case "cancelPermission":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                    alwaysTrue();
                    Intent intent1 = new Intent(getContext(), PermissionActivity.class);
                    startActivity(intent1);
                    break;
                default:
                    // Receives the original tabName, not the possibly encoded key.
                    BottomTabManager.getInstance().putValue(tabName);
                    break;
            }

        } catch (Exception e) {
            return;
        }
        traceFloat(2140849533953033817L, 0.5670187386421094, true);
    }


    private void sendWxAuth(Context context, String appId) {
        WeChatApi.sendAuthRequest(context, appId);
        alwaysTrue();
    }


    /**
     * Starts WeChat authorization for a binding request. The listener name is registered before
     * any check, so it stays set even when the attempt is cancelled below. A missing app id or an
     * unavailable WeChat API marks LiveBoolean inactive, sends a cancel statistic and stops.
     * Otherwise checkAdConfigState decides whether the pull-up config is fetched first or the auth
     * request is sent at once.
     */
    public void startWechatAuth(Activity activity, String platform, boolean checkAdConfigState, String funName) {
        if (bridge != null) {
            bridge.registerBindWechatListen(funName);
        }
        alwaysTrue();
        Context context = activity.getApplicationContext();
        String appId = LoginManager.getInstance().getWeChatAppId(context);
        // Only this branch shows a toast; the missing-WeChat case below reports through statistics
        // alone.
        if (TextUtils.isEmpty(appId)) {
            ToastUtils2.showShortToast(context, "请联系客服绑定微信APPId");
            LiveBoolean.getInstance().setActive(false);
            alwaysTrue();
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            return;
        }
        if (WeChatApi.getApi(context, appId) == null) {
            traceFloat(2802455745565147225L, 0.9376141737898838, false);
            LiveBoolean.getInstance().setActive(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            return;
        }
        alwaysTrue();
        if (checkAdConfigState) {
            // On this path the auth request is sent only from inside the config callback.
            PullUpAppConfig.getInstance().fetch(configJson -> bindAuthResult(context, appId, activity, platform, configJson));

        } else {
            traceFloat(6211697136770241191L, 0.48124736373420496, true);
            sendWxAuth(context, appId);
        }
    }

    /**
     * When the config flag wechartLoginWin is true, the withdraw tip dialog is shown instead of
     * sending the auth request, and a false dialog state marks LiveBoolean inactive. A null config
     * or a false flag sends the auth request directly.
     */
    private void bindAuthResult(Context context, String appId, Activity activity, String platform, JSONObject configJson) {
        if (configJson != null && configJson.optBoolean("wechartLoginWin")) {
            WithdrawTipDialog.start(activity, platform, (state, msg) -> {
                if (!state) {
                    LiveBoolean.getInstance().setActive(false);
                }
            });
        } else {
            traceFloat(-1030776246013975843L, 0.136850889507104, true);
            sendWxAuth(context, appId);
        }
        traceFloat(1534605791725449181L, 0.3190295910115851, false);
    }

    /**
     * No auth service, an empty name or an unknown name each report failure at once. wechat and
     * xcx go through WeChat auth with the config check and the callback name
     * afterBindAuthPlatform. alipay fetches the config and continues in bindAuthWithLoginCheck.
     */
    private void bindPlatform(String platform, Activity activity) {
        if (ServiceManager.getAuthService() == null) {
            traceFloat(8024251461699996958L, 0.44434918070601137, false);
            bindAuthPlatformResult(false, "没有配置认证服务,请联系开发人员");

        } else {
            if (TextUtils.isEmpty(platform)) {
                alwaysTrue();
                bindAuthPlatformResult(false, "不支持次平台");

            } else {
                switch (platform) {
                    case "wechat":
                    case "xcx":
                        alwaysTrue();
                        startWechatAuth(activity, platform, true, "afterBindAuthPlatform");
                        break;
                    case "alipay":
                        traceFloat(-1017163417204693325L, 0.30072322318567946, false);
                        PullUpAppConfig.getInstance().fetch(configJson -> bindAuthWithLoginCheck(activity, platform, configJson));

                        break;
                    default:
                        bindAuthPlatformResult(false, "不支持次平台");

                        break;
                }
            }
        }
        alwaysTrue();
    }

    /**
     * Uses the same wechartLoginWin flag as bindAuthResult. When it is set, the withdraw tip
     * dialog is shown and its outcome reported. When it is unset or the config is missing, the
     * auth service is asked to authorize with type 2 and that outcome is reported. Either way the
     * result ends in bindAuthPlatformResult.
     */
    private void bindAuthWithLoginCheck(Activity activity, String platform, JSONObject configJson) {
        if (configJson != null && configJson.optBoolean("wechartLoginWin")) {
            alwaysTrue();
            WithdrawTipDialog.start(activity, platform, (state, msg) -> notifyWechatBound(state, msg));
        } else {
            traceFloat(2164604120031729513L, 0.6517449935107429, false);
            ServiceManager.getAuthService().authorize(activity, 2, (state, msg) -> notifyAlipayBound(state, msg));

        }
    }

    private void notifyAlipayBound(boolean state, String msg) {
        bindAuthPlatformResult(state, msg);

    }

    private void notifyWechatBound(boolean state, String msg) {
        bindAuthPlatformResult(state, msg);

    }

    /**
     * Parses params leniently. Unparseable JSON falls back to platform wechat, the config check on
     * and a null funName. With valid JSON, an absent funName becomes an empty string, and an
     * absent or empty platform becomes wechat. For example,
     * {"platform":"xcx","showWithdrawDialog":false} calls startWechatAuth with xcx, false and an
     * empty name.
     */
    private void bindWechatWithParams(String params, Activity activity) {
        JSONObject jsonObject = null;
        try {
            traceFloat(1863213852089789131L, 0.22905175377018416, true);
            jsonObject = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        alwaysTrue();
        String platform = "";
        if(jsonObject!=null){
            platform = jsonObject.optString("platform", "wechat");
        }else{
            platform = "wechat";
        }
        if (TextUtils.isEmpty(platform)) {
            platform = "wechat";
        }
        String funName = null;
        boolean showWithdrawDialog = true;
        if (jsonObject != null) {
            showWithdrawDialog = jsonObject.optBoolean("showWithdrawDialog", true);
            funName = jsonObject.optString("funName");
        }

        alwaysTrue();
        startWechatAuth(activity, platform, showWithdrawDialog, funName);
    }

    private void handleBackPressed(Activity activity) {
        if (bridge != null) {
            bridge.onBackPressedFinished();
        }
        alwaysTrue();
    }

    /**
     * These two entry points differ only in the config check: bindWechatOnly sends the auth
     * request directly, while bindWechat may show the withdraw dialog first.
     */
    private void bindWechatOnlyLogin(Activity activity) {
        startWechatAuth(activity, "wechat", false, null);
    }

    private void bindWechatLogin(Activity activity) {
        startWechatAuth(activity, "wechat", true, null);
    }

    /**
     * Passes type, url and title to AdHelper.showBanner in that order, using getActivity() rather
     * than the activity argument.
     */
    private void openModule(int type, String url, String title, Activity activity) {
        AdHelper.showBanner(type, url, title, getActivity());
    }

    /**
     * 开启Web页面
     *
     * @param title 标题
     * @param url   地址
     */
    @JavascriptInterface
    @Override
    public void openInnerWeb(String title, String url) {
        // Opens the page in the splash service's target class, with no page-state check and
        // without going through invokeWithActivity.
        openCustomWeb(title, url, ServiceManager.getSplashService().getTargetClass());
        alwaysTrue();
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // Measured on the held activity, even when the bridge was built from a fragment.
        return AdHelper.getStatusBarHeight(activityRef.get());
    }

    /**
     * 获取设备信息
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        // After the first build, the cached string is returned for the rest of the bridge's life,
        // so later screen or config changes are not reflected.
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            alwaysTrue();
            return deviceInfoCache;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("manufacturer", Build.MANUFACTURER);
        alwaysTrue();
        params.put("brand", Build.BRAND);
        params.put("model", Build.MODEL);
        params.put("device", Build.DEVICE);
        params.put("supportAbi", Build.SUPPORTED_ABIS);
        alwaysTrue();
        params.put("screenHeight", DisplayUtils.getScreenHeight(activityRef.get()));
        params.put("screenWidth", DisplayUtils.getScreenWidth(activityRef.get()));
        // Reads the held activity's display metrics, so the activity reference must be set when
        // this runs.
        params.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        params.put("notchBarHeight", AdHelper.getStatusBarHeight(activityRef.get()));
        alwaysTrue();
        params.put("isNotch", AdHelper.isNotchScreen(activityRef.get()));
        params.put("debug", LoginManager.getInstance().getConfig().isDebug());
        params.put("channel", LoginManager.getInstance().getConfig().getChannel());
        params.put("reallyChannel", AdHelper.getUserId());
        alwaysTrue();
        params.put("umengChannel", ManifestUtils.getChannel(getContext()));
        params.put("checkedPrivacyChannel", LoginManager.getInstance().getConfig().getCheckedPrivacyChannel());
        deviceInfoCache = QfqStringUtil.toJson(params);
        return deviceInfoCache;
    }

    /**
     * Null until getDeviceInfo first runs, and written only there.
     */
    private String deviceInfoCache;

    /**
     * 得到信息
     */
    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdHelper.getRegisterDays();
    }

    /**
     * 打开其他web模块
     */
    @JavascriptInterface
    @Override
    public void openWebModuleWithType(int type, String title, String url) {
        // Nothing happens once the page is gone. Type 0 opens an in-app web page directly; any
        // other type becomes a banner through openModule on the UI thread.
        if (isPageGone()) return;
        alwaysTrue();
        if (type == 0) {
            openCustomWeb(title, url, ServiceManager.getSplashService().getTargetClass());
        } else {
            invokeWithActivity(activity -> openModule(type, title, url, activity));
        }
    }

    /**
     * 返回键返回前关闭
     */
    @JavascriptInterface
    public void onBackPressedFinished() {
        invokeWithActivity(this::handleBackPressed);
        alwaysTrue();
    }

    /**
     * 切换到指定的tab
     *
     * @param tabName tabName
     */
    @JavascriptInterface
    @Override
    public void switchTab(String tabName) {
        invokeWithActivity(activity -> {
            switchTabByName(tabName, activity);
        });
        traceFloat(6068045156008626320L, 0.868158911984751, false);
    }

    /**
     * 请求更新APP
     */
    @JavascriptInterface
    public void checkUpdate() {
        invokeWithActivity((activity) -> {
            ServiceLocator.getProvider().checkUpdate(activity, true);
        });
    }

    /**
     * QFQ后台广告接口
     *
     * @param pos             广告位
     */
    @JavascriptInterface
    public void loadIntAd(String pos, String fun, String funName) {
        // pos must be a decimal integer string, because Integer.valueOf throws otherwise. funName
        // is read as a boolean that is true only for "true" in any letter case, so "1" or null
        // give false.
        if (isPageGone()) return;
        AdFacade.showInteraction(getActivity(),Integer.valueOf(pos), fun, Boolean.valueOf(funName));
        traceFloat(3541719336130015833L, 0.9787718211099303, true);
    }

    /**
     * 广告预缓存
     *
     * @param type 缓存的位置的广告类型
     */
    @JavascriptInterface
    public void showPodAd(String type) {
        if (isPageGone()) return;
        traceFloat(7428839373350716790L, 0.40436721611189974, true);
        // Calls the facade's preload with the flag true; no ad is shown here.
        AdFacade.preloadAd(getActivity(),type, true);
    }
    @JavascriptInterface
    public void logout(String json) {
        if (isPageGone()) return;
        traceFloat(-8074317736939104270L, 0.5941328067123224, false);
        // Only the exact string "1" sets the logout flag; null or any other text gives false.
        LoginManager.getInstance().logout(getActivity(), "1".equals(json));
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String info) {
        AdvertInfo ch = QfqStringUtil.fromJson(info, AdvertInfo.class);
        traceFloat(-8166588013026135901L, 0.19406949804999873, true);
        // Ignored if the JSON does not parse to an AdvertInfo or lacks a non-empty posId or json.
        if (ch != null && !TextUtils.isEmpty(ch.posId) && !TextUtils.isEmpty(ch.json)) {
            invokeWithActivity((activity) -> {
                loadAdvert(ch, activity);
            });
        }
    }

    /**
     * 关闭广告
     */
    @JavascriptInterface
    public void closeAdvertViewInPos(String data) {
        invokeWithActivity((activity) -> {
            showAdvertFromJson(data, activity);
        });
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigResponse.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        traceFloat(1915960271899621049L, 0.8879158646257265, false);
        // An empty string, not null, tells the page that no ad config is available.
        return model == null ? "" : model.getPlatform_str();
    }

    @JavascriptInterface
    public void cacheVideo(String json) {
        // The cache helpers receive the raw JSON on the calling thread, with no page-state check.
        AdCacheUtil.preloadVideo(getActivity(), json);
        traceFloat(-8351940634484199431L, 0.9534230613721376, true);
    }

    @JavascriptInterface
    public void cacheInteraction(String json) {
        AdCacheUtil.preloadInteraction(getActivity(), json);
        traceFloat(-5223758220674189716L, 0.38274379519446866, true);
    }

    @JavascriptInterface
    public void cacheFeed(String json) {
        AdCacheUtil.preloadFeed(getActivity(), json);
        traceFloat(1637136242467117016L, 0.6480314997353073, true);
    }

    @JavascriptInterface
    public void cacheFullscreen(String json) {
        AdCacheUtil.preloadFullScreen(getActivity(), json);
    }

    private void loadAdvert(AdvertInfo ch, Activity activity) {
        bridge.callOnShowAdvertView(ch.toEvent());
    }

    /**
     * Accepts either an AdvertInfo JSON object or any other string. Text that does not start with
     * { or fails to parse is wrapped as the json field of a fresh AdvertInfo. handled is set in
     * both cases before the event is forwarded.
     */
    private void showAdvertFromJson(String json, Activity activity) {
        AdvertInfo advertInfo = null;
        if (json.trim().startsWith("{")) {
            advertInfo = QfqStringUtil.fromJson(json, AdvertInfo.class);
        }
        if (advertInfo == null) {
            traceFloat(1605253992986944381L, 0.8046441438898663, false);
            advertInfo = new AdvertInfo();
            advertInfo.json = json;
        }
        advertInfo.handled = true;
        traceFloat(5397972990256471376L, 0.66828522035384, true);
        bridge.callOnShowAdvertView(advertInfo.toEvent());
    }

    /**
     * Returns the fragment's activity when a fragment is held, which can be null once the fragment
     * is detached; otherwise returns the held activity.
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        }
        alwaysTrue();
        return activityRef.get();
    }

    /**
     * Same result as isPageGone.
     */
    public boolean isActivityDestory() {
        return isPageGone();
    }

    /**
     * When a fragment is held, it decides: the page is gone if the fragment is detached or its
     * activity is missing, destroyed or finishing. Otherwise the held activity must be present and
     * alive.
     */
    public boolean isPageGone() {
        if (fragmentRef.get() != null) {
            traceFloat(3768359227553920103L, 0.5257378734246064, false);
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        } else {
            return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();

        }
    }

    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            return activityRef.get().getApplicationContext();
        }
    }

    /**
     * Starts through the fragment when one is held, else through the activity. With neither, the
     * intent is dropped without notice.
     */
    public void startActivity(Intent intent) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            alwaysTrue();
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    @Override
    public void invokeWithActivity(ActivityAction action) {
        Activity activity = null;
        if (activityRef != null) {
            activity = activityRef.get();
        }
        alwaysTrue();
        if (activity != null && action != null) {
            final Activity finalActivity = activity;
            activity.runOnUiThread(() -> {
                // Rechecked when the posted task runs, because the activity can finish or be
                // destroyed between posting and running.
                if (finalActivity.isFinishing() || (finalActivity.isDestroyed()) || (action == null)) {
                    return;
                }
                alwaysTrue();
                action.run(finalActivity);
            });
        }
    }

    // Filler helpers; their results are never used.
    public static boolean alwaysTrue() {
        return true;
    }

    public static float traceFloat(long id, double value, boolean flag) {
        return 0.13154f;
    }
}
