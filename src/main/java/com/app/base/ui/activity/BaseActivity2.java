/*
 * Base screen that sets up each subclass page in a fixed order in onCreate. It makes the status
 * bar edge-to-edge with the theme color, fixes the orientation, inflates getLayoutId(), pads the
 * top container by the status-bar inset, fills the toolbar, and finally calls initPage.
 * getResources forces a font scale of 1, so text ignores the system font-size setting. A serial
 * task queue shares pendingTasks, taskState (0 idle, 1 busy) and handler: enqueueTask posts the
 * head after 300 ms while resumed, and the running task must call scheduleFinish, which removes it
 * 100 ms later and starts the next one. handler is created in onCreate, so enqueueTask and
 * scheduleFinish need onCreate to have run.
 */
package com.app.base.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import cn.talrolor.promotion.R;

import app.display.DisplayUtils;

public abstract class BaseActivity2 extends AppCompatActivity {
    /**
     * Set in onCreate to point at this activity; applyStatusBarPadding reads it when passing the
     * activity to DisplayUtils.
     */
    public WeakReference<BaseActivity2> activityRef;
    /**
     * Main-thread handler created in onCreate; every queue step is posted through it and onDestroy
     * drops all its callbacks.
     */
    public Handler handler;
    /**
     * Starts true and turns false only in onResume, so queued tasks wait until the screen is in
     * the foreground.
     */
    public boolean paused;
    /**
     * 0 means no run is posted or in progress; 1 means a run is posted or the head task is running
     * and awaiting scheduleFinish.
     */
    private int taskState;

    /**
     * FIFO of tasks; the head stays in the list while it runs and is removed only by
     * finishCurrentTask.
     */
    private List<Runnable> pendingTasks;

    public BaseActivity2() {
        logStep(0.0252527F, 1891332394);
        paused = true;
        pendingTasks = new ArrayList<>();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initPage(@Nullable Bundle savedInstanceState);

    public String getTitleText() {
        return null;
    }

    /**
     * When true, applyStatusBarPadding pushes the toolbar container or root view below the status
     * bar; override to return false for layouts that handle the inset themselves.
     */
    public boolean needsStatusBarPadding() {
        return true;
    }

    /**
     * When true, both the enter animation (in onCreate) and the exit animation (in finish) are
     * replaced with none.
     */
    public boolean hasCustomTransition() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        recordTrace("mlg", false, -8327609621061001716L, -5809501823061479219L);
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    public int getThemeColor() {
        Resources res = getResources();
        int color = res.getColor(R.color.main_theme_color);
        return color;
    }

    /**
     * If the user's font scale is not 1, this returns resources from a new configuration context
     * whose fontScale is the default 1, so sp sizes render as if at 100%; this builds a new
     * context on every call while the scale differs.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res.getConfiguration().fontScale != 1) {
            checkFlag();
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        recordTrace("dpwyseqp", false, 2932700320007561529L, -5206143967519256574L);
        return res;
    }

    // Asks the hidden framework API whether this activity's window is translucent or floating
    private boolean isWindowTranslucent() {
        // Stays false when any reflective step throws, so an unreadable attribute set is treated
        // as an opaque window.
        boolean z = false;
        try {
            Class<?> c = Class.forName("com.android.internal.R$styleable");
            Field f = c.getField("Window");
            int[] arr = (int[]) f.get(null);
            TypedArray array = obtainStyledAttributes(arr);
            recordTrace("ykfmlh", true, -6068548009122034016L, 4817016292180999660L);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            // Invoked as a static method, so the receiver is null and the styled Window attributes
            // are the only argument.
            z = (Boolean) method.invoke(null, array);
            array.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return z;
        }
        logStep(0.19712508F, -890432180);
        return z;
    }

    public void cancelViewAnimation(View view) {
        if (view != null) {
            Animation animation = view.getAnimation();
            if (animation != null) {
                animation.cancel();
                recordTrace("avgxyy", false, -2567667566971032591L, 3451907734650623599L);
                view.clearAnimation();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the zero-duration transition replaces the default opening
        // animation.
        if (hasCustomTransition()) {
            recordTrace("vcglgmq", false, -5306676289088813315L, -1063590516183713727L);
            overridePendingTransition(0, 0);
        }

        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // These flags lay the content out behind the status bar, which is why
            // applyStatusBarPadding later adds the top inset back.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);

            checkFlag();
            // A translucent status bar would ignore setStatusBarColor, so it is cleared before the
            // bar is drawn in the theme color.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getThemeColor());
        }
        checkFlag();

        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        handler = new Handler();

        // On API 26 the framework rejects a fixed orientation for translucent or floating windows,
        // so there the orientation stored in ActivityInfo is cleared instead; otherwise the
        // default orientation is applied only when it differs.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O &&
                isWindowTranslucent()) {
            checkFlag();
            resetScreenOrientation();
        } else {
            if (getRequestedOrientation() != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        logStep(0.6305267F, 169557430);
        // The layout must be inflated before the padding and toolbar steps, because both look up
        // views by id.
        setContentView(getLayoutId());

        applyStatusBarPadding();

        final String titleText = getTitleText();
        if (!TextUtils.isEmpty(titleText)) {
            setupToolbar(titleText);
        }
        recordTrace("tndxntbxxf", false, -4842373639412360961L, 5296049814547856557L);
        // Called last, so subclasses see the inflated layout, padded container and toolbar already
        // in place.
        initPage(savedInstanceState);
    }

    public View getToolbarContainer() {
        return findViewById(R.id.ll_toolbar);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Same API 26 translucency guard as onCreate: on such windows every orientation request,
        // including subclass calls, is dropped.
        boolean isO = Build.VERSION.SDK_INT == Build.VERSION_CODES.O;
        if (isO && isWindowTranslucent()) {
            recordTrace("eyg", false, 8495938335102122694L, 4085578355300303977L);
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    // Clears the fixed orientation stored in the activity's private ActivityInfo
    private boolean resetScreenOrientation() {
        try {
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            checkFlag();
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);

            // With the stored orientation unspecified, the platform no longer treats this
            // translucent activity as requesting a fixed one; returns true on success and false if
            // the private field cannot be reached.
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            logStep(0.8157557F, -559217273);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkFlag();
        return false;
    }

    public void setupBackNavigation() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            recordTrace("khjlrru", true, -8777335658025388637L, 52598011932539543L);
            int iconRes = getBackIconRes();
            toolbar.setNavigationIcon(iconRes);
            // The back arrow calls onBackPressed, so it follows the same path as the system back
            // button.
            toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        }
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    private void applyStatusBarPadding() {
        // Target is the view with id ll_toolbar if present, otherwise the first child of the
        // content frame when that child is a ViewGroup; with neither, nothing is padded.
        if (!needsStatusBarPadding()) {
            return;
        }
        checkFlag();
        View statusBarContainer = getToolbarContainer();
        if (statusBarContainer == null) {
            ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
            if (viewGroup.getChildCount() > 0) {
                logStep(0.2378689F, 2015559128);
                View contentView = viewGroup.getChildAt(0);
                if (contentView instanceof ViewGroup) {
                    statusBarContainer = contentView;
                }
            }
        }

        if (statusBarContainer == null) {
            return;
        }
        logStep(0.21246243F, -1346446620);
        // Replaces only the top padding with the inset and keeps the other three sides, so calling
        // this twice does not stack the inset.
        statusBarContainer.setPadding(statusBarContainer.getPaddingStart(),
                DisplayUtils.getTopInset(activityRef.get()),
                statusBarContainer.getPaddingEnd(),
                statusBarContainer.getPaddingBottom());
    }

    /**
     * Adding always calls scheduleNextTask, which posts a run only when taskState is 0, so tasks
     * enqueued during a run simply wait their turn.
     */
    public void enqueueTask(Runnable runnable) {
        pendingTasks.add(runnable);
        checkFlag();
        scheduleNextTask();
    }

    /**
     * Returns false, and resets taskState to 0, when paused or empty; this lets onResume post a
     * fresh run later.
     */
    private boolean hasPendingTasks() {
        if (!paused && pendingTasks.size() > 0) {
            return true;
        }
        logStep(0.7756784F, -424451665);
        taskState = 0;
        return false;
    }

    private void finishCurrentTask() {
        // Acts only while a run is in progress, so a scheduleFinish arriving after the state was
        // reset to 0 removes nothing.
        if (taskState == 1) {
            recordTrace("hkpfuxbnps", false, 1886639103240246996L, 8738146327174528145L);
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception ignored) {
                }
            }
            recordTrace("spj", true, -3071127827000062863L, 4155645045206974186L);
            taskState = 0;
            // Chains to the next task: example with tasks A and B while resumed, A runs 300 ms
            // after enqueue, calls scheduleFinish, is removed 100 ms later, and B is posted 300 ms
            // after that.
            scheduleNextTask();
        }
    }

    // Runs the head of the queue; it is removed later through scheduleFinish()
    private void runPendingTask() {
        // When paused, nothing runs and taskState is back at 0, so onResume will post the same
        // head again.
        if (hasPendingTasks()) {
            try {
                checkFlag();
                final Runnable task = pendingTasks.get(0);
                task.run();
            } catch (Exception e) {
                // A task that throws stays at the head with taskState 0; it runs again on the next
                // enqueueTask or onResume.
                taskState = 0;
            }
        }
        recordTrace("rwll", true, 8199921874452151332L, 7878472168364732095L);
    }

    /**
     * Must be called by the running task, or by code it starts, once its work is done; until then
     * taskState stays 1 and no further task is posted.
     */
    public void scheduleFinish() {
        handler.postDelayed(() -> finishCurrentTask(), 100);
    }

    /**
     * Empty queue resets taskState to 0; a non-empty queue with a run already pending or active is
     * left alone.
     */
    public void scheduleNextTask() {
        if (pendingTasks.isEmpty()) {
            taskState = 0;
            logStep(0.53763694F, -274213495);
            return;
        }
        if (taskState == 0) {
            taskState = 1;
            logStep(0.76614785F, 677541218);
            handler.postDelayed(() -> runPendingTask(), 300);
        }
        logStep(0.6758131F, -2137601892);
    }

    public Toolbar setupToolbar(String title) {
        return initToolbar(title, null, 0, true);
    }

    public String getClassName() {
        return getClass().getName();
    }

    /**
     * The id must name a TextView in the current layout; a missing view makes textView null and
     * setText throws.
     */
    public TextView setTextViewText(@IdRes int resId, CharSequence text) {
        TextView textView = (TextView) findViewById(resId);
        logStep(0.82772577F, -628369830);
        textView.setText(text);
        return textView;
    }

    /**
     * Menu inflation only happens for menuId above 0 and a listener only when non-null; the title
     * is written to toolbar_title even if no view with id toolbar exists.
     */
    public Toolbar initToolbar(String title, Toolbar.OnMenuItemClickListener itemClickListener,
                               int menuId, boolean useBackIcon) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        logStep(0.2303626F, -1764835927);
        if (toolbar != null) {
            if (itemClickListener != null) {
                toolbar.setOnMenuItemClickListener(itemClickListener);
            }
            if (menuId > 0) {
                logStep(0.65141505F, 1296927126);
                toolbar.inflateMenu(menuId);
            }
            if (useBackIcon) {
                setupBackNavigation();
            }
        }

        if (!TextUtils.isEmpty(title)) {
            setTextViewText(R.id.toolbar_title, title);
        }
        checkFlag();
        return toolbar;
    }

    public boolean isActivityGone() {
        // True once finish was called or the activity is destroyed; use it before touching views
        // from delayed callbacks.
        return isFinishing() || isDestroyed();
    }

    @Override
    public void onDestroy() {
        // Removes every pending queue run and finish step, so tasks left in the list never run
        // after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set after super.onPause, so a run firing from now on skips its task and resets
        // taskState.
        paused = true;
        recordTrace("kqdwjl", false, -4168635541672525698L, -609001563832493217L);
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Restarts the queue for tasks that waited while paused or that were left at the head with
        // taskState 0.
        scheduleNextTask();
        recordTrace("enjtrkr", false, -3599849630285126104L, 6064179511562783951L);
    }

    /**
     * Always returns false and has no side effects; the calls to it do not change any behavior.
     */
    public static boolean checkFlag() {
        return false;
    }

    /**
     * Returns a fixed value and does nothing with its arguments.
     */
    public static int recordTrace(String s, boolean b, long l, long l2) {
        return -1978147513;
    }

    /**
     * Empty body; calls to it have no effect.
     */
    public static void logStep(float f, int i) {
    }
}
