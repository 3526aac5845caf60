package ad.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import app.visit.VisitTracker;

/**
 * 访问统计的定时器：收到 timerAction 时计一次访问（到了上传时间就上传），再用闹钟在一个上传间隔后重发 timerAction。
 * VisitTracker.init 注册它并立即发出第一次广播。
 */
public class AlarmReceiver extends BroadcastReceiver {

    public static final String timerAction = AlarmReceiver.class.getName() + ".TIMER";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !timerAction.equals(intent.getAction())) {
            return;
        }
        VisitTracker.updateVisitCount();

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            PendingIntent next = PendingIntent.getBroadcast(context, 0, new Intent(timerAction),
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + VisitTracker.UPLOAD_INTERVAL_MS, next);
        }
    }
}
