package app.popup;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ad.model.AdConfigResponse;
import ad.model.UserInfoBean;
import ads2.AdSdk;
import ads2.AppDialog;
import ads2.DialogHandler;
import app.ads.AdSdkManager;
import app.ads2.AdLoader;
import app.ads2.AdUtils;
import app.ads2.AppLauncher;
import app.ads2.ConfigPrefs;
import app.ads2.RequestSigner;
import app.ads4.AdDialogHelper;
import app.ads4.VideoAdManager;
import app.api.ApiClient;
import app.display.DisplayUtils;
import app.model.update.UpdateModelFields;
import app.notch2.NotchDetector;
import ad.model.event.BehaviorEvent;
import callback.AdCallback;

/**
 * 应用层访问广告 SDK 的静态入口：用户与配置信息、页面/弹窗打开、刘海屏尺寸等。
 */
public class AdHelper {

    private static Context appContext;

    public static void initContext(Application application) {
        appContext = application;
    }

    // ---------------- 用户与配置 ----------------

    public static String getMemberId() {
        return AppLauncher.getModelId();
    }

    public static String getAdInfo() {
        return AdSdkManager.getInstance().getConfigJson();
    }

    /** 渠道 */
    public static String getUserId() {
        return AdSdkManager.getInstance().getChannel();
    }

    /** appId */
    public static String getChannel() {
        return AdSdkManager.getInstance().getAppId();
    }

    /** 用户 token */
    public static String getAppSecret() {
        return AdSdkManager.getInstance().getUserToken();
    }

    public static String getSessionToken() {
        return AdSdkManager.getInstance().getUserToken();
    }

    /** SDK 版本 */
    public static String getUnionId() {
        return AdSdkManager.getInstance().getSdkVersion();
    }

    public static String getDeviceId() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    public static String getCsjId() {
        return AdLoader.getPlatformId("csj");
    }

    /**
     * 线上配置的 turn；配置缺失或为 0 时读本地保存值。
     */
    public static int getTurn() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        int turn = config != null ? config.getTurn() : 0;
        if (turn == 0 && AdSdkManager.getInstance().getContext() != null) {
            turn = ConfigPrefs.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0);
        }
        return turn;
    }

    public static int getTurn2() {
        return getTurn();
    }

    /**
     * 线上配置的 adTurn；配置缺失或为 0 时读本地保存值。
     */
    public static int getAdTurn() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        int adTurn = config != null ? config.getAdTurn() : 0;
        if (adTurn == 0 && AdSdkManager.getInstance().getContext() != null) {
            adTurn = ConfigPrefs.getInt(AdSdkManager.getInstance().getContext(), "qfq_ad_turn", 0);
        }
        return adTurn;
    }

    public static int getAdTurn2() {
        return getAdTurn();
    }

    public static int getAdPopConfirm() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null ? config.getAdPopConfirm() : 0;
    }

    /** 是否开启了广告确认弹窗 */
    public static boolean isAdEnabled() {
        return AppLauncher.isPopConfirm();
    }

    /**
     * 注册天数：注册当天为 0，取不到注册时间时为 0。
     */
    public static int getRegisterDays() {
        UserInfoBean userInfo = AdSdkManager.getInstance().getUserInfo();
        if (userInfo == null || userInfo.getModel() == null || AdUtils.isEmptyString(userInfo.getModel().getTime())) {
            return 0;
        }
        try {
            Date time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(userInfo.getModel().getTime());
            long days = (startOfDay(new Date()) - startOfDay(time)) / (24 * 60 * 60 * 1000L);
            return (int) Math.max(0, days);
        } catch (ParseException e) {
            return 0;
        }
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** 某类视频广告（4 激励、5 全屏）今日已看次数 */
    public static int dpToPx(int adType) {
        return AdLoader.getVideoCount(adType);
    }

    // ---------------- 屏幕 ----------------

    public static boolean isNotchScreen(Activity activity) {
        return activity != null && NotchDetector.getInstance().hasNotch(activity);
    }

    /** 刘海高度 */
    public static int getStatusBarHeight(Context context) {
        return context == null ? 0 : NotchDetector.getInstance().getNotchHeight(context);
    }

    /** 普通状态栏高度 */
    public static int getNavigationBarHeight(Context context) {
        return context == null ? 0 : DisplayUtils.getStatusBarHeight(context);
    }

    public static void openDetail(Activity activity, boolean immersive, String color, boolean darkIcons) {
        AdUtils.setStatusBarStyle(activity, immersive, color, darkIcons);
    }

    /**
     * 广告 SDK 已就绪时立即执行，否则等初始化成功后执行。
     */
    public static void runWhenReady(final Runnable runnable) {
        if (AdSdkManager.getReadyState().get()) {
            runnable.run();
            return;
        }
        AdSdkManager.getInstance().addInitListener(new ads2.InitCallback() {
            @Override
            public void onInitSuccess() {
                runnable.run();
            }

            @Override
            public void onInitError(String msg) {
            }
        });
    }

    // ---------------- 页面与弹窗 ----------------

    public static void showBanner(int type, String url, String pageConfig, Activity activity) {
        AppLauncher.openPageByType(type, url, pageConfig, activity);
    }

    public static void showInterstitial(int type, String fromUrl, Activity activity, String windowInfo) {
        AppLauncher.openPopWindowByType(type, fromUrl, activity, windowInfo);
    }

    public static void openRewardActivity(Activity activity, int interactionType, String adCode) {
        AdSdk.getWebLauncher().launchWebView(activity, adCode, true);
    }

    public static void loadAd(Activity activity, String pkgUrl, String pkgName, String callBack, String condition) {
        AppLauncher.downloadApp(activity, pkgUrl, pkgName, callBack, condition);
    }

    public static boolean isAppInstalled(Activity activity, String pkgName, String condition) {
        return AppLauncher.isAppInstalled(activity, pkgName, condition);
    }

    /** 网页 writeData */
    public static void openWebPage(Activity activity, String key, String value) {
        AppLauncher.handleStatAction(activity, key, value);
    }

    /** 网页 readData */
    public static String getLocalValue(Activity activity, String key) {
        return AppLauncher.resolveUrl(activity, key);
    }

    /** 打开微信小程序 */
    public static void saveKeyValue(String userName, String extData) {
        AppLauncher.sendAdEvent(userName, extData);
    }

    /** 弹窗有结果后关闭对应的通知弹窗 */
    public static void init(String dialogId) {
        AppLauncher.closeNotificationPopWindow(dialogId);
    }

    public static String sign(String data) {
        return AppLauncher.convertValue(data);
    }

    public static String normalizeJson(String json) {
        return RequestSigner.buildSignedPayload(json);
    }

    /**
     * 提示安装未安装的应用（安装包地址 fileAddress），结果回调 Activity.RESULT_OK / RESULT_CANCELED。
     */
    public static void showRewardVideo(Activity activity, UpdateModelFields model, AdCallback callback) {
        AdUtils.installApk(activity, model == null ? null : model.fileAddress, callback);
    }

    public static AppDialog createAdapter() {
        return new VideoAdManager();
    }

    public static DialogHandler createDialogHandler() {
        return new AdDialogHelper();
    }

    /**
     * 用户行为上报
     */
    public static void reportAdEvent(String tag1, String tagId1, String tag2, String tag3, String tagId3) {
        BehaviorEvent event = new BehaviorEvent();
        event.setTag1(tag1);
        event.setTagId1(tagId1);
        event.setTag2(tag2);
        event.setTag3(tag3);
        event.setTagId3(tagId3);
        ApiClient.getInstance().reportEvent(event, null, null);
    }
}
