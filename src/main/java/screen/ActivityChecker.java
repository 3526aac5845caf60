/*
 * Answers screen questions through AdHelper. An activity can show only when AdHelper reports a
 * notch screen, and the status bar height comes directly from AdHelper.
 */
package screen;

import android.app.Activity;

import app.popup.AdHelper;

public class ActivityChecker implements app.misc.ActivityChecker {
    public ActivityChecker() {
    }

    @Override
    public boolean canShow(Activity activity) {



        return AdHelper.isNotchScreen(activity);
    }

    @Override
    public int getStatusBarHeight(Activity activity) {
        return AdHelper.getStatusBarHeight(activity);
    }
}
