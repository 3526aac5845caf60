package app.tracking;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 记录最近创建的 Activity（ActivityTracker 注册的生命周期回调调用）。
 */
public class ActivityMonitor {

    private static WeakReference<Activity> lastCreated;

    public static void onCreated(Activity activity) {
        lastCreated = new WeakReference<>(activity);
    }

    public static Activity getLastCreated() {
        return lastCreated == null ? null : lastCreated.get();
    }
}
