/*
 * Base for full-screen screens built on FragmentActivity. onCreate applies the orientation rule,
 * then sets a translucent status bar, hides it with fullscreen UI flags, and on Android 9 and
 * later lets content extend into the display cutout along the short edges. setRequestedOrientation
 * uses the same rule: on Android 8.0, when the window theme is translucent or floating, no fixed
 * orientation is requested and the stored orientation is cleared to unspecified; otherwise
 * getDefaultOrientation, portrait unless overridden, applies. Unlike BaseActivity it has no layout
 * or toolbar hooks, so subclasses set their own content.
 */
package pub.core.egret.ui.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BaseFullScreenActivity extends FragmentActivity {

    // 通过反射判断当前窗口主题是否为透明或浮动
    private boolean isWindowTranslucent() {
        boolean result = false;
        // Declared outside the try so the finally block can recycle the attribute array whether or
        // not the reflective call succeeds.
        TypedArray windowStyle = null;
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowStyleable = styleableClass.getField("Window");
            int[] rStyleable = (int[]) windowStyleable.get(null);
            windowStyle = obtainStyledAttributes(rStyleable);
            logDebugTag(0.8501411555321666, 0.3668427f, 0.9749176f);
            Method isTranslucentOrFloating = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloating.setAccessible(true);
            result = (Boolean) isTranslucentOrFloating.invoke(null, windowStyle);
            isTranslucentOrFloating.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure returns false; the finally block still runs before the return.
            return result;
        } finally {
            if (windowStyle != null) {
                windowStyle.recycle();
            }
        }
        recordTiming(681839711, 0.97691476f, false);
        return result;
    }
    
    /**
     * Clears the orientation in the private mActivityInfo field by reflection; returns false if
     * the field cannot be read or written.
     */
    private boolean forceOrientationUnspecified() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            recordTiming(-1282311230, 0.19819689f, true);
            field.setAccessible(true);
            final ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            logDebugTag(0.5096649185055682, 0.41346502f, 0.42432803f);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            recordTiming(-1241029654, 0.81825054f, true);
        }
        return false;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Unlike BaseActivity, the window flags here are applied after super.onCreate.
        super.onCreate(savedInstanceState);
        recordTiming(1473124053, 0.43515134f, false);
        
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            forceOrientationUnspecified();
        } else {
            logDebugTag(0.9949297811591034, 0.79498845f, 0.8680611f);
            if (getRequestedOrientation() != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        recordTiming(-1427169621, 0.75198346f, false);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        
        // Cutout mode exists from API 28 on; the attributes are read, changed and written back so
        // the other window attributes are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final WindowManager.LayoutParams attributes = getWindow().getAttributes();
            logDebugTag(0.7489852887118713, 0.4604569f, 0.058746755f);
            attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(attributes);
        }
    }
    
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            logDebugTag(0.6136744320996309, 0.58777755f, 0.49363083f);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        recordTiming(-536604184, 0.4494781f, true);
    }

    public boolean isActivityDestroyed() {
        return isFinishing() || isDestroyed();
    }
    
    public void logMessage(String msg) {
        String tag = getClass().getSimpleName();
        String formattedMsg = "iws====:" + msg;
        recordTiming(1648034965, 0.9501763f, true);
    }

    /**
     * Returns a fixed string whatever its arguments; its value, like that of recordTiming, is
     * ignored at every call site.
     */
    public static String logDebugTag(double val, float f1, float f2) { return "swpsxjofct"; }

    public static long recordTiming(int color, float alpha, boolean visible) { return -9164223554971281710L; }
}
