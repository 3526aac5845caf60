/*
 * Detects ad-fraud and device risk for an ad SDK, reports what it finds to a backend, and shows
 * risk dialogs. requestAd starts the SecurityDevice SDK. After a successful init and a 2 s delay,
 * a background thread collects a DeviceSecurityInfo snapshot and posts it. The server reply
 * decides whether a device token is uploaded and whether the listener gets state 0, 1 or 2. stop
 * waits 3 s, then queries RiskDeviceCheck and then the ad-days counter. reportDeviceRisk builds a
 * device-identity JSON and sends it through AdRiskTimesService or DeviceRiskService. State shared
 * between these paths lives in MMKV keys and in the adRiskTimes and checking fields. Dialogs and
 * delayed steps run through one main-looper handler.
 */
package app.config2;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.mmkv.MMKV;

import app.ads2.AdUtils;
import app.ads2.ReceiverHelper;
import app.ads2.RequestSigner;
import app.ads2.SignatureUtils;
import app.popup.SensorsTracker;

import net.rentarex.AdRequestError;
import ad.model.AdConfigResponse;
import ad.model.AppConfig;
import app.ads.AdSdkManager;
import app.adtrack.AdStatistics;
import app.api.ApiClient;
import ad.model.DeviceSecurityInfo;
import com.adsdk.core.module.risk.RiskDialogActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import net.rentarex.Response2;
import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 刷量检测与设备上报
 */
public class RiskController implements AdManager {

    /**
     * MMKV key that requestAd reads to skip SDK init when it holds 1; reportDevice writes it after
     * the server confirms isImplement.
     */
    private static final String CHECK_RISK_KEY = "check_risk";
    /**
     * Bound to the main looper, so the deferred init continuation, the stop check and every
     * delayed dialog run on the UI thread.
     */
    private final Handler handler;
    /**
     * Last "days" count returned by the server; written from network callbacks in checkAdRisk and
     * AdRiskTimesService, and mirrored to the AD_RISK_TIMES key.
     */
    private int adRiskTimes;
    /**
     * Stops stop() from queuing a second device check while one is pending. It is cleared when
     * the RiskDeviceCheck request returns or fails, or when no indicator is available.
     */
    private boolean checking;

    public RiskController() {
        handler = new Handler(Looper.getMainLooper());
        adRiskTimes = 0;
        checking = false;
    }

    // ====================== 非静态内部类（持有 RiskController 引用） ======================

    /**
     * 安全初始化回调：启动主流程
     */
    final class SecurityInitCallback implements SecurityInitListener {

        private final Context context;
        private final StateListener callback;

        SecurityInitCallback(Context context, StateListener callback) {
            this.context = context;
            this.callback = callback;
        }

        /**
         * Only result code 10000 continues, after a 2000 ms delay on the main handler; any other
         * code reports state 0 at once. On the success path the listener hears nothing until the
         * later network replies arrive.
         */
        @Override
        public void onInitFinish(int code) {
            if (code == 10000) {
                handler.postDelayed(new PostInitRunnable(this), 2000);
            } else if (callback != null) {
                callback.onStateChanged(0);
            }
        }
    }

    /**
     * 初始化成功后延迟执行：启动检测线程
     */
    final class PostInitRunnable implements Runnable {

        /**
         * Holds the init callback so the runnable can pass on the same context and listener the
         * caller gave to requestAd.
         */
        private final SecurityInitCallback parent;

        PostInitRunnable(SecurityInitCallback parent) {
            this.parent = parent;
        }

        @Override
        public void run() {
            // Hands off to a new thread because collection does package-manager lookups,
            // reflection and a network call, none of which should block the main looper this
            // runnable runs on.
            startCheckThread(parent.context, parent.callback);
        }
    }

    /**
     * 检测线程：收集设备信息并上报服务端拉取配置
     */
    final class DeviceCheckTask implements Runnable {

        /**
         * Context and listener are carried to the response and error handlers, which reach them
         * through the task reference.
         */
        private final Context context;
        private final StateListener callback;

        DeviceCheckTask(Context context, StateListener callback) {
            this.context = context;
            this.callback = callback;
        }

        /**
         * Runs on the thread made by startCheckThread: builds the device snapshot first, then
         * posts it with fetchBrushConfig, whose two handlers decide the outcome.
         */
        @Override
        public void run() {
            DeviceSecurityInfo info = collectDeviceInfo(context);
            ApiClient.getInstance().fetchBrushConfig(info,
                    new DeviceCheckResponse(this), new DeviceCheckError(this));
        }
    }

    /**
     * 配置拉取成功：解析 checkTime 后发起状态上报
     */
    final class DeviceCheckResponse implements Response2.ResponseListener<JSONObject> {

        private final DeviceCheckTask task;

        DeviceCheckResponse(DeviceCheckTask task) {
            this.task = task;
        }

        /**
         * A missing model, or isImplement false, ends the flow with state 0. Otherwise checkTime
         * works as a local counter kept against a server ceiling. Example: server 3 and local 1
         * calls reportDevice with 1, and success stores 2. Local 3 against server 3 returns with
         * no callback. A missing checkTime (-1) reports with -1, which leaves the counter alone.
         */
        @Override
        public void onResponse(JSONObject json) {
            JSONObject model = json.optJSONObject("model");
            if (model == null || !model.optBoolean("isImplement")) {
                if (task.callback != null) {
                    task.callback.onStateChanged(0);
                }
                return;
            }
            int serverCheckTime = model.optInt("checkTime", -1);
            if (serverCheckTime > -1) {
                int localCheckTime = MMKV.defaultMMKV().decodeInt("checkTime", 0);
                // In this branch the listener is never called, so a caller waiting for a state
                // gets none once the local counter has reached the server value.
                if (localCheckTime >= serverCheckTime) {
                    return;
                }
                reportDevice(task.callback, localCheckTime);
            } else {
                reportDevice(task.callback, -1);
            }
        }
    }

    /**
     * 配置拉取失败：返回未通过状态
     */
    final class DeviceCheckError implements Response2.ErrorCallback {

        private final DeviceCheckTask task;

        DeviceCheckError(DeviceCheckTask task) {
            this.task = task;
        }

        /**
         * Network failure is reported as state 0, the same as a server that declines the check.
         */
        @Override
        public void onError(AdRequestError error) {
            if (task.callback != null) {
                task.callback.onStateChanged(0);
            }
        }
    }

    // ====================== 静态内部类（无外部引用） ======================

    /**
     * 基础检测信息收集器
     */
    static final class InfoCollector {

        /**
         * Each probe catches its own failures and returns false or null, so one failing probe does
         * not stop the others. detectXposed runs last because it only adds the Xposed fields when
         * its class lookup succeeds. The md5 field holds SignatureUtils' "MD5" digest for this
         * context.
         */
        static DeviceSecurityInfo collectDeviceInfo(Context context) {
            DeviceSecurityInfo info = new DeviceSecurityInfo();
            info.setMd5(SignatureUtils.getDigest(context, "MD5"));
            info.setOsVersion(Build.VERSION.SDK_INT);
            info.setHook(isHooked());
            info.setRoot(isRooted());
            info.setCharging(isCharging(context));
            info.setUsbDebug(isAdbEnabled(context));
            info.setWifi(isWifiConnected(context));
            info.setSimulator(isSimulator(context));
            info.setAccessibility(isAccessibilityEnabled(context));
            info.setAccessibilityServices(listAccessibilityServices(context));
            detectXposed(info);
            return info;
        }

        // 通过当前调用栈查找 Xposed / Substrate 的痕迹
        private static boolean isHooked() {
            // Throwing and catching a local exception captures the current thread's call stack,
            // which is then scanned frame by frame. ZygoteInit counts as a hook only on its second
            // appearance: frames [ZygoteInit, Foo, ZygoteInit] return true at the third frame. The
            // Substrate and XposedBridge frames match by class and method name and return on the
            // first hit.
            try {
                throw new Exception("findhook");
            } catch (Exception e) {
                StackTraceElement[] elements = e.getStackTrace();
                int count = 0;
                for (StackTraceElement el : elements) {
                    if (el.getClassName().equals("com.android.internal.os.ZygoteInit")) {
                        count++;
                        if (count == 2) {
                            return true;
                        }
                    }
                    if (el.getClassName().equals("com.saurik.substrate.MS$2")
                            && el.getMethodName().equals("invoked")) {
                        return true;
                    }
                    if (el.getClassName().equals("de.robv.android.xposed.XposedBridge")
                            && el.getMethodName().equals("main")) {
                        return true;
                    }
                    if (el.getClassName().equals("de.robv.android.xposed.XposedBridge")
                            && el.getMethodName().equals("handleHookedMethod")) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Looks for an executable su in six fixed directories and returns on the first match; a
         * SecurityException or other throwable from the file checks gives false.
         */
        private static boolean isRooted() {
            String[] paths = {"/system/bin/", "/system/xbin/", "/system/sbin/",
                    "/sbin/", "/vendor/bin/", "/su/bin/"};
            try {
                for (String path : paths) {
                    File su = new File(path + "su");
                    if (su.exists() && su.canExecute()) {
                        return true;
                    }
                }
            } catch (Throwable ignored) {
            }
            return false;
        }

        private static boolean isAdbEnabled(Context context) {
            try {
                // The Global ADB_ENABLED name is read through Settings.Secure with a default of 0,
                // so a missing setting counts as disabled; any value above 0 counts as enabled.
                return Settings.Secure.getInt(context.getContentResolver(),
                        Settings.Global.ADB_ENABLED, 0) > 0;
            } catch (Throwable t) {
                return false;
            }
        }

        private static boolean isCharging(Context context) {
            try {
                // Uses the intent returned for ACTION_BATTERY_CHANGED only to read its plug state;
                // a null intent reports not charging.
                Intent intent = ReceiverHelper.registerReceiver(context, null,
                        new IntentFilter(Intent.ACTION_BATTERY_CHANGED), false);
                if (intent != null) {
                    int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                    // Only a value of exactly 0 means unplugged, so a missing extra (the -1
                    // default) is also reported as charging.
                    return plugged != 0;
                }
                return false;
            } catch (Throwable t) {
                return false;
            }
        }

        private static boolean isWifiConnected(Context context) {
            try {
                ConnectivityManager mgr = context.getSystemService(ConnectivityManager.class);
                // With no active network, getActiveNetworkInfo returns null; the
                // NullPointerException on the next line is caught and reported as false.
                NetworkInfo info = mgr.getActiveNetworkInfo();
                return info.getType() == ConnectivityManager.TYPE_WIFI;
            } catch (Throwable t) {
                return false;
            }
        }

        private static boolean isAccessibilityEnabled(Context context) {
            try {
                AccessibilityManager mgr = context.getSystemService(AccessibilityManager.class);
                // AccessibilityManager.isEnabled is true when at least one accessibility service
                // is on, without saying which.
                return mgr.isEnabled();
            } catch (Throwable t) {
                return false;
            }
        }

        /**
         * A package that cannot be found throws NameNotFoundException, which is caught, so unknown
         * packages count as non-system and stay in the reported list.
         */
        private static boolean isSystemApp(Context context, String packageName) {
            boolean isSystem = false;
            try {
                PackageInfo info =
                        context.getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
                int flags = info.applicationInfo.flags;
                // FLAG_SYSTEM is the value 1, so comparing the masked flags to 1 tests that bit
                // directly.
                boolean isSys = (flags & ApplicationInfo.FLAG_SYSTEM) == 1;
                boolean isUpdated = (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1;
                if (isSys || isUpdated) {
                    isSystem = true;
                }
            } catch (Throwable ignored) {
            }
            return isSystem;
        }

        /**
         * The label comes from loadLabel on the package's ApplicationInfo. Any failure returns
         * null, so an AccessibilityInfo may carry a null appName.
         */
        private static String getAppLabel(Context context, String packageName) {
            try {
                PackageManager pm = context.getApplicationContext().getPackageManager();
                PackageInfo info = pm.getPackageInfo(packageName, 0);
                return info.applicationInfo.loadLabel(pm).toString();
            } catch (Throwable t) {
                return null;
            }
        }

        /**
         * Walks the installed services, drops those owned by system apps, and marks each as
         * enabled if its id appears in the enabled list. Ids are split at the first slash:
         * "com.foo/.Svc" gives package "com.foo" and service ".Svc". An id with no slash makes
         * substring(0, -1) throw, and any exception turns the whole result into null, not a
         * partial list.
         */
        private static List<DeviceSecurityInfo.AccessibilityInfo> listAccessibilityServices(Context context) {
            try {
                AccessibilityManager mgr = context.getSystemService(AccessibilityManager.class);
                List<AccessibilityServiceInfo> enabled =
                        mgr.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
                List<AccessibilityServiceInfo> list = mgr.getInstalledAccessibilityServiceList();
                List<DeviceSecurityInfo.AccessibilityInfo> result = new ArrayList<>();
                for (AccessibilityServiceInfo entry : list) {
                    String compName = entry.getId();
                    int slashIdx = compName.indexOf("/");
                    String pkg = compName.substring(0, slashIdx);
                    if (isSystemApp(context, pkg)) {
                        continue;
                    }
                    DeviceSecurityInfo.AccessibilityInfo item = new DeviceSecurityInfo.AccessibilityInfo();
                    item.setPackageName(pkg);
                    item.setServiceName(entry.getId().substring(slashIdx + 1));
                    item.setDesc(entry.getDescription());
                    item.setAppName(getAppLabel(context, pkg));
                    boolean enabledFlag = false;
                    // Linear scan of the enabled list for each installed entry; ids are compared
                    // with TextUtils.equals, so a null id matches only another null.
                    for (AccessibilityServiceInfo e : enabled) {
                        if (TextUtils.equals(e.getId(), entry.getId())) {
                            enabledFlag = true;
                            break;
                        }
                    }
                    item.setEnabled(enabledFlag);
                    result.add(item);
                }
                return result;
            } catch (Throwable t) {
                return null;
            }
        }

        /**
         * Loading XposedHelpers through the system class loader and creating an instance both have
         * to succeed before runInXposed is set. A failure at either step leaves the info
         * untouched. The three caches are read only after that flag is set.
         */
        private static void detectXposed(DeviceSecurityInfo info) {
            if (info == null) {
                return;
            }
            try {
                Class<?> clazz = ClassLoader.getSystemClassLoader()
                        .loadClass("de.robv.android.xposed.XposedHelpers");
                Object obj = clazz.newInstance();
                info.setRunInXposed(true);
                List<String> hooked = new ArrayList<>();
                collectHookedNames(obj, "fieldCache", hooked);
                collectHookedNames(obj, "methodCache", hooked);
                collectHookedNames(obj, "constructorCache", hooked);
                if (!hooked.isEmpty()) {
                    info.setXposedInfo(hooked);
                }
            } catch (Throwable ignored) {
            }
        }

        // 读取 XposedHelpers 缓存字段的键，过滤掉常见系统/库前缀
        private static void collectHookedNames(Object obj, String fieldName, List<String> hooked) {
            // Reads a private field by reflection and handles only HashMap values; any other cache
            // type gives null keys and an early return. Keys are cast to String, so a non-String
            // key throws, and the catch drops the rest of that field. Prefix checks are
            // case-insensitive: "java.util.ArrayList#add" is skipped and "com.example.Foo#bar" is
            // kept.
            try {
                Field field = obj.getClass().getDeclaredField(fieldName);
                field.setAccessible(true);
                Object cache = field.get(obj);
                Set<?> keys = null;
                if (cache instanceof HashMap) {
                    keys = ((HashMap) cache).keySet();
                }
                if (keys == null || keys.isEmpty()) {
                    return;
                }
                for (Object key : keys) {
                    if (key == null) {
                        continue;
                    }
                    String name = (String) key;
                    if (name.length() <= 0) {
                        continue;
                    }
                    if (name.toLowerCase().startsWith("android.support")
                            || name.toLowerCase().startsWith("javax.")
                            || name.toLowerCase().startsWith("android.webkit")
                            || name.toLowerCase().startsWith("java.util")
                            || name.toLowerCase().startsWith("android.widget")
                            || name.toLowerCase().startsWith("sun.")) {
                        continue;
                    }
                    hooked.add(name);
                }
            } catch (Throwable ignored) {
            }
        }

        private static boolean isSimulator(Context context) {
            try {
                // The boolean from EmulatorDetectUtil becomes the simulator flag; any throwable
                // from the call is reported as false.
                return EmulatorDetectUtil.ཛྷ(context);
            } catch (Throwable t) {
                return false;
            }
        }
    }

    /**
     * 风控请求参数构建器
     */
    static final class ParamBuilder {

        /**
         * The first key computed is stored under risk_device_key and returned on every later call,
         * so the arguments matter only once per install. A non-empty OAID other than the
         * zero-filled constant is hashed alone. Otherwise the key hashes androidId, fingerprint
         * and mac joined in that order.
         */
        static String buildDeviceKey(String androidId, String mac, String oaid, String fingerprint) {
            String local = MMKV.defaultMMKV().decodeString("risk_device_key");
            if (!TextUtils.isEmpty(local)) {
                return local;
            }
            String key;
            if (!TextUtils.isEmpty(oaid) && !"00000000-0000-0000-0000-000000000000".equals(oaid)) {
                key = RequestSigner.md5Hex(oaid);
            } else {
                key = RequestSigner.md5Hex(androidId + fingerprint + mac);
            }
            MMKV.defaultMMKV().encode("risk_device_key", key);
            return key;
        }

        /**
         * Copies top-level entries into a new object so addRiskFlags can add fields without
         * touching the request params. Nested JSON values are shared, not cloned. A null source
         * gives an empty object, and entries whose get throws are skipped.
         */
        static JSONObject moveJson(JSONObject src) {
            JSONObject dest = new JSONObject();
            if (src != null) {
                Iterator<String> keys = src.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    try {
                        dest.put(key, src.get(key));
                    } catch (Exception ignored) {
                    }
                }
            }
            return dest;
        }
    }

    /**
     * 设备风险上报服务
     */
    final class DeviceRiskService {

        /**
         * Sends an analytics event with isBlock true, then posts to RiskDeviceCollect. Status 0
         * sets had_report_risk_device2, which makes every later reportDeviceRisk call skip the
         * network. When showExitNow is set, status 0 also shows the dialog for the tag. A non-zero
         * status logs marker [1]. A missing status makes getInt throw and logs [2]. A transport
         * error logs [3].
         */
        void report(final JSONObject params, final boolean showExitNow, final String tag, final String desc) {
            addRiskFlags(params, showExitNow, true);
            ApiClient.getInstance().postJson(null, "RiskDeviceCollect", params,
                    new Response2.ResponseListener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject json) {
                            try {
                                if (json.getInt("status") == 0) {
                                    MMKV.defaultMMKV().encode("had_report_risk_device2", true);
                                    if (showExitNow) {
                                        handleRiskAction(AdSdkManager.getInstance().getContext(), tag);
                                    }
                                } else {
                                    insertTrack("上报接口请求失败[1]:" + json, tag, desc);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                insertTrack("上报接口请求失败[2]:" + e.getMessage(), tag, desc);
                            }
                        }
                    }, new Response2.ErrorCallback() {
                        @Override
                        public void onError(AdRequestError error) {
                            insertTrack("上报接口请求失败[3]:" + error.getMessage(), tag, desc);
                        }
                    });
        }
    }

    /**
     * 广告展示天数风控服务
     */
    final class AdRiskTimesService {

        /**
         * Sends an analytics event with isBlock false, then posts to RiskDeviceDaysAdd, which
         * returns the updated day count. The count is stored and today is flagged. Example with
         * limit 3: days 3 escalates to DeviceRiskService with the same params, while days 2 with
         * showExitNow shows only the daily-limit dialog. A null reply or missing model does
         * nothing, and only transport errors are logged.
         */
        void report(final JSONObject params, final boolean showExitNow, final String tag,
                    final String desc, final int limit) {
            addRiskFlags(params, showExitNow, false);
            ApiClient.getInstance().postJson(null, "RiskDeviceDaysAdd", params,
                    new Response2.ResponseListener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject json) {
                            if (json != null) {
                                JSONObject model = json.optJSONObject("model");
                                if (model != null) {
                                    adRiskTimes = model.optInt("days");
                                    MMKV.defaultMMKV().encode("AD_RISK_TIMES", adRiskTimes);
                                    String today = new SimpleDateFormat("yyyyMMdd", Locale.US)
                                            .format(System.currentTimeMillis());
                                    // The per-day key "AD_RISK_TODAY:yyyyMMdd" is what isReady
                                    // reads, so once this is written isReady returns true for the
                                    // rest of the calendar day.
                                    MMKV.defaultMMKV().encode("AD_RISK_TODAY:" + today, true);
                                    if (adRiskTimes >= limit) {
                                        // Escalation reuses params as they are; addRiskFlags
                                        // copies them first, so the second event does not carry
                                        // the first call's flags.
                                        DeviceRiskService deviceService = new DeviceRiskService();
                                        deviceService.report(params, showExitNow, tag, desc);
                                    } else if (showExitNow) {
                                        RiskDialogActivity.showDailyLimit(AdSdkManager.getInstance().getContext());
                                    }
                                }
                            }
                        }
                    }, new Response2.ErrorCallback() {
                        @Override
                        public void onError(AdRequestError error) {
                            insertTrack("上报接口请求失败[4]:" + error.getMessage(), tag, desc);
                        }
                    });
        }
    }

    // ====================== 外部类内部方法与字段 ======================

    private void reportDevice(StateListener callback, int localCheckTime) {
        // Uploads the SecurityDevice token. Only status 0 with a model counts as an answer: the
        // checkTime counter goes up by one when in use, and isImplement true gives state 1 and
        // persists CHECK_RISK_KEY, otherwise state 2. Every other reply and every error gives
        // state 0.
        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
        ApiClient.getInstance().postDeviceToken(token,
                new Response2.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        if (json.optInt("status") == 0) {
                            JSONObject model = json.optJSONObject("model");
                            if (model != null) {
                                // A localCheckTime of -1 marks the path where the server sent no
                                // checkTime, so the stored counter is left as it is.
                                if (localCheckTime > -1) {
                                    MMKV.defaultMMKV().encode("checkTime", localCheckTime + 1);
                                }
                                if (model.optBoolean("isImplement")) {
                                    if (callback != null) {
                                        callback.onStateChanged(1);
                                    }
                                    MMKV.defaultMMKV().encode(CHECK_RISK_KEY, true);
                                } else if (callback != null) {
                                    callback.onStateChanged(2);
                                }
                                return;
                            }
                        }
                        if (callback != null) {
                            callback.onStateChanged(0);
                        }
                    }
                }, new Response2.ErrorCallback() {
                    @Override
                    public void onError(AdRequestError error) {
                        if (callback != null) {
                            callback.onStateChanged(0);
                        }
                    }
                });
    }

    private void startCheckThread(Context context, StateListener callback) {
        // A new unpooled thread for each successful init; repeated requestAd calls that reach init
        // each start their own collection.
        Thread thread = new Thread(new DeviceCheckTask(context, callback));
        thread.start();
    }

    /**
     * Skipped when there is no indicator or its limit is 0. Otherwise the server's day count is
     * stored. Dialogs follow only when updateTime is today and showExitNow is on. Example with
     * limit 5, days 5: the risk is reported with desc "riskTimes:5 limit:5" and the API-risk
     * dialog opens. Days 4 shows the daily-limit dialog instead.
     */
    private void checkAdRisk(final JSONObject params) {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || indicator.getLimit() == 0) {
            return;
        }
        ApiClient.getInstance().getRequest(null, "RiskDeviceDaysCheck", params,
                new Response2.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        if (json == null) {
                            return;
                        }
                        JSONObject model = json.optJSONObject("model");
                        if (model == null) {
                            return;
                        }
                        adRiskTimes = model.optInt("days");
                        MMKV.defaultMMKV().encode("AD_RISK_TIMES", adRiskTimes);
                        long updateTime = model.optLong("updateTime");
                        // updateTime is read as epoch milliseconds by DateUtils.isToday; a stale
                        // update or exit turned off returns after adRiskTimes has already been
                        // refreshed.
                        if (!DateUtils.isToday(updateTime) || !indicator.isShowExitNow()) {
                            return;
                        }
                        String today = new SimpleDateFormat("yyyyMMdd", Locale.US)
                                .format(System.currentTimeMillis());
                        MMKV.defaultMMKV().encode("AD_RISK_TODAY:" + today, true);
                        if (adRiskTimes >= indicator.getLimit()) {
                            // With a positive limit, this tag makes reportDeviceRisk route through
                            // AdRiskTimesService, which posts RiskDeviceDaysAdd again before it
                            // can escalate.
                            reportDeviceRisk(true, "广告展示次数过多",
                                    String.format(Locale.getDefault(), "riskTimes:%d limit:%d",
                                            MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES"),
                                            indicator.getLimit()));
                            RiskDialogActivity.showApiRisk(AdSdkManager.getInstance().getContext());
                        } else {
                            RiskDialogActivity.showDailyLimit(AdSdkManager.getInstance().getContext());
                        }
                    }
                }, new Response2.ErrorCallback() {
                    @Override
                    public void onError(AdRequestError error) {
                        insertTrack("设备检测接口请求失败[2]:" + error.getMessage(), null, null);
                    }
                });
    }

    private AppConfig.RiskIndicator getRiskIndicator() {
        // A null-safe chain: a missing ad config, template or indicator gives null, and every
        // caller treats null as "risk checks off".
        AdConfigResponse.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        AppConfig template;
        return model != null && (template = model.getTemplate()) != null
                ? template.getRiskIndicator() : null;
    }

    /**
     * Returns today's flag as set by the days-check paths. A true result also queues a daily-limit
     * dialog 2 s later, so each true call shows another dialog.
     */
    @Override
    public boolean isReady() {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US)
                .format(System.currentTimeMillis());
        boolean ready = MMKV.defaultMMKV().decodeBool("AD_RISK_TODAY:" + today);
        if (ready) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskDialogActivity.showDailyLimit(AdSdkManager.getInstance().getContext());
                }
            }, 2000);
        }
        return ready;
    }

    /**
     * Returns the is_risk_device flag stored by stop; the argument only decides whether the
     * local-risk dialog is queued 2 s later. A device with no stored flag reads as false.
     */
    @Override
    public boolean setMuted(boolean muted) {
        boolean riskDevice = MMKV.defaultMMKV().decodeBool("is_risk_device", false);
        if (riskDevice && muted) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskDialogActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
                }
            }, 2000);
        }
        return riskDevice;
    }

    @Override
    public void reportDeviceRisk(final boolean showExitNow, final String tag, String desc) {
        // Once a collect report has succeeded, nothing more is sent; showExitNow then shows only
        // the local-risk dialog.
        boolean already = MMKV.defaultMMKV().decodeBool("had_report_risk_device2", false);
        if (already) {
            if (showExitNow) {
                RiskDialogActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
            }
            return;
        }
        Context context = AdSdkManager.getInstance().getContext();
        final JSONObject param = new JSONObject();
        // Null identity values become "" so the keys are still sent. A JSONException partway
        // through leaves the later keys missing, but the partial object is still reported.
        try {
            String androidid = AdUtils.getAndroidId(context);
            if (androidid == null) {
                androidid = "";
            }
            param.put("androidid", androidid);
            String oaid = AdSdkManager.getInstance().getOaid();
            if (oaid == null) {
                oaid = "";
            }
            param.put("oaid", oaid);
            String mac = AdUtils.getPlaceholder(context);
            if (mac == null) {
                mac = "";
            }
            param.put("mac", mac);
            param.put("model", Build.MODEL);
            param.put("manufacturer", Build.MANUFACTURER);
            String fingerprint = Build.FINGERPRINT;
            if (fingerprint == null) {
                fingerprint = "";
            }
            param.put("fingerprint", fingerprint);
            // buildDeviceKey returns the cached key after its first call, so the identity values
            // gathered above change the key only on the first report.
            param.put("device_key", ParamBuilder.buildDeviceKey(androidid, mac, oaid, Build.FINGERPRINT));
            param.put("tag", tag);
            param.put("desc", desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        // The three count-type tags go through the days counter only when the limit is positive;
        // every other tag, or a missing or non-positive limit, goes straight to RiskDeviceCollect.
        if (indicator != null && indicator.getLimit() > 0) {
            if ("广告展示次数过多".equals(tag)) {
                AdRiskTimesService service = new AdRiskTimesService();
                service.report(param, showExitNow, tag, desc, indicator.getLimit());
                return;
            }
            if ("点击率过高".equals(tag) || "广告点击次数过多".equals(tag)) {
                AdRiskTimesService service = new AdRiskTimesService();
                service.report(param, showExitNow, tag, desc, indicator.getLimit());
                return;
            }
        }
        DeviceRiskService service = new DeviceRiskService();
        service.report(param, showExitNow, tag, desc);
    }

    /**
     * Compares today's distinct type-5 impressions with the feed limit. Example: limit 20 with 20
     * counted returns true. A limit of 0 or no indicator turns the check off and returns false.
     */
    @Override
    public boolean isLoading() {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || indicator.getFeedLimit() == 0) {
            return false;
        }
        String[] timeRange = getTodayTimeRange();
        long count = AdStatistics.getInstance()
                .countDistinctType5Impressions(timeRange[0], timeRange[1]);
        return count >= indicator.getFeedLimit();
    }

    /**
     * Same rule as isLoading, but with type-3 impressions and the splash limit; 0 or no indicator
     * returns false.
     */
    @Override
    public boolean isShowing() {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || indicator.getSplashLimit() == 0) {
            return false;
        }
        String[] timeRange = getTodayTimeRange();
        long count = AdStatistics.getInstance()
                .countDistinctType3Impressions(timeRange[0], timeRange[1]);
        return count >= indicator.getSplashLimit();
    }

    /**
     * Builds local-day bounds as millisecond strings, because the AdStatistics counters take
     * string times. Start is today at 00:00:00.000 and end is today at 23:59:59.999 in the default
     * time zone.
     */
    private String[] getTodayTimeRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String startTime = String.valueOf(calendar.getTimeInMillis());

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String endTime = String.valueOf(calendar.getTimeInMillis());

        return new String[]{startTime, endTime};
    }

    /**
     * Fire-and-forget logging with null listeners, so failures of this post are never seen. A null
     * reason or desc removes that key, because org.json's put with a null value drops the mapping.
     */
    private void insertTrack(String message, String reason, String desc) {
        JSONObject item = new JSONObject();
        try {
            item.put("message", message);
            item.put("reason", reason);
            item.put("desc", desc);
        } catch (Exception ignored) {
        }
        ApiClient.getInstance().postSdkEvent("InsertTrackDB", item, null, null);
    }

    private void handleRiskAction(Context context, String tag) {
        // Guards the string switch, which would throw a NullPointerException on a null tag; tags
        // other than the four below show no dialog.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        switch (tag) {
            case "点击率过高":
                RiskDialogActivity.showClickRateHigh(context);
                break;
            case "高频出现高ecpm值":
                RiskDialogActivity.showHighEcpm(context);
                break;
            case "广告点击次数过多":
                RiskDialogActivity.showClickTooMany(context);
                break;
            case "广告展示次数过多":
                RiskDialogActivity.showShowTooMany(context);
                break;
        }
    }

    /**
     * Works on a copy, so the caller's JSON is left unchanged, and the copy goes only to the
     * analytics event. isBlock is true from DeviceRiskService and false from AdRiskTimesService.
     * err_code is a random UUID created once and stored, so every event from one install carries
     * the same value.
     */
    private static void addRiskFlags(JSONObject data, boolean showExitNow, boolean reportLater) {
        JSONObject item = ParamBuilder.moveJson(data);
        try {
            item.put("showExitNow", showExitNow);
            item.put("isBlock", reportLater);
            String code = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
            if (TextUtils.isEmpty(code)) {
                code = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode("RISK_ERR_CODE", code);
            }
            item.put("err_code", code);
        } catch (Exception ignored) {
        }
        SensorsTracker.trackEvent2("risk_event", item);
    }

    // ====================== AdManager 接口实现 ======================

    @Override
    public void showAd(Context context, String adCode) {
        // Test mode does nothing. Otherwise it runs requestAd with its own listener that shows the
        // shield-risk dialog only for state 1 and ignores 0 and 2.
        if (AdSdkManager.getInstance().isTestMode()) {
            return;
        }
        requestAd(context, adCode, new AdManager.StateListener() {
            @Override
            public void onStateChanged(int state) {
                if (state == 1) {
                    RiskDialogActivity.showShieldRisk(context);
                }
            }
        });
    }

    /**
     * A null context or test mode returns with no callback at all, while an empty key reports 0. A
     * stored check state of 1 is reported at once, with no SDK init. The SDK gets the application
     * context, but the init callback keeps the caller's context for the later steps.
     */
    @Override
    public void requestAd(Context context, String sdkKey, AdManager.StateListener callback) {
        if (context == null || AdSdkManager.getInstance().isTestMode()) {
            return;
        }
        if (TextUtils.isEmpty(sdkKey)) {
            if (callback != null) {
                callback.onStateChanged(0);
            }
            return;
        }
        Context appContext = context.getApplicationContext();
        int state = MMKV.defaultMMKV().decodeInt(CHECK_RISK_KEY);
        if (state == 1) {
            if (callback != null) {
                callback.onStateChanged(state);
            }
            return;
        }
        SecurityDevice.getInstance().init(appContext, sdkKey, new SecurityInitCallback(context, callback));
    }

    /**
     * checking prevents a second queued check until the first one ends, and every exit path below
     * clears it. After 3 s on the main looper, the device key and exit setting are sent to
     * RiskDeviceCheck. hasRisk persists true, shows the API-risk dialog and skips the days check.
     * Any other reply stores false when a model is present, then runs checkAdRisk with the same
     * params.
     */
    @Override
    public void stop() {
        if (checking || AdSdkManager.getInstance().isTestMode()) {
            return;
        }
        checking = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppConfig.RiskIndicator indicator = getRiskIndicator();
                // With no indicator nothing is sent, and checking is cleared so a later call can run.
                if (indicator == null) {
                    checking = false;
                    return;
                }
                Context context = AdSdkManager.getInstance().getContext();
                String androidid = AdUtils.getAndroidId(context);
                if (androidid == null) {
                    androidid = "";
                }
                String mac = AdUtils.getPlaceholder(context);
                if (mac == null) {
                    mac = "";
                }
                String oaid = AdSdkManager.getInstance().getOaid();
                if (oaid == null) {
                    oaid = "";
                }
                String fingerprint = Build.FINGERPRINT;
                if (fingerprint == null) {
                    fingerprint = "";
                }
                String key = ParamBuilder.buildDeviceKey(androidid, mac, oaid, fingerprint);
                JSONObject param = new JSONObject();
                try {
                    param.put("device_key", key);
                    param.put("exitNow", indicator.isShowExitNow());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ApiClient.getInstance().getRequest(null, "RiskDeviceCheck", param,
                        new Response2.ResponseListener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject json) {
                                checking = false;
                                if (json != null) {
                                    JSONObject model = json.optJSONObject("model");
                                    if (model != null) {
                                        if (model.optBoolean("hasRisk")) {
                                            MMKV.defaultMMKV().encode("is_risk_device", true);
                                            RiskDialogActivity.showApiRisk(AdSdkManager.getInstance().getContext());
                                            return;
                                        }
                                        MMKV.defaultMMKV().encode("is_risk_device", false);
                                    }
                                }
                                checkAdRisk(param);
                            }
                        }, new Response2.ErrorCallback() {
                            @Override
                            public void onError(AdRequestError error) {
                                // A failed device check still moves on to the days check; the
                                // failure is logged after that request has been started.
                                checking = false;
                                checkAdRisk(param);
                                insertTrack("设备检测接口请求失败[1]:" + error.getMessage(), null, null);
                            }
                        });
            }
        }, 3000);
    }

    // ====================== 公开方法 ======================

    public DeviceSecurityInfo collectDeviceInfo(Context context) {
        // Runs every probe synchronously on the caller's thread, including package-manager and
        // reflection work; the internal path calls it only from the thread that DeviceCheckTask
        // runs on.
        return InfoCollector.collectDeviceInfo(context);
    }

    public static List<DeviceSecurityInfo.AccessibilityInfo> listAccessibilityServices(Context context) {
        // Exposes the service enumeration on its own; callers must handle null, which is returned
        // when any lookup fails.
        return InfoCollector.listAccessibilityServices(context);
    }
}
