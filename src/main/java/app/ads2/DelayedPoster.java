package app.ads2;

import android.os.Handler;

/**
 * 在给定 Handler 上延迟执行任务，repeat 为 true 时按同一间隔重复执行。
 */
public class DelayedPoster {

    private final Handler handler;

    public DelayedPoster(Handler handler) {
        this.handler = handler;
    }

    public void scheduleDelayed(final Runnable task, final long delayMillis, final boolean repeat) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                task.run();
                if (repeat) {
                    handler.postDelayed(this, delayMillis);
                }
            }
        }, delayMillis);
    }
}
