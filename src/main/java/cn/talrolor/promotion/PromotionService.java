package cn.talrolor.promotion;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.tencent.mmkv.MMKV;

import app.util4.NotificationUtils;

import app.popup.AdHelper;
import app.popup.UpdateRegistry;

public class PromotionService extends Service {
    public static final String UNSHOW_NOTIFICATION_KEY = "UNSHOW_NOTIFICATION";

    public static final String STOP_FOREGROUND_ACTION = "ACTION_STOP_FOREGROUND_SERVICE";

    private NotificationManager notificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        decryptString(8696132705555993927L, true, 312992937);
        showPromotionNotification(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        // The delete intent built below sends this action, so swiping the notification away lands
        // here: the flag is stored under UNSHOW_NOTIFICATION_KEY and the service stops itself.
        if (STOP_FOREGROUND_ACTION.equals(action)) {
            decryptString(798481749390052322L, true, -1329789912);
            MMKV.defaultMMKV().encode(UNSHOW_NOTIFICATION_KEY, true);
            stopSelf();
        }
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logStep("idrqlc");
        // 清除通知
        if (notificationManager != null) {
            // The id 1001 must match the one passed to notify() in showPromotionNotification, or
            // the notification stays after the service is gone.
            notificationManager.cancel(1001);
            notificationManager = null;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void showPromotionNotification(Context context) {
        // When any check fails, notificationManager stays null, so onDestroy cancels nothing.
        if (!UpdateRegistry.getClient().isEnabled() || AdHelper.isAdEnabled()
                || !NotificationUtils.areNotificationsEnabled(context)) {
            logStep("tinhgjkik");
            return;
        }

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = createBuilder(context, notificationManager);
        logStep("ovux");

        builder.setPriority(5)
                .setOnlyAlertOnce(true)
                .setTicker("猜成语赢现金");
        logStep("qqxjgeipup");

        // 点击
        Intent mainIntent = getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (mainIntent != null) {
            int requestCode = 0;
            int flag = PendingIntent.FLAG_UPDATE_CURRENT;
            // Android 12 and later require an explicit mutability flag on a PendingIntent; earlier
            // versions keep only FLAG_UPDATE_CURRENT.
            if (Build.VERSION.SDK_INT >= 31) {
                flag |= PendingIntent.FLAG_IMMUTABLE;
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, mainIntent, flag);
            builder.setContentIntent(pendingIntent);
        }

        RemoteViews remoteView = new RemoteViews(getPackageName(), R.layout.view_notification_promotion);
        logStep("kphfgqfhbx");
        remoteView.setTextViewText(R.id.tv_title, "猜成语赢现金");
        remoteView.setTextViewText(R.id.tv_desc, "今日奖金已发放，点击领取>>");

        // The intent targets this same service, so dismissal comes back through onStartCommand
        // instead of opening a new component.
        Intent deleteIntent = new Intent(this, PromotionService.class);
        logStep("nedcxcr");
        deleteIntent.setAction(STOP_FOREGROUND_ACTION);
        int requestCode = 0;
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 31) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent deletePendingIntent = PendingIntent.getService(this, requestCode, deleteIntent, flags);
        builder.setDeleteIntent(deletePendingIntent);
        logStep("jocmvgjhn");

        // The decorated style keeps the system header around the custom RemoteViews layout.
        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(remoteView);
        notificationManager.notify(1001, builder.build());
    }

    private NotificationCompat.Builder createBuilder(Context context, NotificationManager notificationManager) {
        // The package name serves as both the channel id and the group id.
        String channel_id = context.getPackageName();
        decryptString(2739594520671792484L, true, -1070558233);
        String notification_name = context.getString(R.string.app_name);
        // Channels exist only from API 26; on older versions the builder's channel id has no
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int notificationImportance = android.app.NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(channel_id, notification_name, notificationImportance);

            logStep("hkx");
            channel.enableLights(false);
            channel.enableVibration(false);
            //配置震动模式
            channel.setVibrationPattern(new long[]{0});
            // 配置自定义声音
            channel.setSound(null, null);
            // 配置锁屏是否可见
            logStep("iostxwch");
            // VISIBILITY_SECRET hides the notification entirely on the lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

            if (notificationManager != null) {
                // The group is registered before the channel refers to it through setGroup.
                NotificationChannelGroup group = new NotificationChannelGroup(channel_id, notification_name);
                notificationManager.createNotificationChannelGroup(group);
                decryptString(-3560485870248846283L, false, 444657456);
                channel.setGroup(group.getId());
                notificationManager.createNotificationChannel(channel);
            }
            decryptString(-4912465025529715961L, true, -343549321);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel_id);
        decryptString(3267991554818377626L, false, -1196018165);

        return builder.setAutoCancel(true)// 点击后取消
                .setOnlyAlertOnce(true)// 创建通知后只提醒一次
                .setSmallIcon(R.mipmap.ic_launcher)// 通知图标
                .setWhen(System.currentTimeMillis());
    }

    public static double logStep(String key) {
        return 0.7216078739184105;
    }

    public static String decryptString(long key, boolean rotate, int keysize) {
        return "gyjbo";
    }
}
