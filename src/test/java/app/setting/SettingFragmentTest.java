package app.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.client.home.debug.DebugInfoActivity;
import app.usercenter.UserCenter;
import app.usercenter.UserInfo;
import backend.BackendServer;
import cn.talrolor.promotion.R;
import testsupport.SignedIn;

/** The settings tab shows the signed-in user and opens the debug page after seven logo taps. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = SignedIn.start();
    }

    @After
    public void tearDown() {
        SignedIn.stop(backend);
    }

    @Test
    public void settingsTabShowsTheUserAndSevenLogoTapsOpenTheDebugPage() {
        UserInfo user = new UserInfo();
        user.nickname = "小明";
        UserCenter.getInstance().setUserInfo(user);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new NativeSettingModule().createFragment()).commitNow();

        View logo = activity.findViewById(R.id.iv_logo);
        for (int i = 0; i < 7; i++) {
            logo.performClick();
        }

        assertEquals("小明", ((TextView) activity.findViewById(R.id.tv_nickname)).getText().toString());
        Intent debug = shadowOf(activity).getNextStartedActivity();
        assertEquals(DebugInfoActivity.class.getName(), debug.getComponent().getClassName());
    }
}
