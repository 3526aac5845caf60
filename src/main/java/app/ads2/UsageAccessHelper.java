package app.ads2;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.List;

import app.ads.model.CallbackInfo;
import bridge.WebViewHost;

/**
 * QFQ2019.checkIfAppHasRunning：没有"查看使用情况"权限时打开设置页（请求码 17，宿主返回后再调一次）；
 * 有权限时看 pkgName 在 timestamp（秒）之后是否运行过，回调页面 callback('1'/'0')。
 */
public class UsageAccessHelper {

    public static final int REQUEST_USAGE_ACCESS = 17;

    private static CallbackInfo asked;

    public static void showUsageAccessFor(CallbackInfo info, WebViewHost host) {
        Activity activity = host.getActivity();
        if (info == null || activity == null) {
            return;
        }
        if (!hasUsageAccess(activity)) {
            if (asked == info) {
                // 从设置页回来仍未授权
                asked = null;
                host.callJs(info.callback, 0);
                return;
            }
            asked = info;
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            if (host.getFragment() != null) {
                host.getFragment().startActivityForResult(intent, REQUEST_USAGE_ACCESS);
            } else {
                activity.startActivityForResult(intent, REQUEST_USAGE_ACCESS);
            }
            return;
        }
        asked = null;
        host.callJs(info.callback, hasRunSince(activity, info.pkgName, info.timestamp * 1000L) ? 1 : 0);
    }

    static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                context.getApplicationInfo().uid, context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    static boolean hasRunSince(Context context, String pkgName, long sinceMillis) {
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usm == null || pkgName == null) {
            return false;
        }
        List<UsageStats> stats = usm.queryUsageStats(UsageStatsManager.INTERVAL_BEST, sinceMillis, System.currentTimeMillis());
        if (stats == null) {
            return false;
        }
        for (UsageStats s : stats) {
            if (pkgName.equals(s.getPackageName()) && s.getLastTimeUsed() >= sinceMillis) {
                return true;
            }
        }
        return false;
    }
}
