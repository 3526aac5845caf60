package app.misc;

import android.app.Activity;

/**
 * Implementations decide per activity whether it can show and at which level.
 */
public interface ActivityChecker {

    boolean canShow(Activity activity);

    int levelOf(Activity activity);
}
