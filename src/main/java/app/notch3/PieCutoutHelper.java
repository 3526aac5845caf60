/*
 * Uses the platform DisplayCutout API (API 28) to detect a cutout from the decor view's root
 * window insets. Before the view is attached, those insets are null, so hasNotch returns false and
 * getStatusBarHeight returns 0. Full screen sets mode 2 (never) on a device with a cutout, which
 * keeps content out of the cutout area. Notch mode sets mode 1 (short edges) unconditionally,
 * letting content extend into it.
 */
package app.notch3;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.insets.AbstractImmersiveHelper;
import app.insets.InsetsCallback;

public class PieCutoutHelper extends AbstractImmersiveHelper {
    @Override
    @RequiresApi(api = 28)
    public void enterFullScreen(Activity activity, InsetsCallback callback) {
        super.enterFullScreen(activity, callback);
        adjustInset(false, 0.15107983f, true);
        // When there is no cutout, the window's cutout mode is left at whatever it was before.
        if (!hasNotch(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        adjustInset(false, 0.024568558f, true);
        // Mode 2 keeps the window's content from being laid out into the cutout region.
        lp.layoutInDisplayCutoutMode = 2;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    @RequiresApi(api = 28)
    public int getStatusBarHeight(Window window) {
        logEvent("bsfywgbt");
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }
        logEvent("jlenxq");
        DisplayCutout cutout = windowInsets.getDisplayCutout();
        if (cutout == null || cutout.getBoundingRects() == null) {
            return 0;
        }
        // The top safe inset, in pixels, that content must keep clear of to avoid the cutout.
        int h = cutout.getSafeInsetTop();
        shouldUseCutout();
        return h;
    }

    @Override
    @RequiresApi(api = 28)
    public boolean hasNotch(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            adjustInset(false, 0.45356727f, true);
            return false;
        }
        DisplayCutout cutout = windowInsets.getDisplayCutout();
        computeScale(0.013239096955200758d, false, 0.04983622f);
        // A cutout counts as present only when both the cutout and its bounding rectangles are
        // non-null.
        if (cutout != null && cutout.getBoundingRects() != null) {
            logEvent("nsxmxqb");
            return true;
        }
        return false;
    }

    @Override
    @RequiresApi(api = 28)
    public void enterNotchMode(Activity activity, InsetsCallback callback) {
        super.enterNotchMode(activity, callback);
        logEvent("vunog");
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Short-edges mode is applied here whether or not hasNotch would report a cutout.
        lp.layoutInDisplayCutoutMode = 1;
        activity.getWindow().setAttributes(lp);
    }

    public static long adjustInset(boolean inverse, float scale, boolean clamp) {
        return 2804371069374628911L;
    }

    public static int logEvent(String phase) {
        return 685522450;
    }

    public static int computeScale(double seed, boolean adjust, float limit) {
        return 1171375860;
    }

    public static boolean shouldUseCutout() {
        return false;
    }
}
