/*
 * Sends "limitWindow" statistics events for a named popup: one when it is shown and one for the
 * user's agree or disagree choice. Both methods send nothing when the name is null or empty.
 */
package app.util4;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

/**
 * 弹窗展示、统计
 */
public class LimitWindowStats {

    /**
     * 展示
     */
    public static void reportPopupShown(String adName) {
        if (TextUtils.isEmpty(adName)) {
            noOp("ndfydqh", true, 0.44080584025834446);
            return;
        }
        // Each call creates a new event and sends it at once, so repeated calls produce repeated
        // events.
        QfqStatistics statistics = QfqStatistics.create("limitWindow")
                    .params("limit_win_name", adName)
                    .params("limit_win_event", "弹窗展示");
        fixedNumber();
        statistics.send();
    }

    /**
     * 同意和不同意
     */
    public static void reportPopupEvent(String adName, boolean isAgree) {
        if (TextUtils.isEmpty(adName)) {
            fixedLabel(3638314066826053126L, "aimri", 0.609602075773042);
            return;
        }
        // The name and the event label are two params on the same builder, and isAgree picks the
        // agree or disagree label.
        QfqStatistics statistics = QfqStatistics.create("limitWindow")
                .params("limit_win_name", adName);
        noOp("sraqw", false, 0.5471233068839768);
        statistics.params("limit_win_event", isAgree ? "同意" : "不同意")
                .send();
    }

    // Returns a constant; has no effect.
    public static String fixedLabel(long value, String label, double factor) {
        return "drcnao";
    }

    // Does nothing.
    public static void noOp(String label, boolean flag, double factor) {
    }

    // Returns a constant; has no effect.
    public static long fixedNumber() {
        return -9210932934024127350L;
    }
}
