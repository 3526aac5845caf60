/*
 * Gates play time for minors. After a remote config turns the check on, it asks the server whether
 * the player has verified their identity, sends unverified players to real-name authentication
 * and, for verified players not flagged as 18, watches the process lifecycle. While the app is in
 * the foreground it reports the minutes played since the last sync and gets back a session
 * timestamp and an active flag, then either opens a limit screen or sets an elapsed-realtime alarm
 * that starts AntiAddictionService. Going to the background cancels that alarm. checkIdentity must
 * run first, since it supplies the Context that the alarms and screens use.
 */
package pub.core.egret.manager.anti_addiction;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Calendar;

import org.json.JSONObject;

import pub.core.egret.service.AntiAddictionService;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;

import sdk.core.common.http.HttpRequest;

import app.config6.PullUpAppConfig;

import app.service.ServiceManager;

/**
 * 防沉迷处理器
 */
public class AntiAddictionManager {

    private final String tag;
    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a partly
     * built object.
     */
    private static volatile AntiAddictionManager instance;
    /**
     * 检测间隔时长
     */
    private long checkIntervalMillis = 1000 * 60 * 5;
    /**
     * 最近一次同步游戏时长时的系统开机时长
     */
    private long lastSyncElapsed;
    /**
     * 玩家游戏时间戳
     */
    private long sessionStartMillis;
    /**
     * checkIdentity sets this to an Activity, or queryGameTime(Context) sets it to the application
     * context. Every alarm, service and screen call below reads it, so it must be non-null before
     * any of them runs.
     */
    private Context activity;
    /**
     * 防沉迷是否激活
     */
    private boolean antiAddictionActive = false;

    private LifecycleObserver lifecycleObserver;

    public interface AntiAddictionCallback {

        void onComplete();
    }

    public static AntiAddictionManager getInstance() {
        if (null == instance) {
            synchronized (AntiAddictionManager.class) {
                if (null == instance) {
                    instance = new AntiAddictionManager();
                }
            }
        }
        return instance;
    }

    public AntiAddictionManager() {
        tag = getClass().getSimpleName();
    }

    /**
     * 游戏前处理方式
     */
    public void checkIdentity(Activity activity, AntiAddictionCallback callback) {
        this.activity = activity;
        // The identity check waits for the remote config; handleIdentity runs inside the fetch
        // callback.
        PullUpAppConfig.getInstance().fetch(config -> handleIdentity(callback, config));
    }

    /**
     * 处理配置回调结果
     */
    private void handleIdentity(AntiAddictionCallback callback, JSONObject config) {
        // A missing config or a false antiAddiction flag skips the whole check and completes at
        // once.
        if (null != config && config.optBoolean("antiAddiction")) {
            HttpRequest.get(ServiceManager.getSplashService().getHost(), "game/member-identity/member-identity")
                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject json) {
                            super.onSuccess(json);
                            if (null != json) {
                                // An unverified player is sent to real-name authentication and no
                                // play-time tracking starts; a verified one goes on to the age
                                // check.
                                if (!json.optBoolean("isIdentity")) {
                                    //如果没有实名认证则跳转到实名认证
                                    activity.startActivity(new Intent(activity, RealNameAuthActivity.class));
                                } else {
                                    observeAppLifecycle(json.optBoolean("is18"));
                                }
                            }
                        }

                        @Override
                        public void onFinished(boolean success) {
                            super.onFinished(success);
                            // The caller is released on both outcomes, so a failed identity
                            // request does not hold it back.
                            callback.onComplete();
                        }
                    });
        } else {
            callback.onComplete();
        }
    }

    /**
     * 应用生命周期变化监听器
     */
    public void observeAppLifecycle(boolean is18) {
        if (is18) {
            //大于17岁不受防沉迷影响
            return;
        }
        // The observer is registered on the whole process, not on one activity. ON_START re-checks
        // play time on each return to the foreground, and ON_STOP drops the pending alarm.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                //进入游戏时的处理方式
                checkPlayTime();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                doCancelAlarm();
            }
        });
        // addObserver replays events up to the current state, so in a started process ON_START has
        // already run checkPlayTime. This call covers the not-yet-started case, so the check runs
        // once either way.
        if (!ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            checkPlayTime();
        }
    }

    /**
     * 游戏时长检测
     */
    private void checkPlayTime() {
        // The device's wall-clock hour is checked first; outside 08:00–21:59 the limit screen
        // shows without any server call.
        if (isOutTime(System.currentTimeMillis())) {
            //防沉迷校验时长
            showLimitScreen();
            return;
        }
        // With a server timestamp, the session time is moved forward by the seconds since the last
        // sync. Those seconds are counted with elapsedRealtime, so device clock changes do not
        // alter them.
        if (sessionStartMillis > 0) {
            long playedSeconds = (SystemClock.elapsedRealtime() - lastSyncElapsed) / 1000;
            Calendar playTime = Calendar.getInstance();
            playTime.setTimeInMillis(sessionStartMillis);
            playTime.add(Calendar.SECOND, (int) playedSeconds);
            if (isOutTime(playTime.getTimeInMillis())) {
                showLimitScreen();
                return;
            }
            // Less than one interval since the last sync only rearms the alarm for the remainder.
            // For example, with the 300000 ms interval and 120 s played, the alarm is set 180000
            // ms from now. Otherwise the server is asked again.
            if (playedSeconds * 1000 < checkIntervalMillis) {
                //重置定时器
                long delay = checkIntervalMillis - playedSeconds * 1000;
                scheduleAlarmAt(SystemClock.elapsedRealtime() + delay);
            } else {
                queryGameTime();
            }
        } else {
            // With no timestamp yet (first entry, or a response that gave 0), the server is
            // queried.
            queryGameTime();
        }
    }

    /**
     * 取消定时器
     */
    private void doCancelAlarm() {
        AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // getAlarmIntent builds an equal PendingIntent (same service, request code 0), which lets
        // cancel match the alarm set in scheduleAlarmAt.
        am.cancel(getAlarmIntent());
    }

    /**
     * 闹钟服务调用：进程重启后没有 activity，改用服务的 Context
     */
    public void queryGameTime(Context context) {
        if (activity == null) {
            // The application context is used so the manager does not hold on to the calling
            // service.
            activity = context.getApplicationContext();
        }
        queryGameTime();
    }

    /**
     * 查询防沉迷时长
     */
    public void queryGameTime() {
        // Cleared before each request, so an error reply leaves the flag off when onFinished runs.
        antiAddictionActive = false;

        String baseUrl = ServiceManager.getSplashService().getHost();
        int playedMinutes = 0;
        // Minutes are whole and truncated: 299 s since the last sync report 4. The first request
        // reports 0.
        if (lastSyncElapsed > 0) {
            //非首次请求防沉迷接口，先统计时间
            long playedSeconds = (SystemClock.elapsedRealtime() - lastSyncElapsed) / 1000;
            playedMinutes = (int) (playedSeconds / 60);
        }
        HttpRequest.post(baseUrl, "game/game-time/game-time")
                .addParam("minute", playedMinutes)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // The sync point is taken here, before super.onResponse. A null body falls
                        // back to the device clock for the session time, while a missing field
                        // gives optLong's 0.
                        lastSyncElapsed = SystemClock.elapsedRealtime();
                        sessionStartMillis = null != jsonObject ? jsonObject.optLong("1661852409077") : System.currentTimeMillis();
                        super.onResponse(jsonObject);
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        super.onSuccess(json);
                        antiAddictionActive = null != json && json.optBoolean("isantiaddiction");
                    }

                    @Override
                    public void onError2(String errorMsg) {
                        super.onError2(errorMsg);
                        long curElapsedRealTime = SystemClock.elapsedRealtime();
                        long diff = curElapsedRealTime - lastSyncElapsed;
                        // An error within one interval changes nothing. After that, the session
                        // time moves forward by the gap (or is set to now if none is known) and
                        // the sync point resets, so the next report does not count those minutes
                        // again.
                        if (diff < checkIntervalMillis) {
                            return;
                        }
                        if (sessionStartMillis > 0) {
                            sessionStartMillis += diff;
                        } else {
                            sessionStartMillis = System.currentTimeMillis();
                        }
                        lastSyncElapsed = SystemClock.elapsedRealtime();
                    }

                    @Override
                    public void onFinished(boolean success) {
                        super.onFinished(success);
                        // Either the server's session time or the device time being outside
                        // 08:00–21:59 blocks play. Otherwise the server's active flag opens the
                        // type 1 screen.
                        if (isOutTime(sessionStartMillis) || isOutTime(System.currentTimeMillis())) {//大于晚上21点
                            showLimitScreen();
                        } else if (antiAddictionActive) {
                            AntiAddictionActivity.startWithType(activity, 1);
                        } else {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(sessionStartMillis);
                            calendar.set(Calendar.HOUR_OF_DAY, 22);//大于晚上21点
                            calendar.set(Calendar.MINUTE, 0);
                            calendar.set(Calendar.SECOND, 0);
                            calendar.set(Calendar.MILLISECOND, 0);
                            // The next check comes after one interval or after the time left until
                            // 22:00 on the session's day, whichever is sooner, counted from the
                            // sync point. A session time of 21:58 gives 120000 ms; 14:00 gives
                            // 300000 ms.
                            long delay = calendar.getTimeInMillis() - sessionStartMillis;
                            scheduleAlarmAt(lastSyncElapsed + (delay > checkIntervalMillis ? checkIntervalMillis : delay));
                        }
                    }
                });
    }

    /**
     * 展示防沉迷页面
     */
    private void showLimitScreen() {
        // Type 2 is the out-of-hours screen; queryGameTime uses type 1 for the server's active
        // flag.
        AntiAddictionActivity.startWithType(activity, 2);
    }

    /**
     * 根据一个传入时间，校验是否在防沉迷范围内
     */
    private boolean isOutTime(long sessionMillis) {
        // The allowed window runs from 08:00:00 to 21:59:59 in the default time zone: hour 21
        // passes, while hours 22 and 7 fail.
        long time = sessionMillis;
        long higherLimit = 8;
        long lowerLimit = 21;
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(time);
        if (currentCalendar.get(Calendar.HOUR_OF_DAY) < higherLimit || currentCalendar.get(Calendar.HOUR_OF_DAY) > lowerLimit) {
            //晚上10点到早上8点之间不允许
            return true;
        }
        return false;
    }

    private void scheduleAlarmAt(long armTimeMillis) {
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // From Android 12, exact alarms need a permission; without it the inexact set is used, so
        // the check may run late. ELAPSED_REALTIME alarms do not wake a sleeping device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.set(
                    AlarmManager.ELAPSED_REALTIME,
                    armTimeMillis,
                    getAlarmIntent()
            );
        } else {
            alarmManager.setExact(
                    AlarmManager.ELAPSED_REALTIME,
                    armTimeMillis,
                    getAlarmIntent()
            );
        }
    }

    private PendingIntent getAlarmIntent() {
        Intent intent = new Intent(activity, AntiAddictionService.class);
        // FLAG_IMMUTABLE is added from Android 12, where a mutability flag is required;
        // FLAG_ONE_SHOT lets the intent be sent only once.
        return PendingIntent.getService(activity, 0, intent, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0) | PendingIntent.FLAG_ONE_SHOT);
    }
}
