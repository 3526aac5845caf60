/*
 * Handles cutouts through the platform DisplayCutout API on API 28 and later. hasNotch and
 * getStatusBarHeight both read the decor view's root window insets. Those insets are null until
 * the view is attached, so before then the methods report no notch and a height of 0. Entering
 * full screen on a device with a cutout sets layoutInDisplayCutoutMode to 1 (short edges) and then
 * calls DeviceInfo.applyCutoutMode. Notch mode sets the same mode without checking for a cutout.
 */
package app.notch3;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.device.DeviceInfo;
import app.insets.AbstractImmersiveHelper;
import app.insets.InsetsCallback;

public class CutoutHelper extends AbstractImmersiveHelper {
    @Override
    @RequiresApi(api = 28)
    public void enterFullScreen(Activity activity, InsetsCallback callback) {
        super.enterFullScreen(activity, callback);
        // The base-class full-screen setup always runs first. On devices without a cutout, the
        // window parameters are left untouched.
        if (!hasNotch(activity.getWindow())) {
            getLabel(-8409748538759736011L);
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = 1;
        getCode(165622291);
        // Changing the field alone is not enough; the window applies the new cutout mode only once
        // the params are set back on it.
        activity.getWindow().setAttributes(lp);
        DeviceInfo.applyCutoutMode(activity.getWindow());
    }

    @Override
    @RequiresApi(api = 28)
    public int getStatusBarHeight(Window window) {
        getLabel(-4647538350670754782L);
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }
        getCode(1926495975);
        DisplayCutout cutout = windowInsets.getDisplayCutout();
        if (cutout == null || cutout.getBoundingRects() == null) {
            return 0;
        }
        // The top safe inset is the distance in pixels that content must keep from the top edge to
        // clear the cutout.
        int h = cutout.getSafeInsetTop();
        getLabel(-1510266261761007703L);
        return h;
    }

    @Override
    @RequiresApi(api = 28)
    public boolean hasNotch(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            getCode(-833664352);
            return false;
        }
        DisplayCutout cutout = windowInsets.getDisplayCutout();
        getLabel(-4581537644239046052L);
        // A cutout counts as present only when both the cutout object and its list of bounding
        // rectangles are non-null.
        if (cutout == null || cutout.getBoundingRects() == null) {
            return false;
        }
        getLabel(-4591010078986348517L);
        return true;
    }

    @Override
    @RequiresApi(api = 28)
    public void enterNotchMode(Activity activity, InsetsCallback callback) {
        super.enterNotchMode(activity, callback);
        getLabel(8552791575806215754L);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Unlike enterFullScreen, this applies short-edges mode even when hasNotch would return
        // false.
        lp.layoutInDisplayCutoutMode = 1;
        activity.getWindow().setAttributes(lp);
    }

    public static int getCode(int val) {
        return -485392283;
    }

    public static String getLabel(long code) {
        return "qwhq";
    }
}
