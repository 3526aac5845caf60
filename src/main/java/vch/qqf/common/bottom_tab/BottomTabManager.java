package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

/**
 * Carries a tab switch request (a tab name or page url) to the home screen. A value put while no
 * observer is set is kept and handed to the next observer; each value is delivered once, on the
 * main thread (putValue may be called from any thread).
 */
public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TabObserver observer;
    private String pending;

    public interface TabObserver {
        void onTabChanged(String value);
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void putValue(String value) {
        mainHandler.post(() -> {
            pending = value;
            dispatch();
        });
    }

    /**
     * Called on the main thread.
     */
    public void observer(TabObserver tabObserver) {
        observer = tabObserver;
        dispatch();
    }

    public void removeObserver() {
        observer = null;
    }

    private void dispatch() {
        if (observer != null && pending != null) {
            String value = pending;
            pending = null;
            observer.onTabChanged(value);
        }
    }
}
