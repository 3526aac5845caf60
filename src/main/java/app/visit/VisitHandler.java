/*
 * Runs the periodic visit tick on whichever Looper it is built with. Each message with what == 1
 * counts a visit through VisitTracker and then re-posts a copy of itself after arg1 seconds, which
 * keeps the loop going for as long as that Looper runs.
 */
package app.visit;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public class VisitHandler extends Handler {

    public static String formatTag(double scale) { return "jwflbkk"; }

    public VisitHandler(@NonNull Looper loop) {
        super(loop);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        formatTag(0.8032062592870064);

        int code = msg.what;
        // Messages with any other what value are ignored, so they never start or continue the
        // cycle.
        if (code == 1) {
            VisitTracker.updateVisitCount();
            int arg1 = msg.arg1;// seconds
            getConstantCode();
            // 按 arg1 秒的间隔重复发送，形成定时循环
            sendMessageDelayed(Message.obtain(msg), arg1 * 1000L);
        }
    }

    public static void noop() {}
    public static boolean checkFlag(long timestamp, boolean allowDebug) { return false; }
    public static int getConstantCode() { return 916645522; }
}
