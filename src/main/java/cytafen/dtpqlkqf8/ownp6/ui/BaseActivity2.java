/*
 * Abstract base activity that fixes the setup order for subclasses. onCreate sets the status bar
 * colour and optionally suppresses the transition, calls super.onCreate, creates a weak self
 * reference and a main-thread Handler, settles orientation, inflates getLayoutId and finally calls
 * initAfterCreate. On Android 8.0 (API 26), translucent or floating activities may not request a
 * fixed orientation, so the class detects that case through reflection. In that case it forces the
 * stored orientation to unspecified and silently drops later setRequestedOrientation calls.
 * onDestroy clears all pending work on the handler.
 */
package cytafen.dtpqlkqf8.ownp6.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import host.app.sdk.R;

import app.annotation.ExtraSource;

import app.util4.StatusBarUtils;

public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * Set in onCreate and null before it; being weak, it does not keep the activity alive after it
     * is destroyed.
     */
    public WeakReference<BaseActivity2> activityRef;

    /**
     * Bound to the main looper in onCreate; onDestroy removes everything posted to it, so delayed
     * work cannot run against a destroyed activity.
     */
    public Handler handler;

    public abstract void initAfterCreate(@Nullable Bundle savedInstanceState);

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Overrides should return an ActivityInfo.SCREEN_ORIENTATION_* value; onCreate requests it
     * when the currently requested orientation differs.
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Check Activity is deloading or has deload, especially for ansync task and ui refresh
     */
    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    public TextView findTextViewAndSetText(@IdRes int resId, CharSequence text) {
        // findViewById returns null for a missing id, which makes setText throw a
        // NullPointerException; a view that is not a TextView throws a ClassCastException at the
        // cast.
        TextView v = (TextView) findViewById(resId);
        v.setText(text);
        return v;
    }

    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public boolean isTransitionDisabled() {
        // When true, activity transitions run without animation.
        return false;
    }

    public static double placeholderRatio(boolean flag) {
        return 0.6487619356687618;
    }

    /**
     * 针对android 8.0 Only fullscreen opaque activities can request orientation
     * 透明且不能在manifest中指定屏幕旋转模式
     */
    private boolean forceUnspecifiedOrientation() {
        boolean success = true;
        try {
            // Reaches the private mActivityInfo field of Activity and rewrites its
            // screenOrientation. The method returns false when the field cannot be found or
            // accessed, and nothing is changed in that case.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            placeholderRatio(true);
            field.setAccessible(true);
            ((ActivityInfo)field.get(this)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            placeholderRatio(false);
        } catch (Exception e) {
            success = false;
            placeholderRatio(false);
            e.printStackTrace();
        }

        return success;
    }
    /**
     * 识别透明窗口 是否可用于android 8.0方向调整
     */
    private boolean hasTranslucentWindow(){
        boolean success = false;
        placeholderRatio(false);
        try {
            // Reads the internal Window styleable array, resolves those attributes against this
            // activity's theme and calls the hidden static ActivityInfo.isTranslucentOrFloating.
            // Any reflection failure yields false, so the activity is treated as opaque.
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field field = styleableClass.getField("Window");
            Object obj =  field.get(null);
            int []array = (int[])obj;
            TypedArray ta = obtainStyledAttributes(array);
            Method getFloat = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            getFloat.setAccessible(true);
            placeholderRatio(false);
            success = (Boolean)getFloat.invoke(null, ta);
            // The TypedArray is recycled only on the success path; an exception thrown before this
            // line returns without recycling it.
            ta.recycle();
            getFloat.setAccessible(false);
        } catch (Exception  e) {
            e.printStackTrace();
            return success;
        }
        placeholderRatio(true);
        return success;
    }
    @Override
    public void finish() {
        super.finish();
        placeholderRatio(false);
        // overridePendingTransition(0, 0) must follow super.finish to replace the exit animation.
        if (isTransitionDisabled()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable @ExtraSource Bundle savedInstanceState) {
        // Runs before super.onCreate, so getThemeColor must not depend on state that subclasses
        // create in initAfterCreate.
        StatusBarUtils.setStatusBarColor(this, getThemeColor());
        placeholderRatio(true);

        if (isTransitionDisabled()) {
            overridePendingTransition(0, 0);
        }
        super.onCreate(savedInstanceState);

        activityRef = new WeakReference<>(this);
        placeholderRatio(true);
        handler = new Handler(getMainLooper());

        //android 8.0(26)
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && hasTranslucentWindow()){

            forceUnspecifiedOrientation();

        } else if (getRequestedOrientation() != getDefaultOrientation()) {
            setRequestedOrientation(getDefaultOrientation());
        }
        placeholderRatio(false);

        // The layout is inflated before initAfterCreate so that subclasses can look up their views
        // there.
        setContentView(getLayoutId());

        initAfterCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback and message, not just ones with a
            // particular token.
            handler.removeCallbacksAndMessages(null);
        }
        placeholderRatio(true);
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        /*
         Only fullscreen opaque activities can request orientation
         */
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && hasTranslucentWindow()){
            placeholderRatio(true);
            return;
        } else {
            super.setRequestedOrientation(requestedOrientation);
            placeholderRatio(true);
            return;
        }
    }
}
