package cn.talrolor.promotion.function.egret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.sdk.core.splash.DefaultSplashActivity;
import backend.BackendServer;
import testsupport.SignedIn;
import testsupport.Windows;

/** The launcher, the home shell: hidden until the splash reports, then the tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainEgretGameActivityTest {
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        // the app's server-side home tabs
        backend = SignedIn.start(server -> server.appConfig("YOUR_APP_ID/ads").put("template", SignedIn.homeTabs(
                new JSONObject().put("name", "native_egret").put("title", "猜成语"),
                new JSONObject().put("name", "native_setting_v1").put("title", "设置"))));
        // the launcher's task runs
        Windows.taskRunning();
    }

    @After
    public void stop() {
        SignedIn.stop(backend);
    }

    @Test
    public void homeShowsItsTabsOnceTheSplashReports() {
        MainEgretGameActivity home = Windows.shown(Robolectric.buildActivity(MainEgretGameActivity.class).setup().get());
        // nothing shown before the splash reports
        assertNull(home.tabPager);

        Intent splash = SignedIn.started(DefaultSplashActivity.class);
        assertNotNull(splash);
        DefaultSplashActivity splashScreen = Windows.shown(Robolectric.buildActivity(DefaultSplashActivity.class, splash).setup().get());
        SignedIn.idleUntil(() -> splashScreen.isFinishing() && home.tabPager != null);

        assertEquals(View.VISIBLE, home.tabPager.getVisibility());
        assertTrue(home.tabPager.isShown());
        assertEquals(2, home.tabPager.getPageSize());
        assertEquals("猜成语", home.tabPager.getModule(0).getConfig().getTitle());
        assertEquals("设置", home.tabPager.getModule(1).getConfig().getTitle());
    }

    @Test
    public void backPressedTwiceWithinASecondSendsTheAppToTheBackground() {
        MainEgretGameActivity home = Windows.shown(Robolectric.buildActivity(MainEgretGameActivity.class).setup().get());

        home.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(home).isTaskMovedToBack());

        home.onBackPressed();
        assertTrue(shadowOf(home).isTaskMovedToBack());
        assertFalse(home.isFinishing());
    }

    @Test
    public void theExitBroadcastClosesTheHomeShell() {
        MainEgretGameActivity home = Windows.shown(Robolectric.buildActivity(MainEgretGameActivity.class).setup().get());

        home.sendBroadcast(new Intent("EXIT_APP").setPackage(home.getPackageName()));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(home.isFinishing());
    }
}
