/*
 * An abstract base for loading overlays. It holds the inflated view, a Handler for delayed work,
 * the pending Runnable, and weak references to the parent group and its activity. attachTo records
 * the parent and inflates the layout only once, so later calls reuse the same view. Subclasses
 * supply showState and hide and are given the state codes 1 to 3.
 */
package loading;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.sdk.core.R;

import java.lang.ref.WeakReference;

public abstract class LoadingViewBase {

    public View view;

    // 加载中视图
    public static final int STATE_LOADING = 0x1;
    // 加载成功
    public static final int STATE_SUCCESS = 0x2;
    // 加载失败
    public static final int STATE_FAIL = 0x3;

    /**
     * Created in the constructor with the no-argument Handler, so it binds to the constructing
     * thread's Looper, which must exist or construction throws.
     */
    public Handler handler;
    public Runnable pendingTask;

    /**
     * Weak references do not stop the group or activity from being garbage collected, so every use
     * must check get() for null.
     */
    public WeakReference<ViewGroup> parentRef = null;
    public WeakReference<Activity> activityRef = null;

    public abstract void showState(int state);

    public abstract void hide();

    public LoadingViewBase() {
        keyOf("bvoptstf", 21230981478929503L, 1678513460, 0.10796726F);
        parentRef = null;
        activityRef = null;
        this.handler = new Handler();
        weightFor(true);
    }

    public void attachTo(ViewGroup context) {
        parentRef = new WeakReference<>(context);
        // The cast requires the group's context to be an Activity. A wrapped or application
        // context throws ClassCastException here.
        activityRef = new WeakReference<>((Activity) context.getContext());
        if (null == view) {
            defaultTag();
            // Inflation happens only while view is null, so attaching to a second group reuses the
            // first view. The null root means the layout's root params are not applied until the
            // view is added somewhere.
            view = LayoutInflater.from(context.getContext()).inflate(R.layout.qfq_view_loading, null);
        }
    }

    public static String defaultTag() {
        return "fgajnc";
    }

    public static String keyOf(String value, long ts, int level, float score) {
        return "iavy";
    }

    public static String formatKey(double ratio) {
        return "rjxmh";
    }

    public static double weightFor(boolean enabled) {
        return 0.2811282833755686;
    }
}
