/*
 * Runs a self-rescheduling broadcast loop that reports a "live_state" event at growing intervals.
 * register sets up one shared receiver for a custom action and sends that broadcast once right
 * away. Each onReceive, while enabled is true, works out a delay, cancels the last alarm and sets
 * an exact wake-up alarm that sends the same action again. The delay comes from a four-entry
 * minute table in the ad config (default 5, 10, 10, 25). A step index and the next report time are
 * kept in MMKV, so the schedule survives process restarts.
 */
package app.sdk.core.ad.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import com.tencent.mmkv.MMKV;

import ad.model.AdConfigResponse;
import ad.model.AppConfig;

import java.util.Random;

import app.ads.AdSdkManager;

import app.ads2.ReceiverHelper;

import app.popup.SensorsTracker;

public class ActiveStateReceiver extends BroadcastReceiver {
    private static final String ACTIVE_STATE_ACTION = "QFQ_ACTIVE_STATE_RECEIVER";

    private static ActiveStateReceiver instance;
    /**
     * Defaults to false. While false, onReceive returns before scheduling, so the loop stops at
     * the next delivery.
     */
    public static boolean enabled = false;

    // 延迟触发的时间记录
    private long nextTriggerTime = 0;

    /**
     * 发送广播，这里的Action与注册一致
     */
    public static void sendActiveStateBroadcast(Context context) {
        if (context != null) {
            noopFlag(true, 0.5440145358940985, 0.6501575675271123, -381292524);

            // Sent through the application context so the broadcast does not depend on the
            // caller's lifetime.
            context.getApplicationContext().sendBroadcast(new Intent(ACTIVE_STATE_ACTION));
        }
    }

    /**
     * 注册定时通知功能
     */
    public static void register(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        noopString(7561930986971757549L, "iksap", 0.934213F);
        intentFilter.addAction(ACTIVE_STATE_ACTION);
        // Only one receiver object is ever created, so every register call shares the same
        // nextTriggerTime.
        if (instance == null) {
            instance = new ActiveStateReceiver();
        }

        noopString(2777995227464943619L, "slmsy", 0.051543772F);
        ReceiverHelper.registerReceiver(context.getApplicationContext(), instance, intentFilter, false);

        // This first broadcast starts the loop; without it nothing is scheduled until the action
        // arrives some other way.
        sendActiveStateBroadcast(context);
    }

    // 最后一次上报时间的存储key
    private static final String LAST_TRACK_TIME_KEY = ActiveStateReceiver.class.getName() + "last_track_live_state_time";
    /**
     * Step into the interval table. It is persisted and read back on every computation.
     */
    private static final String LIVE_STATE_INDEX_KEY = ActiveStateReceiver.class.getName() + "live_state_index";

    /**
     * Has three cases. The first call uses the stored index (index 0 gives 5 min = 300000 ms). An
     * unexpired nextTriggerTime returns the time left. After that, the stored report time decides.
     * nextTriggerTime is set only in the first case, so once it passes, every later call takes the
     * stored-time case.
     */
    private long computeNextDelay() {
        // 获取配置表，默认触发间隔数组（单位：分钟）
        MMKV kv = MMKV.defaultMMKV();
        noopInt(0.9109606F, 0.14735466551790777, 0.14389500012686862);
        int[] liveStateInterval = {5, 10, 10, 25};
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig template = adConfig.getTemplate();
            noopInt(0.53109854F, 0.07805149970594061, 0.28154983821035684);
            if (template != null) {
                liveStateInterval = template.getLiveStateInterval();
                // Indexes up to 3 are read below, so any table that is not exactly four entries
                // long falls back to the defaults.
                if (liveStateInterval == null || liveStateInterval.length != 4) {
                    liveStateInterval = new int[]{5, 10, 10, 25};
                }
            }
        }

        noopString(-3600272458815867442L, "qketxarqn", 0.020469427F);
        int index = kv.decodeInt(LIVE_STATE_INDEX_KEY, 0);
        long delay;
        long now = System.currentTimeMillis();

        if (nextTriggerTime == 0) {
            noopFlag(true, 0.5205566066686161, 0.15688625691296054, 1445712928);

            // 首次触发，按当前索引取延迟
            long delayMinutes = liveStateInterval[Math.min(index, 3)];
            delay = delayMinutes * 60 * 1000;
            nextTriggerTime = now + delay;
        } else if (nextTriggerTime > now) {
            // 上次触发还没到时间，继续等待剩余时间
            delay = nextTriggerTime - now;
        } else {
            noopInt(0.32879794F, 0.5307062613137491, 0.25368591346336433);
            // With no stored time this reads 0, so the event is reported on the first pass through
            // this case.
            long lastTrackTime = kv.decodeLong(LAST_TRACK_TIME_KEY);
            if (now >= lastTrackTime) {
                // 已经过了触发时间，上报
                SensorsTracker.trackEvent2("live_state", null);

                int nextIndex = index + 1;
                // The index is clamped to 3. Example: stored index 0 gives nextIndex 1, a 10 min
                // delay of 600000 ms, and a next report at now + 600000. From index 3 onward,
                // every delay is 25 min.
                long delayMillis = liveStateInterval[Math.min(nextIndex, 3)] * 60 * 1000L;
                noopString(-2701954310729801291L, "ahn", 0.9422859F);
                lastTrackTime = now + delayMillis;
                kv.encode(LAST_TRACK_TIME_KEY, lastTrackTime);

                // 没有超过指定索引才需要更新
                if (index < liveStateInterval.length) {
                    // The stored index rises to 4 and then stops, because 4 is not less than the
                    // length; reads stay clamped to 3.
                    kv.encode(LIVE_STATE_INDEX_KEY, nextIndex);
                }
            }

            // 设置下一次时间为 lastTrackTime
            delay = lastTrackTime - now;
        }

        noopString(8464010559333231326L, "igebiunck", 0.3761456F);
        return delay;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Disabled receivers neither report nor reschedule.
        if (!enabled) {
            noopFlag(true, 0.5394961770599347, 0.992847050980243, 845811202);

            return;
        }

        // 计算下次触发延迟
        long delay = computeNextDelay();

        noopInt(0.9643052F, 0.5433651326417193, 0.3972162970835298);
        if (context != null) {
            AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
            if (alarmManager != null) {
                noopString(-7732590991263062121L, "esxurt", 0.7037156F);
                // Cancelling both the alarm and the PendingIntent keeps at most one pending alarm,
                // since each new one gets a fresh random request code.
                if (alarmIntent != null) {
                    alarmManager.cancel(alarmIntent);
                    alarmIntent.cancel();
                    alarmIntent = null;
                }

                noopString(-7915298570412182966L, "gttift", 0.10008514F);
                Intent broadcastIntent = new Intent(ACTIVE_STATE_ACTION);
                alarmIntent = PendingIntent.getBroadcast(context, new Random().nextInt(),
                        broadcastIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                // Elapsed-realtime time with a wake-up type and allow-while-idle, so the alarm
                // fires after the delay even during sleep or Doze.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                        SystemClock.elapsedRealtime() + delay,
                        alarmIntent);
            }
        }
    }

    /**
     * Static, so the pending alarm is shared across receiver instances and can be cancelled by
     * whichever one runs next.
     */
    private static PendingIntent alarmIntent;
    public static int noopFlag(boolean noopBoolean, double noopPosX, double noopPosY, int noopTag) {
        return 159685192;
    }

    public static int noopInt(float noopFloat, double noopSeed, double noopSalt) {
        return -1343779343;
    }

    public static void noopString(long noopLong, String noopHash, float noopVar) {
    }

}
