package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * One bottom-tab module, built by ModuleManager from a QfqModuleConfig.
 */
public interface IQfqModule {
    /**
     * Module name to module class, filled by the generated module loaders.
     */
    HashMap<String, Class<?>> moduleMap = new HashMap<>();

    /**
     * Class names of the screens on which no background splash is shown.
     */
    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    QfqModuleConfig getConfig();

    Fragment getFragment();

    void attachFragment(Context context, boolean hidden);

    /**
     * Called with selected true when the tab becomes current and false when it stops being
     * current; a button tab (action 1) is called with false on each tap.
     */
    void onModuleSelected(Context context, boolean selected, boolean userTap);

    void statistics(boolean userTap);

    boolean isShowing();
}
