package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.util4.FragmentUtil;
import cn.talrolor.promotion.R;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A module whose page is a fragment in the home screen's fragment_container. The fragment is
 * created once, added when the tab is first shown (or preloaded hidden), then shown and hidden as
 * the tab is selected. Button tabs (action 1) never add a fragment.
 */
public abstract class QfqFragmentModule implements IQfqModule {
    protected QfqModuleConfig config;
    private Fragment fragment;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public boolean isValid() {
        return config != null;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void attachFragment(Context context, boolean hidden) {
        if (fragment == null) {
            fragment = createFragment();
        }
        if (hidden) {
            FragmentUtil.addHiddenFragment(context, R.id.fragment_container, fragment, fragmentTag());
        } else {
            FragmentUtil.addFragment(context, R.id.fragment_container, fragment, fragmentTag());
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean userTap) {
        if (config != null && config.getAction() == 1) {
            return;
        }
        showing = selected;
        if (!selected) {
            FragmentUtil.hideFragment(context, fragmentTag());
        } else if (fragment == null || !fragment.isAdded()) {
            attachFragment(context, false);
        } else {
            FragmentUtil.showFragment(context, fragmentTag());
        }
    }

    /**
     * No tab event is defined for fragment modules.
     */
    @Override
    public void statistics(boolean userTap) {
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    private String fragmentTag() {
        return "qfq_module_" + System.identityHashCode(this);
    }
}
