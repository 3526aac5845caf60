package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.adsdk.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ad.WebLauncher;
import app.jsbridge2.JsBridge;
import app.jsbridge2.JsBridge2;
import backend.BackendServer;
import testsupport.SignedIn;

/** The in-app page (system WebView) and the QFQ / QFQ2019 handlers a page calls on it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivity2Test {

    static final String URL = "https://web.service.example/page/account/cashoutlist";

    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        backend = SignedIn.start();
    }

    @After
    public void stop() {
        SignedIn.stop(backend);
    }

    static Intent launched(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    static WebViewActivity2 open(Intent intent) {
        ActivityController<WebViewActivity2> c = Robolectric.buildActivity(WebViewActivity2.class, intent).setup();
        return c.get();
    }

    static String lastUrl(WebViewActivity2 page) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(page.getWebView()).getLastLoadedUrl();
    }

    @Test
    public void webLauncherOpensThePageWithItsTitleAndBridges() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebLauncher.openWebPage(host, URL, "{\"title\":\"提现记录\",\"hasBack\":true,\"toolbarStatus\":1}", null);

        WebViewActivity2 page = open(launched(host));

        assertFalse(page.isFinishing());
        assertEquals(URL, lastUrl(page));
        assertEquals("提现记录", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(shadowOf(page.getWebView()).getJavascriptInterface("QFQ") instanceof JsBridge2);
        assertTrue(shadowOf(page.getWebView()).getJavascriptInterface("QFQ2019") instanceof JsBridge);
    }

    @Test
    public void pageWithoutUrlCloses() {
        WebViewActivity2 page = Robolectric.buildActivity(WebViewActivity2.class, new Intent()).create().get();
        assertTrue(page.isFinishing());
    }

    @Test
    public void qfqHandlersReachThePage() {
        Intent intent = new Intent().putExtra("ext_webView_from_url", URL)
                .putExtra("ext_webView_pageconfig", "{\"buttonInfo\":{\"hasBack\":true,\"hasInterceptBackBtn\":true}}");
        WebViewActivity2 page = open(intent);
        JsBridge2 qfq = (JsBridge2) shadowOf(page.getWebView()).getJavascriptInterface("QFQ");

        qfq.onQfqReady();
        assertEquals("javascript:onShow()", lastUrl(page));

        // 激励视频播完后回调页面
        qfq.showVideoAdWithType(4, "code", null);
        assertTrue(lastUrl(page).startsWith("javascript:QFQ.onVideoAdClose('"));

        qfq.reinstallApk("/no/such.apk", "onInstalled", "{}");
        assertEquals("javascript:onInstalled('0')", lastUrl(page));

        // 活动页宿主：停止下拉刷新不再空指针
        page.getSwipeRefresh().setRefreshing(true);
        qfq.stopPullToRefresh();
        assertFalse(page.getSwipeRefresh().isRefreshing());

        // 拦截返回键时只有返回键交给页面
        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("javascript:onBack()", lastUrl(page));

        qfq.setupWebPageConfig("{\"toolbar\":{\"title\":\"新标题\"}}");
        assertEquals("新标题", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());

        qfq.openWebModuleWithType(1, URL);
        Intent ext = launched(page);
        assertEquals(ExtWebViewActivity.class.getName(), ext.getComponent().getClassName());
        assertEquals(URL, ext.getStringExtra("ext_webView_from_url"));
    }
}
