/*
 * Manages a single ad manager: initialize prepares storage, statistics and device hooks, then
 * requests an OAID; once the tracking SDK identifies the user, the server config is fetched, kept
 * in memory and MMKV, and each ad network whose id the config supplies is initialized. Registered
 * InitCallback listeners each get one success or error call and are then removed. A successful
 * startup fetch also starts a 30-minute config refresh and several trackers, and both outcomes
 * lead to a one-time announcement check. A channel match check with a 2-second fallback and a
 * one-time Kuaishou trigger callback, persisted in MMKV, are handled separately.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.google.gson.Gson;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mmkv.MMKV;

import net.rentarex.AdRequestError;
import app.webview.AnnouncementActivity;
import app.tracking.ActivityTracker;
import ad.view.LoadingViewFactory;
import ad.model.AdConfigResponse;
import ad.model.MatchBean;
import ad.model.UserInfoBean;
import ad.model.event.ReportEvent;

import app.ads2.AdIndexManager;
import app.ads2.AdLoader;
import app.ads2.AdUtils;
import app.ads2.ConfigPrefs;
import app.ads2.DelayedPoster;
import app.ads2.DeviceIdHooker;
import app.ads2.JsonUtils2;
import app.ads2.OaidProvider;

import ads2.AdConfig;
import ads2.InitCallback;

import app.ads6.GuideManager;

import net.rentarex.NetworkResponse;
import net.rentarex.Response2;

import app.popup.SensorsTracker;
import app.popup.StateListener;
import app.sdk.core.ad.receiver.ActiveStateReceiver;
import app.visit.VisitTracker;

import app.api.ApiClient;

import app.adtrack.AdStatistics;

import app.listener.AdListener;

import constants.AdEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import me.weishu.reflection.Reflection;

import org.json.JSONObject;

public class AdSdkManager {
    /**
     * Set on the first checkForceUpdate call and never cleared in this class, so the announcement
     * request runs at most once per instance.
     */
    private boolean isRequesting;
    private Application application;
    /**
     * volatile so double-checked locking in getInstance never hands out a partly built instance.
     */
    private static volatile AdSdkManager instance;
    /**
     * Pending init listeners; only touched inside the synchronized addListener and
     * notifyListeners, and emptied on every notification.
     */
    private final List<InitCallback> callbacks;
    private UserInfoBean userInfo;
    private AdConfigResponse.AdConfigModel adConfig;
    /**
     * Host-supplied settings; several getters below read its fields and return null when it is
     * absent.
     */
    public AdConfig appInfo;
    private String deviceId;
    private String eventCode;
    private String deviceVersion;
    /**
     * 感知状态
     */
    private static AtomicBoolean readyFlag = new AtomicBoolean(false);
    /**
     * Set once any CheckIsMatch reply or error arrives; the 2-second timeout reads it. It is
     * static and never reset, so after the first reply later timeouts never fire their fallback.
     */
    private static AtomicBoolean checkedFlag = new AtomicBoolean(false);
    /**
     * Makes refreshAdConfig skip its first invocation.
     */
    private boolean isFirstLaunch;
    private OaidProvider oaidProvider;
    /**
     * Created on the first scheduleRefresh call only, so repeated successful startups do not stack
     * refresh timers.
     */
    private DelayedPoster scheduler;
    private String configJson;
    private Handler handler;
    /**
     * Pending one-shot listener fired by onPlatformTriggered; cleared after it runs.
     */
    private AdListener clickCallback;

    /**
     * Starts with no listeners, no announcement request made, and the first refresh still to be
     * skipped.
     */
    public AdSdkManager() {
        // 初始化回调集合
        callbacks = new ArrayList<>();
        isRequesting = false;
        isFirstLaunch = true;
    }

    /**
     * 获取感知状态
     */
    public static AtomicBoolean getReadyState() {
        // Returns the same object as getReadyFlag, so setting one is visible through the other.
        return getReadyFlag();
    }

    public static AtomicBoolean getCheckedFlag() {
        return checkedFlag;
    }


    public static AtomicBoolean getReadyFlag() {
        return readyFlag;
    }

    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化SDK
     */

    public void initialize(
            Application application,
            AdConfig config,
            InitCallback callback) {
        // Must run before addInitListener or getOaid matter, because the OAID provider that
        // initDeviceInfo uses is created here.
        this.application = application;
        this.appInfo = config;
        oaidProvider = new OaidProvider();
        // MMKV is initialized before any encode or decode in this class can run.
        MMKV.initialize(application);
        Reflection.unseal(application);
        AdStatistics.getInstance().initialize(application);
        DeviceIdHooker.install();
        // The callback is registered before the OAID chain starts, so it cannot miss the
        // notification.
        addListener(callback);
        initDeviceInfo();
    }


    /**
     * Without a config, this restarts the OAID, tracking and fetch chain. With a cached config, it
     * reinitializes platforms, which notifies every pending listener, including the one just
     * added.
     */
    public void addInitListener(InitCallback callback) {
        addListener(callback);

        if (AdSdkManager.getInstance().getAdConfig() == null) {
            getReadyState().set(false);
            initDeviceInfo();
        } else {
            getReadyState().set(true);
            checkTurnAndInit();
        }
    }

    /**
     * Refetches and stores the config like the startup request, but only when isInited is true,
     * and without the trackers, error reporting or announcement check. Errors are ignored, so
     * listeners are not told of a failed request.
     */
    public void fetchAdConfig(boolean isInited) {
        if (isInited) {
            ReportEvent reportEvent = new ReportEvent();
            if (!AdUtils.isEmptyString(getOaid())) {
                reportEvent.setOaid(getOaid());
            }
            ApiClient.getInstance().sendReportEvent(reportEvent, new Response2.ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Gson gson = new Gson();
                    AdConfigResponse configResponse = gson.fromJson(response.toString(), AdConfigResponse.class);
                    // A response counts only when it parses, has a model and has status 0;
                    // anything else leaves the previous config in place.
                    if (configResponse != null && configResponse.getModel() != null && configResponse.getStatus() == 0) {
                        setConfigJson(response.toString());
                        setAdConfig(configResponse.getModel());
                        // turn and adTurn go to ConfigPrefs and the raw JSON goes to MMKV, so
                        // later reads can see the values without this object.
                        ConfigPrefs.putInt2(getApplication(), "qfq_turn", configResponse.getModel().getTurn());
                        ConfigPrefs.putInt2(getApplication(), "qfq_ad_turn", configResponse.getModel().getAdTurn());
                        MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", response.toString());
                        AdIndexManager.saveModelIndex(configResponse.getModel());
                        checkTurnAndInit();
                    }

                }
            }, new Response2.ErrorCallback() {
                @Override
                public void onError(AdRequestError error) {
                }
            });
        }
    }

    /**
     * Main startup request, reached from initDeviceInfo once tracking has identified the user. An
     * empty OAID is simply left off the report.
     */
    public void fetchAdConfigWithOaid(String oaid) {
        // 准备请求数据
        ReportEvent reportEvent = new ReportEvent();
        if (!AdUtils.isEmptyString(oaid)) {
            reportEvent.setOaid(oaid);
        }

        // 初始化ActivityLifecycler
        ActivityTracker.init(application);
        ApiClient.getInstance().sendReportEvent(reportEvent,
                new Response2.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Gson gson = new Gson();
                        AdConfigResponse configResponse = gson.fromJson(response.toString(), AdConfigResponse.class);
                        if (configResponse != null && configResponse.getModel() != null && configResponse.getStatus() == 0) {
                            setConfigJson(response.toString());
                            setAdConfig(configResponse.getModel());
                            ConfigPrefs.putInt2(getApplication(), "qfq_turn", configResponse.getModel().getTurn());
                            ConfigPrefs.putInt2(getApplication(), "qfq_ad_turn", configResponse.getModel().getAdTurn());
                            // Stores the dd flag from adPopConfirm; only this startup path does
                            // this, not the refresh or fetchAdConfig.
                            applyDdFlag(configResponse.getModel().getAdPopConfirm());
                            MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", response.toString());
                            AdIndexManager.saveModelIndex(configResponse.getModel());
                            // Platforms are initialized before the trackers below start, so
                            // listeners may be notified before those trackers run.
                            checkTurnAndInit();
                            AdEvents.reportLoadingView(new LoadingViewFactory());

                            // 激活设备
                            SensorsTracker.trackInstall();

                            // 访问次数统计、活跃状态上报
                            VisitTracker.init(getApplication());
                            // The enabled flag is set before register is called.
                            ActiveStateReceiver.enabled = true;
                            ActiveStateReceiver.register(getApplication());

                            // 定时更新策略
                            startRefreshTimer(AdSdkManager.this);

                            GuideManager.getInstance().scheduleGuide(getApplication());
                        } else {
                            try {
                                JSONObject remote = new JSONObject();
                                remote.put("message", "服务器返回出错");
                                remote.put("response", response);
                                ApiClient.getInstance().postSdkEvent("SDK_INIT_ERROR", remote, null, null);
                            } catch (Exception ignored) {
                            }

                            notifyListeners(false, "QfqAdConfig对象实例有错，服务器返回出错");
                        }
                        // 运行强更策略
                        runCheckForceUpdate(AdSdkManager.this);
                    }
                },
                new Response2.ErrorCallback() {
                    @Override
                    public void onError(AdRequestError error) {
                        try {
                            JSONObject remote = new JSONObject();
                            String errorMsg = error.getMessage();
                            // A status code is added to the report only when the error carries a
                            // network response.
                            NetworkResponse response = error.networkResponse;
                            if (response != null) {
                                remote.put("statusCode", response.statusCode);
                            }
                            remote.put("message", "接口调用失败：" + errorMsg);
                            ApiClient.getInstance().postSdkEvent("SDK_INIT_ERROR", remote, null, null);
                        } catch (Exception ignored) {
                        }

                        notifyListeners(false, error.getMessage());
                        // 运行强更策略
                        runCheckForceUpdate(AdSdkManager.this);
                    }
                });
    }

    /**
     * On Android API 25 or lower running vivo OS, a config with turn 0 skips every ad network and
     * reports success at once. Example: SDK 24, vivo, turn 0 gives onInitSuccess; turn 1, or SDK
     * 26 on any OS, goes on to initPlatforms. A null config on the vivo branch also reaches
     * initPlatforms, which reports the error.
     */
    private void checkTurnAndInit() {
        if (AdUtils.getSdkInt() <= 25 && AdUtils.isVivoOs()) {
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTurn() == 0) {
                notifyListeners(true, null);
            } else {
                initPlatforms();
            }
        } else {
            initPlatforms();
        }
    }


    /**
     * A missing config fails listeners; an empty platform list counts as success with no network
     * started. Otherwise AnyThink starts first when a backup channel exists, then either the
     * csj_un mediation path or the csj, gdt and ks trio runs.
     */
    private void initPlatforms() {
        AdConfigResponse.AdConfigModel sdConfigModel = getAdConfig();
        if (sdConfigModel == null) {
            notifyListeners(false, "无法获取配置");
            return;
        }

        List<AdConfigResponse.PlatformBean> platforms = sdConfigModel.getPlatform();
        if (platforms == null || platforms.isEmpty()) {
            notifyListeners(true, null);
            return;
        }

        // 查找备用渠道
        AdConfigResponse.PlatformBean backupPlatform = null;
        // Only the first platform whose channel is backup supplies the AnyThink id and appKey.
        for (AdConfigResponse.PlatformBean platform : platforms) {
            if ("backup".equals(platform.getChannel())) {
                backupPlatform = platform;
                break;
            }
        }

        // 如果有备份平台则初始化
        if (backupPlatform != null) {
            initAtSdk(sdConfigModel, backupPlatform.getId(), backupPlatform.getAppKey());
        }

        String unionCsjAppId = AdLoader.getPlatformId("csj_un");
        if (!TextUtils.isEmpty(unionCsjAppId)) {
            // 穿山甲聚合SDK
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // 配置加载完成
                    notifyListeners(true, null);
                    // Unregistering inside the callback stops a later config load from notifying
                    // again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                }
            });
            AdSdkHelper.init(application.getApplicationContext(), appInfo.getUserId(), unionCsjAppId, true);
        } else {
            // On this branch only the csj init callback notifies listeners; gdt and ks init report
            // nothing back, and an empty csj id skips csj entirely.
            initSdksOnMainThread();

            // 初始化优量汇SDK
            initGdt();

            // 初始化快手SDK
            initKuaiShou();
        }

    }

    /**
     * Null is ignored, and a listener equal to one already pending is not added twice.
     */
    private synchronized void addListener(InitCallback callback) {
        if (callback == null) {
            return;
        }
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /**
     * Each pending listener gets exactly one call and is removed, so a later notification reaches
     * only listeners added afterwards. The calls run while this object's lock is held.
     */
    private synchronized void notifyListeners(boolean success, String errorMsg) {
        if (callbacks.size() > 0) {
            Iterator<InitCallback> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                InitCallback listener = iterator.next();
                if (success) {
                    listener.onInitSuccess();
                } else {
                    listener.onInitError(errorMsg);
                }
                iterator.remove();
            }
        }
    }

    /**
     * OAID request, then tracking SDK init, then identify sets the ready flag and starts the
     * fetch. The fetch reads the OAID back from the provider, not from the callback argument.
     */
    private void initDeviceInfo() {
        // 获取OAID
        oaidProvider.requestOaid(application, new OaidProvider.OaidResultListener() {
            @Override
            public void onOaidReceived(String oaid) {
                SensorsTracker.initSdk(getApplication(), appInfo.isTestMode(), appInfo.getTitle(), new SensorsTracker.IdentifyCallback() {
                    @Override
                    public void identify() {
                        getReadyFlag().set(true);
                        fetchAdConfigWithOaid(getOaid());
                    }
                });
            }
        });
    }

    public void setAppInfo(AdConfig appInfo) {
        this.appInfo = appInfo;
    }

    public Context getContext() {
        return application;
    }
    // 获取方法
    public Application getApplication() {
        return application;
    }

    /**
     * Treated as test mode when no host settings exist yet.
     */
    public boolean isTestMode() {
        if (appInfo != null) {
            return appInfo.isTestMode();
        }
        return true;
    }

    public String getAppKey() {
        return appInfo != null && !AdUtils.isEmptyString(appInfo.getTitle()) ? appInfo.getTitle() : null;
    }

    public String getAppId() {
        // The server appId is used only when positive. Example: appId 0 falls back to getAppKey,
        // which is appInfo's title or null.
        return adConfig != null && adConfig.getAppId() > 0 ? adConfig.getAppId() + "" : getAppKey();
    }

    public String getUserToken() {
        // Null unless userInfo, its ext and a non-empty token all exist.
        return userInfo != null && userInfo.getExt() != null && !AdUtils.isEmptyString(userInfo.getExt().getToken()) ? userInfo.getExt().getToken() : null;
    }

    public String getSdkVersion() {
        return "3.8.6.2";
    }

    public String getAppName() {
        return appInfo != null && !AdUtils.isEmptyString(appInfo.getUserId()) ? appInfo.getUserId() : null;
    }

    public String getUserId() {
        return userInfo != null && !AdUtils.isEmptyString(userInfo.getModel().getId()) ? userInfo.getModel().getId() : null;
    }

    public String getChannel() {
        // The server channel wins; otherwise appInfo's appId, or null.
        return adConfig != null && !AdUtils.isEmptyString(adConfig.getChannel()) ? adConfig.getChannel() : getAppChannel();
    }

    public String getAppChannel() {
        return appInfo != null && !AdUtils.isEmptyString(appInfo.getAppId()) ? appInfo.getAppId() : null;
    }

    public String getAppVersion() {
        return appInfo != null && !AdUtils.isEmptyString(appInfo.getSlotId()) ? appInfo.getSlotId() : null;
    }

    /**
     * Computed lazily and cached once non-empty. If application is null or getUniqueId throws, the
     * field stays empty and the next call tries again.
     */
    public String getDeviceId() {
        if (AdUtils.isEmptyString(deviceId)) {
            try {
                if (application != null) {
                    synchronized (this) {
                        deviceId = AdUtils.getUniqueId(application);
                    }
                }
            } catch (Exception ignored) {

            }
        }
        return deviceId;
    }


    public String getDeviceVersion() {
        // Read from MMKV key dv on each call while still empty, so a value written later is picked
        // up.
        if (AdUtils.isEmptyString(deviceVersion)) {
            deviceVersion = MMKV.defaultMMKV().decodeString("dv");
        }
        return deviceVersion;
    }

    public String getEventCode() {
        // Same lazy MMKV read as getDeviceVersion, using key ev.
        if (AdUtils.isEmptyString(eventCode)) {
            eventCode = MMKV.defaultMMKV().decodeString("ev");
        }
        return eventCode;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * On the main thread csj starts at once; on any other thread it is posted to the main looper,
     * so listeners may be notified later.
     */
    private void initSdksOnMainThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            initCsj();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    initCsj();
                }
            });
        }
    }

    private void initCsj() {
        // Nothing happens when the config gives no csj id.
        final String appId = AdLoader.getPlatformId("csj");
        if (!AdUtils.isEmptyString(appId)) {

            // The app name comes from appInfo's userId, and debug follows test mode.
            TTAdConfig config =
                    new com.bytedance.sdk.openadsdk.TTAdConfig.Builder()
                            .appId(appId)
                            .useTextureView(true) //使用TextureView控件播放视频
                            .appName(appInfo.getUserId())
                            .titleBarTheme(1)
                            .allowShowNotify(true) //是否允许sdk展示通知栏提示
                            .debug(appInfo.isTestMode())
                            .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                            .supportMultiProcess(true)//是否支持多进程，true支持
                            .build();
            // Tells the csj SDK it may not use Android ID, location, phone state or Wi-Fi state.
            config.setCustomController(new TTCustomController() {
                @Override
                public boolean isCanUseAndroidId() {
                    return false;
                }

                @Override
                public boolean isCanUseLocation() {
                    return false;
                }

                @Override
                public boolean isCanUsePhoneState() {
                    return false;
                }

                @Override
                public boolean isCanUseWifiState() {
                    return false;
                }
            });

            // The result of csj init decides the success or error passed to every pending
            // listener.
            TTAdSdk.init(application, config, new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    notifyListeners(true, null);
                }

                @Override
                public void fail(int i, String s) {
                    notifyListeners(false, s);
                }
            });
        }
    }


    /**
     * Dimension entries with empty values are dropped before the map is handed to AnyThink.
     * Example: {a:"x", b:""} passes only a, and an all-empty map sets no custom map. If building
     * the map throws, AnyThink is still checked and initialized.
     */
    private void initAtSdk(AdConfigResponse.AdConfigModel config, String appid, String appkey) {
        try {
            Map<String, String> dimensions = config.getDimension();
            if (dimensions != null && !dimensions.isEmpty()) {
                Map<String, Object> customEntries = new HashMap<>();
                for (Map.Entry<String, String> entry : dimensions.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        customEntries.put(entry.getKey(), entry.getValue());
                    }
                }
                if (customEntries.size() > 0) {
                    ATSDK.initCustomMap(customEntries);
                }
            }
        } catch (Exception e) {
            com.anythink.core.api.ATSDK.integrationChecking(application);
            com.anythink.core.api.ATSDK.init(application, appid, appkey);
            return;
        }
        com.anythink.core.api.ATSDK.integrationChecking(application);
        com.anythink.core.api.ATSDK.init(application, appid, appkey);
    }

    public AdConfigResponse.AdConfigModel getAdConfig() {
        return adConfig;
    }

    /**
     * 设置广告配置
     */
    public void setAdConfig(
            AdConfigResponse.AdConfigModel adConfig) {
        this.adConfig = adConfig;
    }

    /**
     * 获取用户信息
     */
    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public String getConfigJson() {
        return configJson;
    }

    public void setConfigJson(String configJson) {
        this.configJson = configJson;
    }

    /**
     * Null until initialize has created the provider.
     */
    public String getOaid() {
        if (oaidProvider != null) {
            return oaidProvider.getOaid();
        }
        return null;
    }

    public TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Only when appInfo's keyword list is non-empty and contains the app channel is the server
     * asked; every other case reports true at once. Example: keywords ["x"] with channel "y" gives
     * true with no request.
     */
    public void checkMatch(StateListener stateListener) {
        if (appInfo.getKeywords() != null && appInfo.getKeywords().size() > 0) {
            if (appInfo.getKeywords().contains(getAppChannel())) {
                checkIsMatch(stateListener);
            } else {
                stateListener.onStateChanged(true);
            }
        } else {
            stateListener.onStateChanged(true);
        }
    }

    private void checkIsMatch(StateListener stateListener) {
        // A reply without a model counts as a match; an error also reports true.
        ApiClient.getInstance().getWithDeviceInfo("CheckIsMatch", new Response2.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                getCheckedFlag().set(true);

                Gson gson = new Gson();
                MatchBean sdkMatcheModelContainer = gson.fromJson(response.toString(), MatchBean.class);
                if (sdkMatcheModelContainer != null && sdkMatcheModelContainer.getModel() != null) {

                    boolean match = sdkMatcheModelContainer.getModel().isMatch();
                    stateListener.onStateChanged(match);
                    return;
                }
                stateListener.onStateChanged(true);
            }
        }, new Response2.ErrorCallback() {
            @Override
            public void onError(AdRequestError error) {
                getCheckedFlag().set(true);
                stateListener.onStateChanged(true);


            }
        });
        // new Handler() binds to the calling thread's looper, so this must be called on a looper
        // thread.
        handler = new Handler();
        // Reports true after 2000 ms if no reply has arrived. A reply that comes later still calls
        // the listener, so it can hear both the fallback true and the server value.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean isChecked = getCheckedFlag().get();
                if (!isChecked) {
                    stateListener.onStateChanged(true);

                }

            }
        }, 2000);


    }

    /**
     * 开启刷新时间
     *
     * @param sdkManager
     */
    private static void startRefreshTimer(final AdSdkManager sdkManager) {
        sdkManager.scheduleRefresh();
    }

    /**
     * 运行强更策略
     *
     * @param sdkManager
     */
    private static void runCheckForceUpdate(final AdSdkManager sdkManager) {
        sdkManager.checkForceUpdate();
    }

    /**
     * 刷新配置
     *
     * @param sdkManager
     */
    private static void triggerRefreshAdConfig(final AdSdkManager sdkManager) {
        sdkManager.refreshAdConfig();
    }

    /**
     * Repeats every 30 × 60 × 1000 = 1,800,000 ms on the main looper.
     */
    private void scheduleRefresh() {
        if (scheduler == null) {
            scheduler = new DelayedPoster(new Handler(Looper.getMainLooper()));
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    triggerRefreshAdConfig(AdSdkManager.this);
                }
            };
            scheduler.scheduleDelayed(task, 30 * 60 * 1000L, true);
        }
    }

    /**
     * The first invocation only clears isFirstLaunch. Later ones refetch and store the config but
     * do not reinitialize platforms or notify listeners, and errors keep the old config.
     */
    private void refreshAdConfig() {
        if (isFirstLaunch) {
            isFirstLaunch = false;
        } else {
            ReportEvent reportEvent = new ReportEvent();
            if (!AdUtils.isEmptyString(getOaid())) {
                reportEvent.setOaid(getOaid());
            }
            ApiClient.getInstance().sendReportEvent(reportEvent, new Response2.ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Gson gson = new Gson();
                    AdConfigResponse configResponse = gson.fromJson(response.toString(), AdConfigResponse.class);
                    if (configResponse != null && configResponse.getModel() != null && configResponse.getStatus() == 0) {
                        setConfigJson(response.toString());
                        setAdConfig(configResponse.getModel());
                        ConfigPrefs.putInt2(getApplication(), "qfq_turn", configResponse.getModel().getTurn());
                        ConfigPrefs.putInt2(getApplication(), "qfq_ad_turn", configResponse.getModel().getAdTurn());
                        MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", response.toString());
                        AdIndexManager.saveModelIndex(configResponse.getModel());
                    }

                }
            }, new Response2.ErrorCallback() {
                @Override
                public void onError(AdRequestError error) {

                }
            });
        }
    }

    private void initKuaiShou() {
        // Nothing happens when the config gives no ks id.
        final String appid = AdLoader.getPlatformId("ks");
        if (!JsonUtils2.isBlank(appid)) {
            Context context = application.getApplicationContext();
            KsAdSDK.init(context, new SdkConfig.Builder()
                    .appId(appid)
                    .showNotification(true)
                    .build());
        }


    }

    /**
     * 检查强制更新
     */
    private void checkForceUpdate() {
        // The flag is set before the request, so a second call returns even if the first request
        // fails.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        ApiClient.getInstance().fetchAppOffNotice(new Response2.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Missing model, forceClose or noticeUrl throws inside the try, and no
                // announcement is shown.
                if (response == null) return;
                try {
                    JSONObject model = response.getJSONObject("model");
                    int forceClose = model.getInt("forceClose");
                    String updateUrl = model.getString("noticeUrl");

                    Intent intent = new Intent(getApplication(), AnnouncementActivity.class);
                    // NEW_TASK is required because the activity is started from the application
                    // context rather than an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("url", updateUrl);
                    // Any non-zero forceClose becomes true; 0 becomes false.
                    intent.putExtra("forceClose", forceClose != 0);
                    getApplication().startActivity(intent);
                } catch (Throwable ignored) {

                }
            }
        });
    }

    /**
     * 记录dd标记：adPopConfirm大于0时记为0，否则记为1
     *
     * @param trackValue adPopConfirm
     */
    private void applyDdFlag(int trackValue) {
        // Example: adPopConfirm 2 stores 0, while 0 or -1 stores 1.
        int status = trackValue > 0 ? 0 : 1;
        MMKV.defaultMMKV().encode("dd", status);
    }

    /**
     * 初始化优量汇sdk
     */
    private void initGdt() {
        final String gdtAppId = AdLoader.getPlatformId("gdt");
        // Skipped when the config gives no gdt id.
        if (!JsonUtils2.isBlank(gdtAppId)) {
            GDTAdSdk.init(application.getApplicationContext(), gdtAppId);//初始化SDK
        }
    }

    /**
     * If a trigger was already persisted, the listener runs at once and is not stored; otherwise
     * it replaces any pending one.
     */
    public void registerClickCallback(AdListener listener) {
        boolean widgetClicked = MMKV.defaultMMKV().decodeBool("has_ks_ad_clicked");
        if (widgetClicked) {
            if (listener != null) {
                listener.callback();
            }
        } else {
            clickCallback = listener;
        }
    }

    /**
     * Fires only when a config and a pending callback exist, the channel is ks, no trigger is
     * persisted yet, platform_str is ocean and dimension adPlatformPosition is "0". Example:
     * channel "ks", ocean, position "0" fires; position "1" does nothing.
     */
    public void onPlatformTriggered(String channel, int trigger) {
        if (adConfig == null || clickCallback == null || !"ks".equals(channel)) {
            return;
        }
        boolean widgetClicked = MMKV.defaultMMKV().decodeBool("has_ks_ad_clicked");
        if (widgetClicked) {
            return;
        }
        if ("ocean".equals(adConfig.getPlatform_str())) {
            Map<String, String> dimension = adConfig.getDimension();
            if (dimension != null && dimension.containsKey("adPlatformPosition") && "0".equals(dimension.get("adPlatformPosition"))) {
                JSONObject adLogObject = new JSONObject();
                try {
                    adLogObject.put("trigger_platform", channel);
                    adLogObject.put("trigger_type", trigger);
                } catch (Exception ignored) {
                }
                SensorsTracker.trackEvent2("triggerCS", adLogObject);
                // Persisting the flag before the callback makes later registerClickCallback calls
                // fire at once, and later triggers return early.
                MMKV.defaultMMKV().encode("has_ks_ad_clicked", true);

                clickCallback.callback();
                // Clearing the field stops a second trigger in this process from calling the
                // listener again.
                clickCallback = null;
            }
        }
    }

}
