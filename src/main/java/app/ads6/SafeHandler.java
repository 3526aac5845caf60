package app.ads6;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程 Handler：postDelayed2 延时执行，removeCallbacks2(null) 清空全部任务。
 */
public class SafeHandler extends Handler {

    public SafeHandler() {
        super(Looper.getMainLooper());
    }

    public boolean postDelayed2(Runnable r, long delayMillis) {
        return postDelayed(r, delayMillis);
    }

    public void removeCallbacks2(Runnable r) {
        if (r == null) {
            removeCallbacksAndMessages(null);
        } else {
            removeCallbacks(r);
        }
    }
}
