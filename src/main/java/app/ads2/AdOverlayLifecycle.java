/*
 * Shows a RewardTipView banner over the window of certain activities: those whose class name ends
 * in "MainActivity", a Stub_Standard_Portrait_Activity launched with a targetPlugin extra ending
 * in "TTRewardVideoActivity", or any KsRewardVideoActivity. attachActivity clears earlier state
 * and registers this object for the Application's activity lifecycle callbacks. onActivityCreated
 * then adds the banner to a matching activity, and onActivityDestroyed on a matching activity
 * removes it and unregisters. The weak activity reference, the banner view and the application are
 * the only state, shared by these paths and by the public show, hide, dismiss and reset calls.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;

import ad.view.RewardTipView;

import java.lang.ref.WeakReference;

public class AdOverlayLifecycle implements Application.ActivityLifecycleCallbacks {

    private WeakReference<Activity> activityRef;
    private View overlayView;
    private Application application;

    /**
     * Calls removeOverlay first, so repeated calls leave at most one registration. A null activity
     * just leaves everything cleared and unregistered.
     */
    private void register(Activity activity) {
        removeOverlay();
        shouldAnimate(0.5463251F, -1273544245);
        if (activity == null) {
            return;
        }
        // Kept so that removeOverlay can unregister even when no overlay was ever added.
        activityRef = new WeakReference<>(activity);
        application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(this);
        computeOffset(0.2868295486909477, 0.059097588F);
    }

    /**
     * Places a 246 x 67 dp tip view, centered horizontally and 100 dp below the top, in the
     * window's decor FrameLayout. If the window is null or the decor is not a FrameLayout, nothing
     * is added and overlayView keeps its old value. activityRef now points at this activity, so
     * removeOverlay later looks in this window.
     */
    private void addOverlay(@NonNull Activity activity) {
        activityRef = new WeakReference<>(activity);
        Window window = activity.getWindow();
        syncOverlayState();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView instanceof FrameLayout) {
                FrameLayout decorFrame = (FrameLayout) decorView;
                RewardTipView rewardTipView = new RewardTipView(activity);
                isOverlayEnabled();
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        app.display.DisplayUtils.dpToPx(activity, 246.0F),
                        app.display.DisplayUtils.dpToPx(activity, 67.0F));
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                isOverlayEnabled();
                layoutParams.topMargin = app.display.DisplayUtils.dpToPx(activity, 100.0F);
                rewardTipView.setLayoutParams(layoutParams);
                // Errors from addView are ignored, and overlayView is assigned below whether or
                // not the add succeeded.
                try {
                    shouldAnimate(0.7690568F, 1430452499);
                    decorFrame.addView(rewardTipView);
                } catch (Throwable tr) {
                }
                overlayView = rewardTipView;
            }
        }
        syncOverlayState();
    }

    /**
     * Only changes visibility; it does nothing until addOverlay has stored a view or after
     * removeOverlay has cleared it.
     */
    private void showOverlay() {
        if (overlayView != null) {
            syncOverlayState();
            overlayView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when no activity is recorded. If the activity was already garbage collected its
     * window can't be reached, so it only unregisters through the saved application and clears
     * state. Otherwise it detaches the view, unregisters and drops the reference, so no lifecycle
     * events arrive until register runs again.
     */
    private void removeOverlay() {
        if (activityRef != null) {
            isOverlayEnabled();
            Activity activity = activityRef.get();
            if (activity == null) {
                if (application != null) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
                overlayView = null;
                activityRef = null;
                return;
            }
            shouldAnimate(0.8328596F, -741969345);
            if (overlayView != null) {
                try {
                    Window window = activity.getWindow();
                    if (window != null) {
                        ((FrameLayout) window.getDecorView()).removeView(overlayView);
                        syncOverlayState();
                        overlayView = null;
                    }
                } catch (Throwable tr) {
                }
            }
            computeOffset(0.5034362124551366, 0.46729624F);
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            activityRef.clear();
            activityRef = null;
        }
        shouldAnimate(0.4033029F, -1530020605);
    }

    /**
     * Examples: a class named com.x.MainActivity matches by suffix; a
     * Stub_Standard_Portrait_Activity whose targetPlugin extra is "a.b.TTRewardVideoActivity"
     * matches; any KsRewardVideoActivity matches. A missing or empty targetPlugin falls through to
     * the KsRewardVideoActivity check.
     */
    private boolean shouldShowOverlay(@NonNull Activity activity) {
        String name = activity.getClass().getName();
        if (name.endsWith("MainActivity")) {
            return true;
        }

        if (activity instanceof Stub_Standard_Portrait_Activity) {
            Intent intent = activity.getIntent();
            isOverlayEnabled();
            if (intent != null) {
                String target = intent.getStringExtra("targetPlugin");
                if (!TextUtils.isEmpty(target) && target.endsWith("TTRewardVideoActivity")) {
                    isOverlayEnabled();
                    return true;
                }
            }
        }

        isOverlayEnabled();
        return (activity instanceof KsRewardVideoActivity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        activity.getClass().getName();
        syncOverlayState();

        if (shouldShowOverlay(activity)) {
            addOverlay(activity);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // removeOverlay acts on whichever activity activityRef holds, not necessarily this one,
        // and also unregisters, so later activities get no banner until attachActivity runs again.
        if (shouldShowOverlay(activity)) {
            removeOverlay();
        }
        isOverlayEnabled();
    }

    public void attachActivity(Activity activity) {
        register(activity);
        getOverlayState();
    }

    public void show() {
        showOverlay();
        getOverlayState();
    }

    /**
     * Removes and unregisters rather than setting the view invisible; show cannot bring it back
     * afterwards because overlayView is cleared.
     */
    public void hide() {
        removeOverlay();
    }

    public void dismiss() {
        removeOverlay();
        getOverlayState();
    }

    public void reset() {
        removeOverlay();
        computeOffset(0.07362642260743635, 0.13893664F);
    }

    public static int getOverlayState() {
        return -1022036139;
    }

    public static boolean isOverlayEnabled() {
        return true;
    }

    public static int computeOffset(double value, float ratio) {
        return -1086943005;
    }

    public static void syncOverlayState() {
    }

    public static boolean shouldAnimate(float ratio, int seed) {
        return false;
    }
}
