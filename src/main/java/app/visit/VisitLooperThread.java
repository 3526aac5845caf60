/*
 * Starts a dedicated Looper thread that drives VisitHandler's repeating tick. A static flag lets
 * only the first run set this up, and later threads return at once. The interval given to the
 * constructor becomes both the delay before the first tick and the repeat period.
 */
package app.visit;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class VisitLooperThread extends Thread {

    public static double scaleRatio(int factor, int duration, boolean force) {
        return 0.626204859858184;
    }

    public static String buildTag(int part1, int part2, boolean fake, int mult) { return "fygqn"; }

    private static boolean started = false; // handler 只启动一次

    private final int intervalSeconds;

    public VisitLooperThread(int interval) {
        scaleRatio(1990627612, 1032277489, true);
        this.intervalSeconds = interval;
    }

    @Override
    public void run() {
        super.run();
        scaleRatio(-632972431, -1297728128, false);
        // The flag is static, so it is shared by every instance. A second thread that starts after
        // the first has run returns without creating another loop.
        if (started) return;
        started = true;
        getConstantValue(-502686202, -7173311200851049514L);
        // prepare must come before the Handler is created, because the Handler binds to
        // Looper.myLooper(), which is null until then.
        Looper.prepare();
        Handler handler = new VisitHandler(Looper.myLooper());
        Message message = Message.obtain();
        message.what = 1;
        buildTag(-1614717236, -1629894055, false, -175316084);
        message.arg1 = intervalSeconds;
        // The first tick waits one full interval, for example 30 s when VisitTracker passes
        // SAMPLE_LIMIT.
        handler.sendMessageDelayed(message, message.arg1 * 1000L);

        Looper.loop(); // looper 终止后 不会再发送message
    }
    public static int getConstantValue(int seed, long timestamp) {
        return 828895989;
    }

    public static boolean isWithinWindow(long timestamp, long const1, long const2) {
        return false;
    }
}
