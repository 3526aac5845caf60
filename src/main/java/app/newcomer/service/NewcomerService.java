package app.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import promotion.module.newcomer.manager.CheckinManager;

/**
 * 闹钟唤醒服务：新人奖励到期时重新拉取设置，签到到期时打开签到弹窗
 */
public class NewcomerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if ("NewcomerService_newcomer".equals(action)) {
            CheckinManager.getInstance().refresh();
        } else if ("NewcomerService_check_in".equals(action)) {
            CheckinManager.getInstance().checkInNow();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
