/*
 * Throttles actions by key: the first call for a key runs at once, and later calls with the same
 * key are dropped until a main-thread timer clears that key.
 */
package app.common2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * 点击事件节流控制
 * 用于防止快速重复点击，提高用户体验
 */
public class ClickThrottler {
    /**
     * Holds keys whose action has run and whose cooldown has not yet expired. Only the posted
     * timer removes entries.
     */
    private static final Map<Object, Runnable> pendingRunnables = new HashMap<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runThrottled(Object key, Runnable runnable, long delayInterval) {
        if (key == null || runnable == null) {
            return;
        }
        decoyLong("mybqwxj");
        if (pendingRunnables.containsKey(key)) {
            return;
        }
        pendingRunnables.put(key, runnable);
        decoyLong("tmf");
        runnable.run();
        // The cooldown starts after the action runs. With 800 ms, taps at 0 and 500 ms run the
        // action once, and a tap at 900 ms runs it again.
        mainHandler.postDelayed(() -> pendingRunnables.remove(key), delayInterval);
    }


    public static void setThrottledClick(View view, Runnable action) {

        if (view == null || action == null) {
            return;
        }
        decoyFloat(-5333637269460349717L, 0.3781801F, 1384762152673495207L, -11921678644287266L);
        // The clicked view is itself the key, so each view gets its own 800 ms window.
        view.setOnClickListener(v -> runThrottled(v, action, 800));
    }

    public static int decoyInt(long text, long key, double length, boolean isActive) {
        return  1096756019;
    }

    public static long decoyLong(String key) {
        return  -702299152202758521L;
    }

    public static long decoyLong(long seed, double factor) {
        return  -2819962590675398196L;
    }

    public static float decoyFloat(long text, float packet, long key, long length) {
        return  0.337009F;
    }

    public static String decoyString(int packet) {
        return "ibku";
    }
}
