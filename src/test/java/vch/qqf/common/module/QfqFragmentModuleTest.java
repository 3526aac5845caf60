package vch.qqf.common.module;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.talrolor.promotion.R;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/** A tab's page is added to the home container when selected and hidden when another tab is. */
@RunWith(RobolectricTestRunner.class)
public class QfqFragmentModuleTest {

    private static QfqFragmentModule module(FragmentActivity activity, String json) {
        QfqFragmentModule module = new QfqFragmentModule() {
            @Override
            public Fragment createFragment() {
                return new Fragment();
            }
        };
        module.init(activity, QfqStringUtil.fromJson(json, QfqModuleConfig.class));
        return module;
    }

    private static FragmentActivity home() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.fragment_container);
        activity.setContentView(container);
        return activity;
    }

    @Test
    public void selectingShowsThePageAndLeavingHidesIt() {
        FragmentActivity activity = home();
        QfqFragmentModule tab = module(activity, "{\"name\":\"QFQ_MINE\"}");

        tab.onModuleSelected(activity, true, false);
        assertTrue(tab.isShowing());
        assertTrue(tab.getFragment().isAdded());
        assertFalse(tab.getFragment().isHidden());

        tab.onModuleSelected(activity, false, true);
        assertFalse(tab.isShowing());
        assertTrue(tab.getFragment().isHidden());

        tab.onModuleSelected(activity, true, true);
        assertFalse(tab.getFragment().isHidden());
    }

    @Test
    public void preloadedPageStaysHiddenAndButtonTabAddsNone() {
        FragmentActivity activity = home();
        QfqFragmentModule preloaded = module(activity, "{\"name\":\"QFQ_WEB\",\"supportPreloading\":1}");
        preloaded.attachFragment(activity, true);
        assertTrue(preloaded.getFragment().isAdded());
        assertTrue(preloaded.getFragment().isHidden());

        QfqFragmentModule button = module(activity, "{\"name\":\"QFQ_WEB\",\"action\":1}");
        button.onModuleSelected(activity, false, true);
        assertNull(button.getFragment());
    }
}
