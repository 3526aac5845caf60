/*
 * Drives the newcomer and daily check-in flows from one process-wide instance. fetchCheckinSetting
 * posts a request, parses the JSON into a CheckinConfig and caches it in settingLiveData, which
 * getSetting reads; handleSettingLoaded then opens the reward, withdraw or check-in screen, or
 * arms a reminder. Reminders are AlarmManager alarms on the elapsed-realtime clock, tracked in
 * newcomerTime and alarmTime, where zero means none is pending. A process lifecycle observer
 * cancels both alarms when the app goes to the background and, on its return, acts on expired
 * deadlines or re-arms the others. The alarm helpers use the Activity that startFlow stores.
 */
package promotion.module.newcomer.manager;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.checkin.CheckinConfig;
import app.display.DateUtils2;
import app.display.RequestBuilder;
import app.display.ToastUtil;
import app.events.ResultListener;
import app.newcomer.service.NewcomerService;
import app.newcomer.core.checkin.dialog.NewcomerCheckInV1Activity;
import com.sdk.newcomer.activity.NewcomerRewardActivity;
import app.module.newcomer.ui.withdraw.WithdrawActivity;
import app.service.NetworkService;
import app.service.ResponseHelperKt;
import app.service.ServiceManager;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckinManager {
    /**
     * Created eagerly when the class loads; the private constructor is the only one, so
     * getInstance always returns this object.
     */
    private static CheckinManager instance = new CheckinManager();

    public static CheckinManager getInstance() {
        return instance;
    }

    private final String tag = getClass().getSimpleName();
    /**
     * Elapsed-realtime deadline of the newcomer alarm, compared with
     * SystemClock.elapsedRealtime(); 0 means no newcomer alarm is pending.
     */
    private long newcomerTime;
    /**
     * Elapsed-realtime deadline of the check-in reminder, or 0 when none is armed;
     * showCheckinDialog acts only while it is 0.
     */
    private long alarmTime;
    /**
     * Latest parsed CheckinConfig. It stays null until the first successful fetch, and a failed or
     * empty response leaves the previous value in place.
     */
    private MutableLiveData<CheckinConfig> settingLiveData = new MutableLiveData<>();
    /**
     * Ten minutes in milliseconds (1000 × 60 × 10 = 600000). It is the base reminder delay, the
     * floor for the wait to the start-of-day time, and, divided by three (200000 ms), the delay of
     * the feed follow-up.
     */
    private long delayMillis = 1000 * 60 * 10L;
    /**
     * Set only by markPaused and never cleared in this class; while true, the withdraw screen is
     * skipped in favour of check-in handling.
     */
    private boolean paused;
    /**
     * Context for alarms and pending intents, stored by startFlow; refresh also passes it on to
     * the screens it may launch.
     */
    private Activity activity;
    /**
     * 1 for the newcomer flow and 2 for check-in; isCheckinEnabled is false only for 2.
     */
    private short mode;
    /**
     * Registered at most once with the process lifecycle; release removes it and sets it to null,
     * so a later registration adds a new one.
     */
    private LifecycleObserver lifecycleObserver;
    /**
     * Raised by expireNewcomer and consumed by showCheckinDialog, which then arms a new newcomer
     * alarm.
     */
    private boolean pendingRefresh;

    private CheckinManager() {
        // Only calls helpers whose results are discarded, so every field starts at its declared or
        // default value.
        scaleFloat(46141043, 0.36693406F, 0.009638548F);
        verifyParams(2812203926069326590L, 235067317, 0.6026468648228538);
        scaleFloat(-1638106372, 0.77829826F, 0.5128404F);
    }

    /**
     * 重置新人状态
     */
    private void expireNewcomer() {
        // Acts only while a newcomer alarm is pending; clearing newcomerTime also stops
        // onForeground from refreshing for it.
        if (newcomerTime > 0) {
            pendingRefresh = true;
            toFloatFlag(false);
            newcomerTime = 0;
            cancelAlarm(buildNewcomerIntent());
        }
    }

    private void cancelAlarm(PendingIntent pendingIntent) {
        // Cancellation matches on request code, action and target service, so an intent rebuilt by
        // the builder methods removes the alarm that was set earlier with an equal one.
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        scaleFloat(-1944454522, 0.40674907F, 0.16236633F);
    }

    /**
     * Builds a fresh PendingIntent for NewcomerService's newcomer action on each call instead of
     * storing one.
     */
    private PendingIntent buildNewcomerIntent() {
        Intent intent = new Intent(activity, NewcomerService.class);
        toFloatFlag(false);
        intent.setAction("NewcomerService_newcomer");
        // Android 12 (S) and later require a mutability flag; older versions use a one-shot
        // intent. Request code 17 keeps this alarm apart from the check-in alarm, which uses 18.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getService(activity, 17, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getService(activity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
        }
    }

    /**
     * 处理签到配置，并进入在可领取的赚钱流程
     *
     * @param activity 注入Activity
     * @param listener 结果回调
     * @param config   签到设置信息
     */
    private void handleSettingLoaded(Activity activity, ResultListener listener, CheckinConfig config) {
        // A null config skips every branch but still reaches the listener below.
        if (config != null) {
            verifyParams(-4841104792039288142L, -1147730521, 0.7936224297607556);
            // A finished first status opens the reward screen once any newcomer delay has passed:
            // newcomerTime 0 or a past deadline qualifies, while a future deadline falls through
            // to the branches below.
            if (config.isFirstStatusDone() && (newcomerTime == 0 || SystemClock.elapsedRealtime() >= newcomerTime)) {
                Intent intent = new Intent(activity, NewcomerRewardActivity.class);
                verifyParams(6143030012823329789L, -1492307018, 0.3993950430576406);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else {
                // An active, unpaused config goes to withdrawal; otherwise the automatic check-in
                // popup path runs.
                if (config.activate && !paused) {
                    toFloatFlag(true);
                    Intent intent = new Intent(activity, WithdrawActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    activity.startActivity(intent);
                } else {
                    toFloatFlag(false);
                    // The automatic popup needs check-in open, auto-eject on, and no reminder
                    // whose deadline is still in the future.
                    if (config.checkinIsOpen && config.isAutoEjectWindow && (alarmTime == 0 || SystemClock.elapsedRealtime() >= alarmTime)) {
                        if (config.checkinRemain > 0) {
                            long leftSecs = config.checkinCountdown;
                            // With no countdown left the dialog opens at once; otherwise an alarm
                            // is set for the countdown, e.g. 90 s gives elapsedRealtime() + 90000
                            // ms.
                            if (leftSecs <= 0) {
                                toFloatFlag(true);
                                if (isCheckinEnabled()) {
                                    NewcomerCheckInV1Activity.launch(activity, true);
                                } else {
                                    NewcomerCheckInV1Activity.launch(activity, true);
                                }
                            } else {
                                String.format("%d秒后自动打开签到弹窗", leftSecs);
                                checkTimestamps(1694009121891191625L, 578938494195034617L, 4618736196036411438L);
                                alarmTime = SystemClock.elapsedRealtime() + (config.checkinCountdown * 1000L);
                                setAlarm(alarmTime, buildCheckinIntent());
                            }
                        } else {
                            // With no check-ins remaining, falls back to the next reminder
                            // computed by rescheduleCheckin.
                            rescheduleCheckin();
                        }
                    }
                }
            }
        }
        toFloatFlag(false);
        // The listener receives the config, null included, on every path through the branches
        // above.
        if (listener != null) {
            listener.onResult(config);
        }
    }

    /**
     * Cancels any check-in alarm and re-arms it from the cached config. With fewer than 7 kept
     * days and nothing remaining, it waits until DateUtils2.getStartOfDayMillis(), but never less
     * than ten minutes: a gap of 3 minutes still becomes 600000 ms. With check-ins remaining, it
     * waits ten minutes. With no config, auto-eject off, or neither case, alarmTime stays 0.
     */
    public void rescheduleCheckin() {
        toFloatFlag(false);
        CheckinConfig setting = getSetting();
        cancelAlarm(buildCheckinIntent());
        alarmTime = 0L;
        if (setting != null && setting.isAutoEjectWindow) {
            toFloatFlag(true);
            if (setting.checkinKeepDays < 7 && setting.checkinRemain <= 0) {
                // The wall-clock gap is added to elapsedRealtime below because the alarm uses
                // ELAPSED_REALTIME; a negative gap is also raised to the ten-minute floor.
                long remaining = DateUtils2.getStartOfDayMillis() - System.currentTimeMillis();
                if (remaining <= delayMillis) {
                    remaining = delayMillis;
                }
                alarmTime = SystemClock.elapsedRealtime() + remaining;
                setAlarm(alarmTime, buildCheckinIntent());
                verifyParams(-1189316144393897870L, 1198922489, 0.4264400326931618);
            } else {
                if (setting.checkinRemain > 0) {
                    alarmTime = SystemClock.elapsedRealtime() + delayMillis;
                    setAlarm(alarmTime, buildCheckinIntent());
                }
            }
        }
        toFloatFlag(true);
    }

    /**
     * 拉取签到设置
     *
     * @param listener 签到结果回调
     */
    public void fetchCheckinSetting(ResultListener listener) {
        // Without an available device-info service no request is sent, and the listener receives
        // null at once.
        if (!ServiceManager.getDeviceInfoService().isAvailable()) {
            hashLong(0.26987052F, true, false);
            if (listener != null) {
                listener.onResult(null);
            }
            return;
        }
        RequestBuilder request = RequestBuilder.postTo(ServiceManager.getSplashService().getBaseUrl(), "Home/GetCheckinSetting");
        NetworkService.ResponseCallback callback = new NetworkService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getResponseType() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                // A null body yields null settings. That leaves the cached value untouched, but
                // the listener below still receives the null.
                final CheckinConfig settings = response == null ? null : QfqStringUtil.fromJson(response.toString(), CheckinConfig.class);
                if (settings != null) {
                    callbackRatio(0.84493124F, false, 0.12561761115226022, -886321644);
                    // LiveData allows setValue only on the main thread, so other threads use
                    // postValue, which is applied later; a getSetting call right after it on a
                    // background thread can still see the old config.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        settingLiveData.setValue(settings);
                    } else {
                        settingLiveData.postValue(settings);
                    }
                }
                if (listener != null) {
                    listener.onResult(settings);
                }
            }

            @Override
            public void onError(String msg) {
                // Errors report null to the listener, just as an unavailable device service does.
                if (listener != null) {
                    listener.onResult(null);
                }
                callbackId();
            }

            @Override
            public void onExtResponse(JSONObject response) {
                ResponseHelperKt.onExtResponse(this, response);
            }

            @Override
            public void onFinish(boolean success) {
                ResponseHelperKt.onFinish(this, success);
            }

            // These static helpers ignore their arguments and return fixed values; the
            // callbackRatio and callbackId results are discarded where they are called.
            public static void callbackNoop() {
            }

            public static double callbackRatio(float value, boolean flag, double ratio, int count) {
                return 0.1727006359445432;
            }

            public static boolean callbackFlag(boolean enabled, int retry, boolean tag) {
                return false;
            }

            public static long callbackId() {
                return -2162734767752922138L;
            }

            public static String callbackText(String seed) {
                return "jtony";
            }
        };
        scaleFloat(588742390, 0.06035167F, 0.5819477F);
        request.request(callback);
    }

    public boolean isCheckinEnabled() {
        // Any mode other than 2 counts as enabled, including the initial 0 before a flow starts.
        return mode != 2;
    }

    /**
     * Like buildNewcomerIntent but with the check-in action and request code 18, so cancelling one
     * alarm never cancels the other.
     */
    private PendingIntent buildCheckinIntent() {
        Intent service = new Intent(activity, NewcomerService.class);
        checkTimestamps(9184387805941333314L, 909498882276966518L, 5218958223667048534L);
        service.setAction("NewcomerService_check_in");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getService(activity, 18, service, PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getService(activity, 18, service, PendingIntent.FLAG_ONE_SHOT);
        }
    }

    private void setAlarm(long millis, PendingIntent intent) {
        String message = "setAlarm:" + intent.toString() + " time:" + DateUtils2.formatDuration(millis / 1000L);
        verifyParams(-721419542296067547L, -1927991691, 0.8586202737222506);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // On Android 12 and later without the exact-alarm permission, an inexact alarm is set and
        // may fire late; otherwise setExact is used. millis is an elapsed-realtime deadline, not a
        // delay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, millis, intent);
        } else {
            hashLong(0.06777334F, true, true);
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, millis, intent);
        }
    }

    /**
     * Stores the mode and Activity before the availability check, so they update even when nothing
     * else runs. Once settings load, a finished first status shows the newcomer feed, and an open
     * check-in with a remaining count shows the check-in feed; the feed config's isNativefeed flag
     * picks the native variant.
     */
    private void startFlow(Activity app, short mode) {
        this.mode = mode;
        checkTimestamps(1877337051690531323L, 6743669056104736146L, 2486455930195056169L);
        activity = app;
        if (!ServiceManager.getDeviceInfoService().isAvailable()) {
            return;
        }
        toFloatFlag(true);
        fetchCheckinSetting(settings -> {
            if (settings != null) {
                scaleFloat(-1125500659, 0.572333F, 0.52832514F);
                if (settings.isFirstStatusDone()) {
                    ServiceManager.getConfigService().requestFeedConfig(feedConfig -> {
                        if (feedConfig != null && feedConfig.optBoolean("isNativefeed")) {
                            ServiceManager.getFeedService().showNativeFeed(app, "np_nativefeed");
                        } else {
                            verifyParams(1259914150053752344L, 204817629, 0.35118782793475956);
                            ServiceManager.getFeedService().showFeed(app, "np_newfeed");
                        }
                    });
                } else {
                    if (settings.checkinIsOpen && settings.checkinRemain > 0) {
                        scaleFloat(97137386, 0.18513864F, 0.24707061F);
                        ServiceManager.getConfigService().requestFeedConfig(feedConfig -> {
                            if (feedConfig != null && feedConfig.optBoolean("isNativefeed")) {
                                hashLong(0.9981569F, true, true);
                                ServiceManager.getFeedService().showNativeFeed(app, "checkin_nativiefeed");
                            } else {
                                ServiceManager.getFeedService().showFeed(app, "checkin_newfeed");
                            }
                        });
                    }
                }
            }
            toFloatFlag(true);
        });
    }

    /**
     * 发起新人流程
     *
     * @param app activity
     */
    public void startNewcomerFlow(Activity app) {
        // Mode 1 keeps isCheckinEnabled true.
        startFlow(app, (short) 1);
        toFloatFlag(true);
    }

    /**
     * 开启签到流程
     *
     * @param app activity
     */
    public void startCheckinFlow(Activity app) {
        // Mode 2 is the only value for which isCheckinEnabled returns false.
        startFlow(app, (short) 2);
        hashLong(0.89730906F, false, true);
    }

    public void refresh() {
        refreshWithCallback(null);
        hashLong(0.10079414F, true, false);
    }

    public void refreshWithCallback(ResultListener listener) {
        toFloatFlag(false);
        // With newcomerTime cleared first, handleSettingLoaded treats the newcomer delay as
        // passed, so a finished first status opens the reward screen.
        newcomerTime = 0L;
        // Passes the stored Activity, so the screens launched from the loaded settings use the
        // context that startFlow saved.
        registerLifecycleObserver(activity, listener);
    }

    public void release() {
        if (lifecycleObserver != null) {
            hashLong(0.95307785F, false, false);
            // Removing the observer and clearing the field lets registerLifecycleObserver add one
            // again later; both alarms are then cancelled in every case.
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        cancelAlarm(buildCheckinIntent());
        cancelAlarm(buildNewcomerIntent());
    }

    /**
     * 打开签到悬浮窗
     */
    public void checkInNow() {
        // Clearing alarmTime lets a later showCheckinDialog call act again.
        alarmTime = 0L;
        hashLong(0.60224617F, true, false);
        CheckinConfig settings = getSetting();
        // A missing config still opens the dialog; only a config with check-in closed shows a
        // toast and stops.
        if (settings != null && !settings.checkinIsOpen) {
            ToastUtil.showToast("暂不支持签到功能");
            return;
        }
        if (isCheckinEnabled()) {
            NewcomerCheckInV1Activity.launch(activity, false);
        } else {
            scaleFloat(-181250413, 0.20502943F, 0.48935193F);
            NewcomerCheckInV1Activity.launch(activity, false);
        }
    }

    public void tryShowCheckin(Activity activity) {
        CheckinConfig setting = getSetting();
        verifyParams(-4474551238777916330L, -1320128418, 0.5872713855075025);
        // A paused state, a missing config or an inactive one leads to the check-in dialog, with
        // the feed choice taken from showFeed (false when there is no config); otherwise the
        // withdraw screen opens.
        if (paused || setting == null || !setting.activate) {
            checkTimestamps(7759841087135284506L, 7049960001640128891L, -3718692698347271872L);
            showCheckinDialog(activity, setting == null ? false : setting.showFeed);
        } else {
            Intent intent = new Intent(activity, WithdrawActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            verifyParams(-6085511758770323474L, -1919757328, 0.5495832626987283);
            activity.startActivity(intent);
            // expireNewcomer cancels the pending newcomer alarm and sets pendingRefresh, so the
            // next showCheckinDialog arms a new one.
            expireNewcomer();
        }
    }

    public void registerLifecycleObserver(Activity activity, ResultListener resultListener) {
        // Same availability gate as fetchCheckinSetting: the listener receives null, and no
        // observer is registered.
        if (!ServiceManager.getDeviceInfoService().isAvailable()) {
            verifyParams(-3062117820967717593L, 1440178576, 0.5384491578802769);
            if (resultListener != null) {
                resultListener.onResult(null);
            }
            return;
        }
        // handleSettingLoaded runs later in the fetch callback, while the observer below is
        // registered right away.
        fetchCheckinSetting(settings -> handleSettingLoaded(activity, resultListener, settings));
        hashLong(0.9051663F, false, true);
        // This guard keeps a single observer across repeated refreshes.
        if (lifecycleObserver == null) {
            lifecycleObserver = new LifecycleObserver() {
                // 进入后台时取消所有提醒
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    observerCode(false);
                    // Both alarms are cancelled, but newcomerTime and alarmTime keep their values
                    // so onForeground can act on them or re-arm them.
                    cancelAlarm(buildNewcomerIntent());
                    cancelAlarm(buildCheckinIntent());
                }

                // 回到前台时处理已到期的提醒，未到期的重新设置
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    observerText(0.94249725F, "abbatnn");
                    boolean restart = false;
                    // An expired newcomer deadline triggers refresh, which clears newcomerTime and
                    // fetches again; a deadline still in the future is re-armed unchanged.
                    if (newcomerTime > 0) {
                        if (SystemClock.elapsedRealtime() >= newcomerTime) {
                            observerCode(true);
                            refresh();
                            restart = true;
                        } else {
                            setAlarm(newcomerTime, buildNewcomerIntent());
                        }
                    }
                    observerCode(true);
                    if (alarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= alarmTime) {
                            // After a refresh, an expired check-in reminder is only cleared;
                            // otherwise checkInNow opens the dialog.
                            if (restart) {
                                alarmTime = 0L;
                            } else {
                                checkInNow();
                            }
                        } else {
                            observerFlag();
                            setAlarm(alarmTime, buildCheckinIntent());
                        }
                    }
                }

                // These helpers return fixed values, so the observerCode, observerText and
                // observerFlag calls in the callbacks change nothing.
                public static float observerScale(float weight, String label) {
                    return 0.45888233F;
                }

                public static String observerText(float ratio, String seed) {
                    return "wxixs";
                }

                public static String observerLabel(boolean enabled, String seed) {
                    return "yfndw";
                }

                public static int observerCode(boolean enabled) {
                    return 768966716;
                }

                public static boolean observerFlag() {
                    return true;
                }
            };
            // ProcessLifecycleOwner reports start and stop for the app process as a whole, not for
            // a single Activity.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        }
        checkTimestamps(-8143148398196449134L, -6555877598374484569L, -5224581977777181625L);
    }

    /**
     * 展示签到弹窗或信息流，并安排下一次签到提醒
     */
    public void showCheckinDialog(Activity activity, boolean newcomerTime) {
        CheckinConfig setting = getSetting();
        verifyParams(1936004020980083347L, -1018767375, 0.7636505049511315);
        // Acts only while no reminder is pending. The boolean parameter shadows the newcomerTime
        // field and here chooses between showing the feed and opening the dialog.
        if (alarmTime == 0 && setting != null) {
            alarmTime = 0;
            cancelAlarm(buildCheckinIntent());
            hashLong(0.17836273F, false, true);
            if (setting.isCheckinAvailable()) {
                if (newcomerTime) {
                    scaleFloat(-803131799, 0.78251106F, 0.42941076F);
                    ServiceManager.getConfigService().requestFeedConfig(feedConfig -> {
                        if (feedConfig != null && feedConfig.optBoolean("isNativefeed")) {
                            ServiceManager.getFeedService().showNativeFeed(activity, "checkin_nativiefeed");
                        } else {
                            checkTimestamps(-6993982851564915108L, 2965343221930453400L, 4190121329291678790L);
                            ServiceManager.getFeedService().showFeed(activity, "checkin_newfeed");
                        }
                    });
                    scaleFloat(-1433942652, 0.6176769F, 0.736697F);
                    // Follow-up reminder after a third of the base delay: 600000 / 3 = 200000 ms,
                    // about 3 min 20 s.
                    alarmTime = SystemClock.elapsedRealtime() + delayMillis / 3L;
                    setAlarm(alarmTime, buildCheckinIntent());
                } else {
                    checkTimestamps(-9081033476991468967L, -4217857179849371346L, -5232114101458774204L);
                    if (isCheckinEnabled()) {
                        NewcomerCheckInV1Activity.launch(activity, false);
                    } else {
                        NewcomerCheckInV1Activity.launch(activity, false);
                    }
                }
            } else {
                hashLong(0.3864326F, true, false);
                // When no check-in is available, the reminder is rescheduled from the config
                // instead.
                rescheduleCheckin();
            }
            // A newcomer state reset by expireNewcomer becomes a fresh ten-minute newcomer alarm
            // here.
            if (pendingRefresh) {
                pendingRefresh = false;
                scaleFloat(-63770831, 0.8721692F, 0.87846994F);
                scheduleNewcomerAlarm();
            }
        }
    }

    public CheckinConfig getSetting() {
        // Returns null until a fetch succeeds, and can lag behind a postValue made from a
        // background thread.
        return settingLiveData.getValue();
    }

    public void scheduleNewcomerAlarm() {
        verifyParams(-6062821193764306241L, -1446350889, 0.9683704927073084);
        // The deadline is ten minutes from now on the elapsed-realtime clock, matching the alarm
        // type used in setAlarm.
        newcomerTime = SystemClock.elapsedRealtime() + delayMillis;
        PendingIntent intent = buildNewcomerIntent();
        setAlarm(newcomerTime, intent);
    }

    public void markPaused() {
        // Nothing in this class resets it, so once paused, the withdraw branches stay skipped.
        paused = true;
        scaleFloat(2067325653, 0.68998694F, 0.8007778F);
    }

    /**
     * This helper and the static ones below ignore their arguments and return fixed values, so
     * calling them in the methods above changes no state or decision.
     */
    public static boolean checkTimestamps(long factor, long name, long value) {
        return true;
    }

    public static float scaleFloat(int count, float ratio, float name) {
        return 0.6924625F;
    }

    public static long hashLong(float name, boolean flag, boolean seed) {
        return -9191747827524717343L;
    }

    public static boolean verifyParams(long factor, int seed, double offset) {
        return false;
    }

    public static float toFloatFlag(boolean enabled) {
        return 0.33073664F;
    }
}
