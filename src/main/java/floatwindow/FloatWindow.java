/*
 * Keeps one floating view, which opens the feedback page when clicked, on whichever activity is in
 * the foreground by moving it into that activity's content FrameLayout. registerLifecycle wires
 * the lifecycle callbacks: started and resumed activities call attach2, paused and stopped ones
 * call detach2, and created and destroyed ones track a feedback web page that must not get the
 * view. The view is only built after the login listener calls onFeatureSwitch, which asks AdHelper
 * to run setupFloatView. The activity, container and feedback page are held through weak
 * references, so this singleton does not keep them alive.
 */
package floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.client.home.BaseApplication;
import com.app.sdk.widget.floating.FloatWindowView;
import app.sdk.core.login.LoginManager;

import app.popup.AdHelper;
import app.display.DisplayUtils;
import app.util4.WebPageLauncher;

public class FloatWindow implements FloatWindowCallback {
    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static FloatWindow instance;
    /**
     * The one floating view; it stays null until add2 runs, and later add2 calls reuse it.
     */
    private FloatWindowView floatView;
    /**
     * Content layout the view should live in; attach2 sets it even before the view exists, so add2
     * can place the view there later.
     */
    private WeakReference<FrameLayout> containerRef;
    private final String tag = FloatWindow.class.getSimpleName();
    /**
     * Last resumed activity, used by the click handler to open the feedback page.
     */
    private WeakReference<Activity> activityRef;
    private WeakReference<Activity> feedbackActivityRef; // 标记用户反馈页面

    private FloatWindow() {
    }

    @Override
    public void remove() {
    }

    /**
     * Does nothing when no container is known or it has been collected; a later attach2 adds the
     * view instead.
     */
    private void addToContainer(View floatWindowView) {
        FrameLayout container = getContainer();
        if (container == null) {

            return;
        }
        container.addView(floatWindowView);
    }

    private FrameLayout getContainer() {
        if (containerRef == null) {

            return null;
        }
        return containerRef.get();
    }

    private Activity getCurrentActivity() {
        if (activityRef == null) {
            return null;
        }

        return activityRef.get();
    }

    /**
     * android.R.id.content is the FrameLayout holding an activity's content. Any exception while
     * reaching it is printed and null is returned, the same as for a null activity.
     */
    private FrameLayout findContentLayout(Activity act) {
        FrameLayout contentLayout = null;
        if (act == null) {
            return contentLayout;
        }
        try {

            contentLayout = act.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return contentLayout;
    }

    /**
     * Defers building the view until AdHelper.runWhenReady invokes the task.
     */
    private void scheduleSetup(boolean show) {
        AdHelper.runWhenReady(() -> setupFloatView());
    }

    /**
     * Creates the instance on first use, checking again under the class lock before constructing
     * it.
     */
    public static FloatWindow getInstance() {
        if (instance == null) {
            synchronized (FloatWindow.class) {
                if (instance == null) {
                    instance = new FloatWindow();
                }
            }
        }
        return instance;
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );

        // Pins the content-sized view to the trailing edge, vertically centred.
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;

        return params;
    }

    private void setupFloatView() {

        // The view is built with the application context rather than with an activity.
        Context ctx = BaseApplication.instance.getApplicationContext();
        add2(ctx);
        // Repeated clicks within 800 ms are ignored. An accepted click opens the feedback page for
        // the last resumed activity, which may be null if it has been collected.
        setClickListener(new ClickUtils.OnDebouncingClickListener(800) {
            @Override
            public void onDebouncingClick(View view) {
                WebPageLauncher.openFeedbackPage(getCurrentActivity());
            }
        });

    }

    /**
     * Example: an intent whose "ext_webView_from_url" extra ends with "page/help/feedbacklist"
     * gives true. A null activity, a null intent or an empty extra gives false.
     */
    private boolean isFeedbackPage(Activity act) {
        boolean isFeedback = false;
        if (act == null) {
            return isFeedback;
        }

        Intent intent = act.getIntent();
        if (intent == null) {

            return isFeedback;
        }
        String url = intent.getStringExtra("ext_webView_from_url");
        if (!TextUtils.isEmpty(url) && url.endsWith("page/help/feedbacklist")) {
            isFeedback = true;
        }

        return isFeedback;
    }

    @Override
    public void onActivityCreated2(Activity activity) {
        if (isFeedbackPage(activity)) {
            // 记录用户反馈页面，后续不再处理
            feedbackActivityRef = new WeakReference<>(activity);

        }
    }

    @Override
    public void add2(Context ctx) {
        // Returns early when a view exists, so repeated feature switches build at most one view.
        if (floatView != null) {

            return;
        }
        floatView = new FloatWindowView(ctx);
        floatView.setLayoutParams(createLayoutParams());

        // Raises the view 2dp in Z so it draws above sibling content that has a lower elevation.
        floatView.setTranslationZ(DisplayUtils.dpToPx(ctx, 2));
        // If no container is known yet, the view is created but not added; the next attach2 places
        // it.
        addToContainer(floatView);
        String msg = " add()>> 添加悬浮窗 " + floatView.getParent();

    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        if (floatView != null) {
            floatView.setClickListener(listener);
        }
    }

    @Override
    public void onActivityDestroyed2(Activity activity) {
        if (isFeedbackPage(activity)) {
            // 清除用户反馈页面引用

            feedbackActivityRef = null;
        }

    }

    @Override
    public void attach2(Activity activity) {
        // The recorded feedback page never receives the floating view.
        if (feedbackActivityRef != null && feedbackActivityRef.get() == activity) {

            return;
        }
        FrameLayout container = findContentLayout(activity);
        // 前台页面有变化，移除旧的悬浮窗，并添加到当前页面
        if (container != null && floatView != null) {

            // 检查是否已经在正确的容器中
            if (floatView.getParent() == container) {

                // Started and resumed both call attach2, so the second call for the same activity
                // stops here.
                return;
            }

            // 从旧容器中移除
            if (floatView.getParent() != null) {
                ((ViewGroup) floatView.getParent()).removeView(floatView);
            }
            // 更新容器引用
            containerRef = new WeakReference<>(container);
            // 添加到新容器
            addToContainer(floatView);
            String msg = " attach() 绑定悬浮窗>> " + activity;

        } else {
            // With no view yet, only the container is remembered for add2. The reference may wrap
            // null when no content layout was found.
            containerRef = new WeakReference<>(container);
        }
    }

    @Override
    public void detach2(Activity activity) {
        if (floatView == null) {

            return;
        }

        // Looks up this activity's own content layout rather than relying on containerRef.
        View contentView = findContentLayout(activity);

        // 解绑并移除view
        if (floatView != null && contentView != null && ViewCompat.isAttachedToWindow(floatView)) {
            ((FrameLayout) contentView).removeView(floatView);
        }

        // Example: if A pauses, B resumes and then A stops, the stop call finds B's container here
        // and leaves the reference in place.
        FrameLayout container = getContainer();

        if (container == contentView) {

            containerRef = null;
        }
        String msg = " detach()>> 解绑悬浮窗 " + activity;

    }

    /**
     * Nothing follows activities until this runs. It also registers the listener whose
     * notch-change callback leads to onFeatureSwitch.
     */
    public void registerLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                onActivityCreated2(activity);

            }


            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Stored before attach2, so the click handler targets the activity now in front.
                activityRef = new WeakReference<>(activity);
                attach2(activity);
                // 添加到当前context

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                attach2(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Pause and stop both detach; the later stop call repeats detach2 under the same
                // guards.
                detach2(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                detach2(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                onActivityDestroyed2(activity);

            }
        });
        // This listener turns notch-change events into onFeatureSwitch calls.
        LoginManager.getInstance().addCallback(new FloatSwitchListener(this));
    }

    /**
     * Entry point from FloatSwitchListener; the view is built later, through scheduleSetup.
     */
    public void onFeatureSwitch(boolean show) {
        scheduleSetup(show);
    }
}
