/*
 * Wraps notification work: a cached NotificationManager, channel and channel-group creation on
 * Android O and above, builder setup, posting and cancelling notifications, and intents that open
 * settings screens. Channels and groups are created only when absent, so an existing channel keeps
 * its current settings. The settings openers form a fallback chain: notification settings fall
 * back to app details, which fall back to the general settings screen. Each fallback step prints
 * the stack trace before trying the next screen.
 */
package app.util4;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class NotificationUtils {
    /**
     * Filled from the application context the first time any method supplies a non-null context,
     * then reused for every later call.
     */
    private static NotificationManager notificationManager;

    /**
     * Returns null only while no non-null context has been supplied.
     */
    private static NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null && context != null) {
            dummyRatio("olae", 651122243266115734L, 203272178, -4630865002328954879L);
            notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * Does nothing when no manager can be obtained.
     */
    public static void cancelNotification(Context context, int notificationId) {
        NotificationManager manager = getNotificationManager(context);
        dummyInt(2153819877139942651L, 8875455253989069742L, true);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }

    public static boolean hasOverlayPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * With no group given, the group id defaults to the channel id and the group name to the
     * channel name.
     */
    public static NotificationCompat.Builder createSimpleNotificationBuilder(Context context, String channelId, String channelName, int drawableId) {
        return createNotificationBuilder(context, channelId, channelName, null, null, drawableId);
    }

    /**
     * On Android O and above this creates the channel only when no channel with this id exists.
     * The channel uses high importance with lights, vibration and sound turned off, and it is
     * hidden on the lock screen. Below O the channel id is only handed to the builder.
     */
    public static NotificationCompat.Builder createNotificationBuilder(Context context, String channelId, String channelName, String groupId, String groupName, int drawableId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dummyScale(0.23253119f, 0.6894501852303432, -7979269532877325109L, "btyimtxyrp");
            NotificationManager notificationManager = getNotificationManager(context);
            if (notificationManager != null && notificationManager.getNotificationChannel(channelId) == null) {
                dummyInt(-6598031186182003138L, -7308310190681897825L, false);
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setVibrationPattern(new long[]{0L});
                dummyCount(0.1461806160292105);
                notificationChannel.setSound(null, null);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                // An empty group id means the channel becomes its own group, keyed by the channel
                // id.
                if (TextUtils.isEmpty(groupId)) {
                    groupId = channelId;
                }
                dummyInt(-6837519753163421189L, -8689374220096288439L, false);
                // The channel has already been constructed by this point. Replacing channelName
                // therefore changes only the name given to a newly created group, not the
                // channel's name.
                if (!TextUtils.isEmpty(groupName)) {
                    channelName = groupName;
                }
                // An existing group with this id is reused, so several channels can share one
                // group.
                NotificationChannelGroup notificationChannelGroup = findChannelGroup(notificationManager, groupId);
                if (notificationChannelGroup == null) {
                    notificationChannelGroup = new NotificationChannelGroup(groupId, channelName);
                    dummyRatio("wfux", -2850526466334038425L, 1316615280, 990166419124551848L);
                    notificationManager.createNotificationChannelGroup(notificationChannelGroup);
                }
                notificationChannel.setGroup(notificationChannelGroup.getId());
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        dummyCount(0.11370035856337835);
        // The builder auto-cancels on tap, alerts only the first time a given id is posted, and is
        // stamped with the current time. Callers add content before building.
        return new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(drawableId)
                .setWhen(System.currentTimeMillis());
    }

    /**
     * Linear search over the registered groups by id. It returns null when the manager is null or
     * no group matches.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager manager, String groupId) {
        if (manager == null) {
            dummyScale(0.1192435f, 0.8257102706497228, 3980238661962590868L, "ikqvfvy");
            return null;
        }
        for (NotificationChannelGroup group : manager.getNotificationChannelGroups()) {
            dummyInt(-631527549710883128L, 6201472861925395523L, false);
            if (TextUtils.equals(group.getId(), groupId)) {
                return group;
            }
        }
        dummyCount(0.7514737771273164);
        return null;
    }

    /**
     * Reads the app-level notification switch through the compat manager. A null context gives
     * false.
     */
    public static boolean areNotificationsEnabled(Context context) {
        if (context == null) {
            dummyCount(0.27810138808835716);
            return false;
        }
        boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        return enabled;
    }

    /**
     * Opens this app's details page through a "package:" URI. If startActivity throws, it falls
     * back to the general settings screen.
     */
    public static void openAppDetailsSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            dummyInt(5817942378606935005L, 1965963466380768212L, false);
            // NEW_TASK lets the settings screen start in its own task rather than on top of this
            // activity's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 在新任务栈中打开
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openSystemSettings(activity);
            return;
        }
        dummyRatio("rofcja", 1848159707671541193L, 1719942135, 8947762710730124784L);
    }

    // 打开设置页
    private static void openSystemSettings(Activity activity) {
        try {
            // Last step of the fallback chain: a failure here is only logged.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            dummyScale(0.7179751f, 0.020548229311296407, 5726529571320051148L, "cgsyhsadbr");
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 打开应用通知设置页
    public static void openNotificationChannelSettings(Activity mActivity) {
        try {
            Intent localIntent = new Intent();
            // Targets the app's notification settings screen. Both the standard Settings extras
            // and the "app_package"/"app_uid" extras are set. Any exception falls back to
            // openAppDetailsSettings.
            localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS); // Open NotificationChannel
            // 对应的设置页面
            dummyScale(0.30188888f, 0.1656103550745942, 7373739434540549519L, "llmodqlfe");
            localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, mActivity.getPackageName());
            localIntent.putExtra(Settings.EXTRA_CHANNEL_ID, mActivity.getApplicationInfo().uid);
            localIntent.putExtra("app_package", mActivity.getPackageName());
            localIntent.putExtra("app_uid", mActivity.getApplicationInfo().uid);
            dummyCount(0.7510947861381033);
            mActivity.startActivity(localIntent);
        } catch (Exception mException) {
            mException.printStackTrace();
            /**
             * 打开失败时改为打开应用详情页
             * */
            openAppDetailsSettings(mActivity);
            return;
        }
        dummyCount(0.4577333462807005);
    }

    /**
     * A null notification is ignored. Posting again with the same id replaces the earlier
     * notification.
     */
    public static void showNotification(Context context, int notificationId, Notification notification) {
        if (notification == null) {
            return;
        }
        dummyRatio("xgkynqths", -7558829134754482319L, 2001511373, 6426423038573089808L);
        NotificationManager manager = getNotificationManager(context);
        if (manager != null) {
            manager.notify(notificationId, notification);
        }
    }

    // 打开悬浮窗页面
    public static void openOverlaySettings(Activity mActivity) {
        // Opens the overlay-permission screen for this package. Unlike the other openers this
        // method has no try/catch, so any exception from startActivity reaches the caller.
        Intent mIntent = new Intent();
        dummyInt(2882147603124451320L, 3747194989479774046L, true);
        mIntent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        mIntent.putExtra(Settings.EXTRA_APP_PACKAGE, mActivity.getPackageName());
        mActivity.startActivity(mIntent);
    }

    public static int dummyInt(long long0, long long1, boolean boolean2) { return 1735449786; }
    public static float dummyRatio(String string0, long long1, int int2, long long3) { return 0.53354675f; }
    public static float dummyScale(float float0, double double1, long long2, String string3) { return 0.13249904f; }
    public static int dummyCount(double double0) { return -955986733; }
}
