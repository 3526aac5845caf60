package constants;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 广告加载时盖在页面内容上的全局加载层：start() 显示（状态 1），dismiss() 隐藏（状态 2）。
 * 加载层的视图由 reportLoadingView 设置的 AdEventHandler 创建。
 */
public class AdEvents {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_SUCCESS = 2;

    private static volatile AdEvents instance;
    private static AdEventHandler defaultHandler;

    public static AdEvents getInstance() {
        if (instance == null) {
            synchronized (AdEvents.class) {
                if (instance == null) {
                    instance = new AdEvents();
                }
            }
        }
        return instance;
    }

    /**
     * 设置创建加载层视图的 handler
     */
    public static void reportLoadingView(AdEventHandler handler) {
        defaultHandler = handler;
    }

    /**
     * 为 activity 的内容区创建一个加载层
     */
    public AdEventListener createListener(Activity activity) {
        return new AdEventListener(activity, defaultHandler);
    }

    public interface AdEventHandler {
        View createItemView(AdEventListener holder, View convertView, int status);
    }

    public static class AdEventListener {
        private final Activity activity;
        private final AdEventHandler handler;
        private Runnable callback;
        private View statusView;

        AdEventListener(Activity activity, AdEventHandler handler) {
            this.activity = activity;
            this.handler = handler;
        }

        public Context getContext() {
            return activity;
        }

        /** 重试回调 */
        public Runnable getCallback() {
            return callback;
        }

        public void setCallback(Runnable callback) {
            this.callback = callback;
        }

        public void start() {
            showStatus(STATUS_LOADING);
        }

        public void dismiss() {
            showStatus(STATUS_SUCCESS);
        }

        private void showStatus(int status) {
            if (activity == null || handler == null || activity.isFinishing()) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            View view = handler.createItemView(this, statusView, status);
            if (view != null && view != statusView) {
                if (statusView != null && statusView.getParent() == content) {
                    content.removeView(statusView);
                }
                statusView = view;
            }
            if (statusView != null && statusView.getParent() == null) {
                content.addView(statusView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }
}
