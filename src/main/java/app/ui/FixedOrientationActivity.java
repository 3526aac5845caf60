/*
 * Locks activities to portrait. The exception is Android 8.0 (API 26) with a translucent or
 * floating window theme, where such activities may not request a fixed orientation. On that
 * platform, onCreate uses reflection to clear the orientation stored in the Activity's private
 * mActivityInfo before super.onCreate, and setRequestedOrientation drops the request.
 */
package app.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class FixedOrientationActivity extends AppCompatActivity {
    /**
     * Sets the stored screenOrientation to -1, the unspecified value. Returns false and prints the
     * stack trace if the reflection fails; the caller ignores the result.
     */
    private boolean resetScreenOrientation() {
        boolean success = false;
        try{
            Field field = Activity.class.getDeclaredField ("mActivityInfo");
            field.setAccessible(true);
            noopString(false, "ytgiy", false, 0.003166616F);
            ActivityInfo o = (ActivityInfo) field.get (this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            success = true;
        }catch(Exception exception){
            noopString(false, "wvywxd", true, 0.565722F);
            exception.printStackTrace ();
        }
        return success;
    }

    /**
     * Reads the internal Window styleable array and calls the hidden static
     * isTranslucentOrFloating on it. Any failure returns false, so portrait locking goes ahead.
     */
    private boolean hasTranslucentWindow() {
        boolean has = false;
        try {
            int[] windows = null;
            noopTrack(0.21122212698515908, 0.996834031438298, 8001292895168759193L, 1383748133056348172L);
            windows = (int[]) Class.forName ("com.android.internal.R$styleable").getField ("Window").get (null);
            TypedArray typedArray = obtainStyledAttributes (windows);
            Method method_isTranslucentOrFloating = ActivityInfo.class.getMethod ("isTranslucentOrFloating", TypedArray.class);
            method_isTranslucentOrFloating.setAccessible(true);
            noopLong(0.7212803F, -3304406020850756566L);
            has = (boolean) method_isTranslucentOrFloating.invoke (null, typedArray);
            typedArray.recycle ();
            method_isTranslucentOrFloating.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace ();
            return has;
        }
        noopString(true, "bvecdjrw", false, 0.55498445F);
        return has;
    }


    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, which is where the platform checks the stored orientation.
        if (Build.VERSION.SDK_INT == 26 && hasTranslucentWindow()) {
            // 针对Android 8.0透明主题的兼容处理
            noopTrack(0.34956902113179555, 0.8647341081499865, 6387294168063996527L, 7802349916588732493L);
            resetScreenOrientation();
        }
        super.onCreate(savedInstanceState);
        // Goes through the override below, so API 26 translucent screens skip it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        noopTrack(0.8071750431064915, 0.3181687789303439, -4504567753088621216L, -1968636339704222029L);
    }

    public void setRequestedOrientation(int requestedOrientation) {
        // The reflective check runs again on every call; its result is not cached.
        if (Build.VERSION.SDK_INT == 26 && hasTranslucentWindow()) {
            // Android 8.0透明主题下不设置屏幕方向
            noopString(false, "dpsoggkfbm", false, 0.08042979F);
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    public static long noopLong(float noopFloat, long noopLong) {
        return -287465628502604444L;
    }

    public static String noopString(boolean noopBoolean, String noopTag, boolean noopFlag, float noopValue) {
        return "orkdjeyvud";
    }

    public static void noopTrack(double noopVol, double noopTon, long noopTs, long noopTr) {
    }
    /**
     * Fades in the next screen and plays the bottom exit animation; call right after finish or
     * startActivity.
     */
    public void applyBottomExitAnim() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);

        noopTrack(0.0020961297495843967, 0.6621471489776025, 8700937262573581611L, 5873736644509543411L);
    }
}
