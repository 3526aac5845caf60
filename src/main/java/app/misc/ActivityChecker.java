package app.misc;

import android.app.Activity;

/**
 * Implementations decide per activity whether it can show and how tall its status bar is.
 */
public interface ActivityChecker {

    boolean canShow(Activity activity);

    int getStatusBarHeight(Activity activity);
}
