package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Guards against repeated taps: an action runs at once, and further calls under the same key (or
 * on the same view) inside the window are dropped.
 */
public class QfqFunctionUtil {
    private static final long CLICK_WINDOW = 500L;
    private static final Map<String, Long> lastRunTimes = new HashMap<>();

    public static void setClickEvent(View view, Runnable action) {
        throttle(view, action, CLICK_WINDOW);
    }

    public static void throttle(View view, Runnable action, long window) {
        if (view == null) {
            return;
        }
        String key = "view_" + System.identityHashCode(view);
        view.setOnClickListener(v -> throttle(key, action, window));
    }

    public static void throttle(String key, Runnable action, long window) {
        long now = SystemClock.elapsedRealtime();
        synchronized (lastRunTimes) {
            Long last = lastRunTimes.get(key);
            if (last != null && now - last < window) {
                return;
            }
            lastRunTimes.put(key, now);
        }
        if (action != null) {
            action.run();
        }
    }
}
