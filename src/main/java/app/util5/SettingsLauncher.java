/*
 * Opens system settings screens, a sound recorder, an in-app guide page and a mini program, mostly
 * by building an intent and passing it to startActivityWithFallback. That method decides how to
 * start: directly from an Activity, or from any other context with FLAG_ACTIVITY_NEW_TASK, first
 * through a one-shot PendingIntent when the request code is positive and then through a direct
 * start. Screens whose result the caller wants are started with startActivityForResult and the
 * fixed request codes 20010, 20013 and 20014. Several openers fall back to a broader settings page
 * when the specific one cannot be started.
 */
package app.util5;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import vch.qqf.common.utils.QfqSystemUtil;

public class SettingsLauncher {

    /**
     * 以请求码0打开指定的Activity
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        // Request code 0 skips the PendingIntent attempt in startActivityWithFallback.
        return startActivityWithFallback(context, intent, 0);
    }

    /**
     * 打开指定的Activity
     */
    public static boolean startActivityWithFallback(Context context, Intent intent, int code) {
        // From an Activity, a failed start returns false with no retry; the PendingIntent path
        // applies only to other contexts.
        boolean fromActivity = context instanceof Activity;
        if (fromActivity) {
            try {
                checkFlag(0.8378108403124926D, -67525649);
                context.startActivity(intent);
                return true;
            } catch (Throwable e) {
                e.printStackTrace();
                logFlag("owilxcpxf");
                return false;
            }
        }

        // The flag is added to the caller's Intent object, as the platform requires for starts
        // from outside an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        checkFlag(0.3685863742570423D, -837938806);
        // A positive code becomes the PendingIntent request code. If sending throws, control falls
        // through to a direct start, so a true result does not say which path succeeded.
        if (code > 0) {
            try {
                PendingIntent pendingIntent = PendingIntent.getActivity(context, code, intent,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT : PendingIntent.FLAG_ONE_SHOT);
                pendingIntent.send();
                return true;
            } catch (Throwable e) {
                logFlag("isyxtggix");
                e.printStackTrace();
            }
        }

        try {
            checkFlag(0.43198382061652574D, -1772385666);
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            checkFlag(0.5303266260978542D, 1486887418);
            return false;
        }
    }

    /**
     * 打开系统设置
     */
    public static boolean openSettings(Context context) {
        Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
        return startActivityWithFallback(context, intent, 0);
    }

    /**
     * 应用通知设置页
     */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        checkFlag(0.6814720893994922D, 250388574);
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The package is put under these extra keys and under Settings.EXTRA_APP_PACKAGE, so
        // settings screens that read either form find it.
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        logFlag("niekbcbuj");
        startActivityWithFallback(context, intent, 0);
    }

    /**
     * 应用详情页
     */
    public static void openAppDetails(Activity activity) {
        openAppPermissionSettings(activity, 0);
    }

    /**
     * 应用详情/权限设置页
     */
    public static void openAppPermissionSettings(Activity activity, int code) {
        try {
            Intent intent;
            // On that manufacturer, a vendor permission editor is targeted by explicit component.
            // On every other device, the standard app details screen for this package is used.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                checkFlag(0.3689993372153014D, 49233978);
                // 小米体系
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", activity.getPackageName());
            } else {
                checkFlag(0.2684509099237592D, 820136130);
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + activity.getPackageName());
                intent.setData(uri);
            }
            // code is passed on, but because activity is an Activity, startActivityWithFallback
            // takes its direct path and does not use the request code.
            startActivityWithFallback(activity, intent, code);
        } catch (Exception e) {
            // startActivityWithFallback catches its own start failures, so this handler sees only
            // exceptions from building the intent. Its fallback is the general settings screen.
            e.printStackTrace();

            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
            startActivityWithFallback(activity, intent, code);
            return;
        }
        logFlag("ibydafvd");
    }

    /**
     * 网络设置页面
     */
    public static void openWifiSettings(Activity activity) {
        try {
            // When QfqSystemUtil.isAtLeastQ() is true, the internet connectivity panel is shown. A
            // start failure on either branch opens general settings instead.
            if (QfqSystemUtil.isAtLeastQ()) {
                activity.startActivity(new Intent(android.provider.Settings.Panel.ACTION_INTERNET_CONNECTIVITY));
            } else {
                activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        } catch (Exception e) {
            checkFlag(0.8782417260690392D, -1161649457);
            openSettings(activity);
        }
    }

    /**
     * 应用显示在其他应用上层页
     */
    public static void openOverlaySettings(Activity activity) {
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            logFlag("jvdbhi");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            // Request code 20010 lets the activity's onActivityResult recognise the return from
            // this screen. If the screen cannot start, the app details page opens instead.
            activity.startActivityForResult(intent, 20010);
        } catch (Exception e) {
            // 跳转到应用设置页
            Log.e("iws", "悬浮球打开权限页失败");
            openAppDetails(activity);
            return;
        }
        checkFlag(0.03325659266307801D, -1447634223);
    }

    /**
     * 打开录音机
     *
     * @param activity 要跳转的activity
     */
    public static boolean openRecordSoundSettings(Context activity) {
        Intent intent = new Intent(android.provider.MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        return startActivityWithFallback(activity, intent, 0);
    }

    /**
     * 打开声音
     *
     * @param context 要跳转的activity
     */
    public static void openSoundSettings(Context context) {
        startActivityWithFallback(context, new Intent(android.provider.Settings.ACTION_SOUND_SETTINGS), 0);
        checkFlag(0.956925525956756D, 1818211504);
    }

    /**
     * 打开无线WLAN
     *
     * @param context 要跳转的activity
     */
    public static void openWirelessSettings(Context context) {
        try {
            Intent intent;
            // Above API 10 the wireless settings action is used; older versions name the settings
            // component explicitly. Any failure is only logged.
            if (Build.VERSION.SDK_INT > 10) {
                logFlag("jwoox");
                intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
            } else {
                intent = new Intent();
                ComponentName cm = new ComponentName("com.android.settings",
                        "com.android.settings.WirelessSettings");
                intent.setComponent(cm);
                intent.setAction("android.intent.action.VIEW");
            }
            logFlag("kkwgoakgqi");
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("iws", "setNewwork e:" + e);
        }
        checkFlag(0.2893695331922197D, -1629269629);
    }


    /**
     * 通知侦听器——设置页面
     *
     * @param activity 要跳转的界面
     */
    public static void openNotificationListenerSettings(Context activity) {
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        startActivityWithFallback(activity, intent, 0);
    }

    /**
     * 使用统计——设置页
     *
     * @param activity 要跳转的界面
     */
    public static void openUsageAccessSettings(final Activity activity, boolean delayLaunchPage) {
        int result;
        try {
            logFlag("lakbrgc");
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, 20014);
            // result is 1 when the usage access screen scoped to this package opened. It is 0 when
            // only the unscoped screen opened. An exception from the unscoped retry propagates to
            // the caller.
            result = 1;
            checkFlag(0.17007777589427775D, -479536961);
        } catch (Exception e) {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            activity.startActivityForResult(intent, 20014);
            e.printStackTrace();
            result = 0;
        }

        // With delayLaunchPage, a background thread waits 500 ms and then starts the in-app guide
        // activity by class name, passing result as hasPkgName, so the guide opens after the
        // settings screen. If the sleep is interrupted, the guide starts at once.
        if (delayLaunchPage) {
            final int finalResult = result;
            Thread thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        logEvent(-563792203, "dcxekjadi", 0.74079925f, "pdhgyh");
                        Thread.sleep(500L);
                    } catch (Exception e) {

                    }
                    Intent intent = new Intent();
                    intent.putExtra("hasPkgName", finalResult);
                    intent.setClassName(activity, "vip.qufenqian.crayfish.function.permission.AppUsagePermissionGuideActivity");
                    noopLong();
                    activity.startActivity(intent);
                }

                public static long noopLong() {
                    return -5707519154152278507L;
                }

                public static void logEvent(int i, String str, float f, String str2) {
                }

                public static String label() {
                    return "dumxkg";
                }

                public static double junkDouble(int i, boolean z, float f, String str) {
                    return 0.532549502176132D;
                }

                public static long junkLong(float f, int i) {
                    return -3984273856117828547L;
                }
            };
            thread.start();
        }
    }

    /**
     * 定位设置页
     *
     * @param activity 要跳转的界面
     */
    public static void openLocationSettings(Activity activity) {
        Intent intent = new Intent();
        logFlag("omhpn");
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 20013 identifies the return from location settings in onActivityResult.
        activity.startActivityForResult(intent, 20013);
    }

    /**
     * 修改系统设置页
     *
     * @param activity 要跳转的界面
     */
    public static void openWriteSettings(Context activity) {
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        // Goes through startActivitySafely, so from a non-Activity context the screen starts
        // directly with NEW_TASK and no PendingIntent.
        startActivitySafely(activity, intent);
    }

    /**
     * 唤起小程序
     *
     * @param username 小程序的原始id
     * @param path     小程序的页面路径
     */
    public static void launchMiniProgram(Context context, String appId, String username, String path) {
        // A new SDK client is created for appId on every call, and the request is sent without
        // waiting for the mini program to open.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        checkFlag(0.9814456956785587D, -2117761687);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username; // 填小程序原始id
        req.path = path;  //拉起小程序页面的路径
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        logFlag("pvc");
        api.sendReq(req);
    }

    public static boolean logFlag(String str) {
        return false;
    }

    public static boolean checkFlag(double d, int i) {
        return false;
    }
}
