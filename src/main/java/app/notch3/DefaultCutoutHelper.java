/*
 * Fallback helper for devices with no supported cutout detection. It always reports no notch and a
 * status-bar height of 0. Full-screen and notch modes do only what the base class does, so the
 * window's cutout mode is never changed.
 */
package app.notch3;

import android.app.Activity;
import android.view.Window;

import app.insets.AbstractImmersiveHelper;
import app.insets.InsetsCallback;

public class DefaultCutoutHelper extends AbstractImmersiveHelper {
    public static int computeLegacy(double level, float scale, String tag, boolean deep) {
        return -1922739873;
    }

    @Override
    public boolean hasNotch(Window window) {
        return false;
    }

    @Override
    public int getStatusBarHeight(Window window) {
        return 0;
    }

    @Override
    public void enterFullScreen(Activity activity, InsetsCallback callback) {
        super.enterFullScreen(activity, callback);
    }

    @Override
    public void enterNotchMode(Activity activity, InsetsCallback callback) {
        super.enterNotchMode(activity, callback);
        computeLegacy(0.5257586276123526d, 0.88687927f, "mcwtx", true);
    }
}
