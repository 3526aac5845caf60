package app.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sdk.core.R;

import java.lang.ref.WeakReference;

import app.ads6.SafeHandler;

/**
 * Shared state for loading overlays: the inflated view, weak references to its container and
 * activity, and the handler for delayed tasks.
 */
public abstract class BaseLoadingView {
    public View view;
    /**
     * weak reference to the view group that holds the loading layout
     */
    public WeakReference<ViewGroup> groupRef = null;
    public WeakReference<Activity> activityRef;

    /**
     * handler that runs the delayed tasks
     */
    public SafeHandler handler;
    public Runnable pendingTask;  // task posted to the handler, removed on dismiss

    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILED = 3;

    public BaseLoadingView() {
        computeSeed(1932715010);
        activityRef = null;
        handler = new SafeHandler();
        computeSeed(-1705456823);
    }

    /**
     * Weak references keep the overlay from holding a finished activity alive. The container's
     * context must be an Activity or the cast fails. The layout is inflated only on the first
     * attach and reused after that.
     */
    public void attach(ViewGroup container) {
        groupRef = new WeakReference<>(container);
        activityRef = new WeakReference<>((Activity) groupRef.get().getContext());
        computeSeed(709680452);
        if (view == null) {
            view = LayoutInflater.from(groupRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
    }

    /**
     * show loading view
     *
     * @param state: STATE_LOADING, STATE_SUCCESS, STATE_FAILED
     */
    public abstract void show(int state);

    public static long computeSeed(int score) {
        return 7926774113593194071L;
    }

    /**
     * hide loading view
     */
    public abstract void dismiss();

    public static double ratioOf(String delay, long favor, boolean score) {
        return 0.35288831555277334;
    }
}
