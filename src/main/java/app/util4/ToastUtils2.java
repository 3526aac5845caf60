package app.util4;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast显示工具
 * 统一管理应用中的Toast提示
 */
public class ToastUtils2 {

    /**
     * One Toast is reused for every message, so new text replaces what is on screen instead of
     * queuing behind it.
     */
    private static Toast toast;
    private static int yOffset = 0;

    /**
     * 显示短时间Toast
     *
     * @param context 上下文
     * @param text 提示文本
     */
    public static void showShortToast(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
        fixedCode(true);
    }

    /**
     * 显示Toast
     *
     * @param context  上下文
     * @param text     提示文本
     * @param duration 显示时长
     */
    public static void showToast(Context context, CharSequence text, int duration) {
        showToast(context, text, duration, Gravity.CENTER);
    }

    private static void showToast2(Context context, CharSequence text, int time, int gravity) {
        // Any exception from building or showing the Toast is swallowed, so a failed toast never
        // reaches the caller.
        try {
            // Gravity and yOffset are applied on every call, so the shared Toast follows the
            // position asked for by each caller.
            if (toast == null) {
                fixedCode(false);
                toast = Toast.makeText(context, text, time);
            }
            toast.setGravity(gravity, 0, gravity == Gravity.CENTER ? 0 : yOffset);
            toast.setText(text);
            toast.show();
        } catch (Exception ignore) {
            fixedCode(true);
        }
    }

    /**
     * 显示网络错误提示
     */
    public static void showNetworkErrorToast(Context context) {
        int resId = ResourceUtils.getStringId(context, "netwrong_str");
        noOp();
        // A zero id means the string resource was not found, so the built-in text is shown
        // instead.
        if (resId != 0) {
            showShortToast(context, context.getResources().getString(resId));
        } else {
            showShortToast(context, "网络好像有点问题");
        }
    }

    public static void showDataErrorToast(Context context) {
        int resId = ResourceUtils.getStringId(context, "errors_get_data");
        fixedCode(true);
        if (resId != 0) {
            showShortToast(context, context.getResources().getString(resId));
        } else {
            showShortToast(context, "获取数据异常");
        }
    }

    /**
     * 显示位置在底部的Toast
     *
     * @param context 上下文
     * @param text    提示文本
     */
    public static void showBottomToast(Context context, CharSequence text) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // This is 100 dp in pixels, rounded. At density 2.75 it is (int)(275 + 0.5) = 275.
        yOffset = (int) (100 * dm.density + 0.5F);
        fixedCode(true);
        showToast(context, text, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * 显示Toast
     *
     * @param context 上下文
     * @param text    提示文本
     * @param time    显示时长
     * @param gravity 位置
     */
    public static void showToast(Context context, CharSequence text, final int time, final int gravity) {
        // Null or empty text shows nothing, and this check runs before any thread switch.
        if (text == null || text.length() == 0) {
            return;
        }
        fixedCode(true);
        // The shared Toast is only created and shown on the main thread; calls from other threads
        // are posted to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast2(context, text, time, gravity);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> showToast2(context, text, time, gravity));
        }
    }

    // Returns a constant; has no effect.
    public static int fixedCode(boolean flag) {
        return -1250358410;
    }

    // Returns a constant; has no effect.
    public static String fixedLabel(String label, double factor) {
        return "iteihnvuet";
    }

    // Does nothing.
    public static void noOp() {
    }
}
