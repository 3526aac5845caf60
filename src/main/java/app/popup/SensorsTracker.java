/*
 * Configures the SensorsDataAPI analytics client and routes custom events either straight to the
 * app's API client or into EventUploader's pending queue. initSdk must run before the auto-track
 * and profile helpers. It starts the SDK on the main thread, identifies the device under a
 * prefixed profile id and fires the IdentifyCallback once that id is in place. trackWithFallback
 * is the single routing point for custom events: it sends directly, queues, or queues and triggers
 * an upload, depending on the context, the SDK's distinct id and the uploader's initialized flag.
 * The date and hour helpers use fixed UTC+8 time.
 */
package app.popup;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.tencent.mmkv.MMKV;

import ad.model.event.TrackEvent;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;
import app.ads2.AdUtils;
import app.ads2.AppLauncher;
import app.display.DisplayUtils;
import app.ads2.JsonUtils2;
import app.ads2.PermissionUtils2;
import app.ads6.EventUploader;
import app.api.ApiClient;

public class SensorsTracker {

    /**
     * initSdk picks this endpoint when useDefaultUrl is false; DEFAULT_SERVER_URL is used
     * otherwise, and that choice also turns on SDK logging.
     */
    public static final String PRODUCTION_SERVER_URL = "https://collect.tracker.example/sa?project=production";
    public static final String DEFAULT_SERVER_URL = "https://collect.tracker.example/sa?project=default";
    /**
     * Bound to the main looper at class load, so posted work runs on the UI thread whichever
     * thread calls in.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * Returns null when the ad config is not loaded yet or the key is not one of the three
     * handled; a null key throws NullPointerException because equals is called on it.
     */
    private static String getCommonProperty(String key) {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        if (key.equals("aid")) {
            return AdSdkManager.getInstance().getAdConfig().getAid();
        }
        if (key.equals("ab_test_groups")) {
            return AdSdkManager.getInstance().getAdConfig().getAb_test_groups();
        }
        if (key.equals("platform_str")) {
            return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        }
        return null;
    }


    public interface IdentifyCallback {
        void identify();
    }



    /**
     * Finds the running process whose pid matches this one and reports whether its name equals the
     * package name, which is the default name of an app's main process; returns false if no entry
     * matches.
     */
    private static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return application.getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }

    public static void enableFragmentTrack(Class<?> clz) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(clz);
    }

    public static void ignoreFragment(Class<?> clz) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(clz);
    }


    public static void ignoreFragments(List<Class<?>> clz) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(clz);
    }

    public static void resumeIgnoredFragment(Class<?> clz) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(clz);
    }

    public static void resumeIgnoredFragments(List<Class<?>> clz) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(clz);
    }

    public static void ignoreActivity(Class<?> clz) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(clz);
    }

    public static void ignoreActivities(List<Class<?>> clz) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(clz);
    }


    public static void ignoreViewType2(Class clz) {
        SensorsDataAPI.sharedInstance().ignoreViewType(clz);
    }

    public static void ignoreView2(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
    }

    /**
     * A JSONException here is only printed, so no super properties are registered by that call.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject superProperty = new JSONObject();
            superProperty.put("qfq_sv", AdHelper.getUnionId());
            String appVersion = AdSdkManager.getInstance().getAppVersion();
            superProperty.put("qfq_cv",
                    JsonUtils2.isBlank(appVersion) ? "" : appVersion);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperty);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void registerSuperProperties() {
        registerSuperProperties2();
    }

    /**
     * On the main thread the task runs synchronously, so UI-thread callers see its effects before
     * this returns; from any other thread it is queued and runs later.
     */
    private static void runOnMainThread(Runnable r) {
        if (r == null) return;
        if (Looper.getMainLooper() == Looper.myLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    /**
     * The whole setup is deferred to the main thread, so a call from another thread returns before
     * the SDK has started.
     */
    public static void initSdk(final Application mainApplication, final boolean useDefaultUrl, final String profilePrefix, final IdentifyCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                String serverUrl = useDefaultUrl ? SensorsTracker.DEFAULT_SERVER_URL : SensorsTracker.PRODUCTION_SERVER_URL;
                SAConfigOptions saConfigOptions = new SAConfigOptions(serverUrl)
                        .setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_CLICK |
                                SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN |
                                SensorsAnalyticsAutoTrackEventType.APP_START |
                                SensorsAnalyticsAutoTrackEventType.APP_END)
                        .enableLog(useDefaultUrl);
                saConfigOptions.enableJavaScriptBridge(true);
                saConfigOptions.enableTrackAppCrash();
                SensorsDataAPI.startWithConfigOptions(mainApplication, saConfigOptions);

                SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();
                String imei2 = AdSdkManager.getInstance().getDeviceId();
                // The exception is thrown inside the Runnable, so when the Runnable was posted it
                // surfaces on the main looper rather than to the caller of initSdk.
                if (TextUtils.isEmpty(imei2)) {
                    throw new IllegalArgumentException("无法获取imei2");
                }
                // For example, prefix "app" and device id "123" give the profile id "app_123".
                String profileId = profilePrefix + "_" + imei2;
                // When the SDK already carries this id, the callback fires right away; on this
                // path super properties are not registered and the fragment screen call is not
                // made.
                if (TextUtils.equals(profileId, sensorsDataAPI.getDistinctId())) {
                    identifyWhenReady(callback);
                } else {
                    // The listener fires the callback when the SDK reports an identify, so it is
                    // added before identify(profileId) is called in order to catch that event.
                    sensorsDataAPI.addEventListener(new SAEventListener() {
                        @Override
                        public void trackEvent(JSONObject event) {
                        }

                        @Override
                        public void login() {
                        }

                        @Override
                        public void logout() {
                        }

                        @Override
                        public void resetAnonymousId() {
                        }

                        @Override
                        public void identify() {
                            identifyWhenReady(callback);
                        }
                    });
                    sensorsDataAPI.identify(profileId);
                    registerSuperProperties();
                    trackFragmentScreen();
                }
            }
        });
    }

    public static void identifyWhenReady(IdentifyCallback callback) {
        identifyInternal(callback);
    }


    /**
     * Delivers the callback on the main thread; a null callback is ignored.
     */
    private static void identifyInternal(final IdentifyCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.identify();
                }
            }
        });
    }

    public static void trackFragmentScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    /**
     * Goes through trackEvent2, so the event is sent directly whenever a context is available.
     */
    public static void trackProcessVisit() {
        SensorsTracker.trackEvent2("appProcessVisitor", null);

    }

    private static String getCurrentDate() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            return getDateFormat().format(currentTimeMillis);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Whole hours since the epoch plus 8, modulo 24, give the hour in UTC+8; for instance, 16
     * hours past UTC midnight yields (16 + 8) % 24 = 0.
     */
    private static int getCurrentHour() {
        try {
            // 按东八区计算当前小时
            long timezoneOffset =  (System.currentTimeMillis() / (1000 * 60 * 60) + 8) % 24;
            return (int) timezoneOffset;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Returns "" unless the storage permission check passes and the lookup succeeds; any exception
     * from the lookup is swallowed.
     */
    private static String getCarrierName(Context context) {
        String carrierName = "";
        if (PermissionUtils2.hasStoragePermission(context)) {
            try {
                carrierName = AdUtils.getCarrierName(context);
            } catch (Exception ex) {
            }
        }
        return carrierName;
    }

    /**
     * Created on first use and reused afterwards; pinned to GMT+8 so the date agrees with
     * getCurrentHour whatever the device time zone.
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        }
        return dateFormat;
    }

    private static SimpleDateFormat dateFormat;


    /**
     * Gathers device, screen and network facts plus the wechatInstall flag into one JSON object
     * and passes it to profileSetOnce; a JSONException drops the whole profile update.
     */
    public static void setUserProfile(boolean wechatInstall) {
        try {
            String networkType = AdUtils.getNetworkType(AdSdkManager.getInstance().getContext());
            // True only when the reported type is exactly "wifi"; a null or empty type gives
            // false.
            boolean wifi = !AdUtils.isEmptyString(networkType) && networkType.equals("wifi");
            JSONObject superProperty = new JSONObject();
            superProperty.put("brand", Build.MANUFACTURER);
            superProperty.put("model", Build.MODEL);
            superProperty.put("os", "android");
            superProperty.put("osversion", Build.VERSION.SDK_INT + "");
            superProperty.put("screen_height",
                    DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            superProperty.put("screen_width",
                    DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            superProperty.put("wifi", wifi);
            superProperty.put("carrier", getCarrierName(AdSdkManager.getInstance().getContext()));
            superProperty.put("network_type", networkType);
            superProperty.put("weixin", wechatInstall);
            SensorsDataAPI.sharedInstance().profileSetOnce(superProperty);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * For the manufacturer named in the check, on API level 25 or lower, no install event is sent
     * while AppLauncher.isPopConfirm() is true.
     */
    public static void trackInstall() {
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER) &&
                Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && AppLauncher.isPopConfirm()) {
            //部分低版本 vivo 机型在此情况下不上报安装事件
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            // Any exception, including one raised while building the properties, is printed and
            // the install event is not sent.
            properties.put("DownloadChannel", AdHelper.getUserId());
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void trackEvent2(String eventName, JSONObject propertiesJson) {
        SensorsTracker.trackWithFallback(eventName, propertiesJson, false);
    }

    /**
     * MMKV key holding the last recorded active time in epoch milliseconds.
     */
    private static final String ACTIVE_TIME_KEY = "QFQ_ACTIVE_TIME";



    /**
     * A missing key decodes as 0, so the gap is huge and the time counts as expired. The gap is
     * taken as an absolute value and truncated to whole hours: 7 hours (25200 s) gives true, while
     * 6 h 59 min gives 6 and false. A clock moved backwards also counts as a gap.
     */
    private static boolean isActiveTimeExpired() {
        MMKV mmkv = MMKV.defaultMMKV();
        long lastTime = mmkv.decodeLong(ACTIVE_TIME_KEY);
        long gap = Math.abs((System.currentTimeMillis() - lastTime)) / 1000;
        long hour = gap / 3600;
        return hour > 6;
    }


    /**
     * Writes the current time only after the stored one has expired, so the stored value marks the
     * start of a window longer than six hours rather than the latest activity.
     */
    private static void recordActiveTime() {
        if (isActiveTimeExpired()) {
            long currentTimeMillis = System.currentTimeMillis();
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode(ACTIVE_TIME_KEY, currentTimeMillis);
        }
    }


    /**
     * No success or error handlers are passed, so the outcome of the upload is not observed here.
     */
    private static void sendEvent(String eventName, JSONObject propertiesJson) {
        TrackEvent trackEvent = new TrackEvent();
        trackEvent.setEventName(eventName);
        trackEvent.setSensorData(propertiesJson);
        ApiClient.getInstance().trackSensorsData(trackEvent, null, null);
    }

    /**
     * @param needFallback 为true时, 不走直接上报的分支
     */
    public static void trackWithFallback(String eventName, JSONObject propertiesJson, boolean needFallback) {
        // If needFallback is false and a context exists, the event is sent at once. Otherwise an
        // empty distinct id or a missing context queues it, and with both present the event is
        // sent if the uploader is initialized, or else queued with an upload triggered. A missing
        // context therefore queues the event even when needFallback is false.
        if (!needFallback && AdSdkManager.getInstance().getContext() != null) {
            sendEvent(eventName, propertiesJson);
        } else if (AdUtils.isEmptyString(SensorsDataAPI.sharedInstance().getDistinctId())
                || AdSdkManager.getInstance().getContext() == null) {
            //distinctId为空或上下文不可用, 加入队列等待执行
            EventUploader.addPending(eventName, propertiesJson);
        } else {
            //已初始化则直接上报, 否则加入队列并触发上传
            if (EventUploader.getInitializedRef().get()) {
                sendEvent(eventName, propertiesJson);
            } else {
                EventUploader.addPending(eventName, propertiesJson);
                EventUploader.uploadProperties();
            }

        }
    }

    /**
     * Returns a fixed value; the argument is ignored.
     */
    public static double stubDouble(long seed) {
        return 0.6831675089367164;
    }

    public static int stubInt(float f, double d, double d1) {
        return -1308770050;
    }

    /**
     * Does nothing with either argument.
     */
    public static void stubConfig(Application application, SAConfigOptions options) {
    }

    public static String stubString(float f, double d, String tag, boolean flag) {
        return "tmdlae";
    }

}
