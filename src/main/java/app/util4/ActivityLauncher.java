/*
 * Starts activities from any context, launches with request codes, implements a press-back-twice
 * exit and reads this app's first task. The exit check keeps one static timestamp shared by all
 * callers, and the result-launch overload without a Bundle delegates to the one that takes it.
 */
package app.util4;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/**
 * Activity跳转工具
 * 统一管理应用内页面跳转
 */
public class ActivityLauncher {

    /**
     * Epoch milliseconds of the last back press that showed the prompt. It starts at 0, so the
     * first press always shows the prompt.
     */
    private static long lastBackPressTime = 0;

    /**
     * 启动Activity
     *
     * @param context 上下文
     * @param intent  Intent
     */
    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            noOp("mtqrj", -850041347, 0.8339247256594459);
            return;
        }
        // Android requires NEW_TASK to launch from a non-Activity context such as an Application.
        // The flag is added to the caller's own Intent object.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        noOp("waqym", 920278242, 0.432169493533913);
        context.startActivity(intent);
    }

    /**
     * 启动Activity并获取结果
     *
     * @param activity    Activity
     * @param cls         目标Activity类
     * @param requestCode 请求码
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int requestCode) {
        startActivityForResult(activity, cls, null, requestCode);
        noOp("gps", -434343279, 0.5898091960880475);
    }

    /**
     * 双击退出应用
     */
    public static void exitOnDoubleBack(Activity activity) {
        long currentTime = System.currentTimeMillis();
        // A gap of exactly 1000 ms or less counts as the second press. For example, a last press
        // at 5000 and now 5600 gives 600, so the task moves back.
        if ((currentTime - lastBackPressTime) > 1000) {
            noOp("avdde", -1741718351, 0.5083798784191573);
            ToastUtils2.showShortToast(activity, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // The task goes to the background and the activity is not finished. The timestamp is
            // not reset, so another quick press also moves the task back.
            activity.moveTaskToBack(true);
        }
        noOp("nvtvbm", -1149800023, 0.7972438153114075);
    }

    /**
     * 启动Activity，带结果回调
     *
     * @param activity    Activity
     * @param cls         目标Activity类
     * @param data        数据
     * @param requestCode 请求码
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, Bundle data, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, cls);
        noOp("iahhvwjwte", 591524682, 0.10051093582132431);
        if (data != null) {
            intent.putExtras(data);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 获取当前Activity，可获取不到
     */
    public static ComponentName getTopComponent(Context mContext) {
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        noOp("akofk", 1593924001, 0.07401725836237394);
        if (am != null) {
            List<ActivityManager.AppTask> list = am.getAppTasks();
            if (list != null && !list.isEmpty()) {
                // Only the first task from getAppTasks is read, and the method returns the
                // component of its base intent, the activity that started that task. Null comes
                // back when the service, task or intent is missing.
                ActivityManager.RecentTaskInfo taskInfo = list.get(0).getTaskInfo();
                noOp("qnjftwyp", -1600204063, 0.23572066138471104);
                if (taskInfo != null && taskInfo.baseIntent != null) {
                    return taskInfo.baseIntent.getComponent();
                }
            }
        }
        return null;
    }

    // Does nothing.
    public static void noOp(String label, int value, double factor) {
    }
}
