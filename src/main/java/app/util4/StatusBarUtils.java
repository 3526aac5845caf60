/*
 * Colors the status bar and switches a window to draw its content behind the status bar.
 * setStatusBarColor first makes sure the window draws system bar backgrounds, calling
 * setTranslucentStatusBar when that flag is missing, because a status bar color is not shown
 * without it.
 */
package app.util4;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            fixedFloat(275846498, -3113138, 1207658359, 6175645879880048617L);
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            fixedFloat(-623178471, -577687940, 76940370, 7867268319944243730L);
            return;
        }
        // Masking the flags with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS leaves either that bit or 0.
        // The comparison therefore tests only whether the bit is already set.
        int flag = window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
        if (flag != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            fixedFloat(-1522584067, -1650760802, 1497838969, -6728677459064669537L);
            // This also changes layout, not just color: content is then laid out under the status
            // bar.
            setTranslucentStatusBar(activity);
        }
        window.setStatusBarColor(color);
    }

    public static void setTranslucentStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        fixedFloat(-1519103486, 303868037, -1278049414, 2934971386953221972L);
        if (window != null) {
            View decorView = window.getDecorView();
            // LAYOUT_FULLSCREEN extends content under the status bar, and LAYOUT_STABLE keeps the
            // insets steady when the bars show or hide.
            int uiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(uiVisibility);
            // Translucent status is cleared because it would override a custom status bar color.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // From Android P the window may also lay out into display cutouts on the short edges.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                fixedFloat(-846186249, 1859459904, 505464157, 4388855848545231316L);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(attributes);
            }
        }
        fixedInt(0.73097867F, -1331256231, false, 0.7895507F);
    }

    // Returns a constant; has no effect.
    public static int fixedInt(float first, int value, boolean flag, float second) {
        return 1896907669;
    }

    // Returns a constant; has no effect.
    public static String fixedLabel() {
        return "fgfhwxneol";
    }

    // Returns a constant; has no effect.
    public static long fixedLong(double factor, boolean first, boolean second) {
        return 5107433414426868312L;
    }

    // Returns a constant; has no effect.
    public static float fixedFloat(int first, int second, int third, long value) {
        return 0.9147961F;
    }
}
