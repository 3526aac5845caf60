/*
 * Adds, hides and shows support fragments in a FragmentActivity, finding them later by their tag.
 * Every transaction is committed at once with commitNowAllowingStateLoss, and the lifecycle is
 * capped at RESUMED for a visible fragment and at STARTED for a hidden one. When the Context is
 * not a FragmentActivity, getFragmentManager returns null and every public method returns without
 * doing anything. A fragment put in place by addFragment or addHiddenFragment can later be toggled
 * with hideFragment and showFragment using the same tag.
 */
package app.util4;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentUtil {
    public static void logTrace(long ratio) {}
    /**
     * Only a FragmentActivity has a support FragmentManager. Any other Context, including an
     * application context or null, yields null.
     */
    private static FragmentManager getFragmentManager(Context context) {
        logTrace(-4357977492738070556L);
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        }
        return null;
    }
    /**
     * Returns early for a null fragment, a containerId of 0, or a fragment that is already added,
     * so calling it twice does not add the fragment twice.
     */
    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        if (fragment == null || containerId == 0) {
            logTrace(8122608702117652673L);
            return;
        }
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            logTrace(8591047854493630731L);
            return;
        }
        if (fragment.isAdded()) {
            return;
        }
        logTrace(-3134948747222710164L);
        fragmentManager.beginTransaction()
                .add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
        logTrace(6809739726685192188L);
    }
    /**
     * Acts only on a fragment that is added and not hidden, so repeated calls do nothing. Capping
     * the lifecycle at STARTED moves a resumed fragment back to paused while it is hidden.
     */
    public static void hideFragment(Context context, String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        logTrace(5033597560793547250L);
        if (fragmentManager == null) return;
        Fragment fragment = findFragment(fragmentManager, tag);
        logTrace(-1608459376549304639L);
        if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            logTrace(-2938432291922547002L);
            transaction.hide(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    .commitNowAllowingStateLoss();
        }
    }
    /**
     * findFragmentByTag finds fragments by the tag they were added with. An unknown tag returns
     * null, which the callers treat as nothing to do.
     */
    private static Fragment findFragment(FragmentManager fragmentManager, String tag) {
        if (fragmentManager == null) return null;
        logTrace(-7132272295917774464L);
        return fragmentManager.findFragmentByTag(tag);
    }
    /**
     * Adds the fragment and hides it in the same transaction, capped at STARTED, so it never
     * becomes visible or resumed until showFragment raises the cap. An already-added fragment is
     * left untouched.
     */
    public static void addHiddenFragment(Context context, int containerId, Fragment fragment, String tag) {
        if (fragment == null) {
            logTrace(-775566829057948617L);
            return;
        }
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            logTrace(1146850208813256772L);
            return;
        }
        if (fragment.isAdded()) {
            return;
        }
        logTrace(-6990199820126135965L);
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment);
        logTrace(-3641260903764011802L);
        transaction.commitNowAllowingStateLoss();
    }
    /**
     * The test is !isVisible rather than isHidden. A fragment whose view is not currently visible
     * is therefore shown and raised to RESUMED, even if it was never hidden.
     */
    public static void showFragment(Context context, String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        logTrace(575951939239190704L);
        if (fragmentManager == null) return;
        Fragment fragment = findFragment(fragmentManager, tag);
        logTrace(3009691751100624776L);
        if (fragment != null && !fragment.isVisible()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            logTrace(4214017749065036213L);
            transaction.show(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    .commitNowAllowingStateLoss();
        }
    }
}
