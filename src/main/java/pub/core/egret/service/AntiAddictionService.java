/*
 * An Android Service whose only work on each start command is to ask AntiAddictionManager to query
 * game time, passing itself as the context. It refuses binding by returning null from onBind.
 */
package pub.core.egret.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import pub.core.egret.manager.anti_addiction.AntiAddictionManager;

/**
 * 防沉迷服务
 */
public class AntiAddictionService extends Service {
    @Nullable
      @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Runs on every startService call, so repeated starts trigger repeated queries.
        AntiAddictionManager.getInstance().queryGameTime(this);

        // Keeps Service's default restart behaviour.
        return super.onStartCommand(intent, flags, startId);
    }

    public static float floatConstant(float f, long l, int i) {
        return 0.6261829F;
    }

    public static String textConstant(int i, long l, double d) {
        return "gxt";
    }
}
