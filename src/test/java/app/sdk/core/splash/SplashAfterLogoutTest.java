package app.sdk.core.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bridge6.WebViewJsBridge;
import app.web.WebAppFragment;
import backend.BackendServer;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;
import testsupport.SignedIn;
import testsupport.Windows;

/**
 * A page logs the user out, the splash signs in again and the home shell shows again. In a
 * class of its own: the sign-in is once a process.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAfterLogoutTest {

    @Test
    public void afterAPageLogsOutTheSplashSignsInAgainAndTheHomeShellShows() throws Exception {
        // the home shell's one tab is a web page
        BackendServer backend = SignedIn.start(server -> server.appConfig("YOUR_APP_ID/ads").put("template", SignedIn.homeTabs(new JSONObject()
                .put("name", "QFQ_WEB").put("title", "我的").put("url", "https://web.app.example/page/mine"))));
        // the launcher's task runs
        Windows.taskRunning();
        MainEgretGameActivity home = Windows.shown(Robolectric.buildActivity(MainEgretGameActivity.class).setup().get());
        DefaultSplashActivity splash = Windows.shown(Robolectric.buildActivity(DefaultSplashActivity.class,
                SignedIn.started(DefaultSplashActivity.class)).setup().get());
        SignedIn.runUntil(() -> splash.isFinishing() && home.tabPager != null);
        WebAppFragment page = (WebAppFragment) home.tabPager.getModule(0).getFragment();
        SignedIn.idleUntil(() -> page.getWebView() != null);

        ((WebViewJsBridge) shadowOf((WebView) page.getWebView().getChildAt(0)).getJavascriptInterface("DRQFQ")).logout("0");
        DefaultSplashActivity splash2 = Windows.shown(Robolectric.buildActivity(DefaultSplashActivity.class,
                SignedIn.started(DefaultSplashActivity.class)).setup().get());
        SignedIn.runUntil(splash2::isFinishing);

        // signed in a second time, the splash closed over the home shell
        assertTrue(splash2.isFinishing());
        assertEquals(2, backend.calls().stream().filter(call -> call.path.equals("/v1/binduser")).count());
        assertTrue(home.tabPager.isShown());
        SignedIn.stop(backend);
    }
}
