package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.jsbridge2.JsBridge;
import app.sdk.core.R;
import backend.BackendServer;
import testsupport.SignedIn;

/** The page ad a web page opens (QFQ2019.openPageAd): the code's Pangle ad, the countdown, then the red packet's "get" closes it. */
@RunWith(RobolectricTestRunner.class)
public class PageAdActivityTest {

    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        // the app's ad settings serve the page's code from Pangle
        backend = SignedIn.start(b -> b.appConfig("YOUR_APP_ID/ads").put("pangle", new JSONObject().put("page_red", 0)));
    }

    @After
    public void stop() {
        SignedIn.stop(backend);
    }

    @Test
    public void pageAdShowsCountsDownAndGetClosesIt() throws Exception {
        WebViewActivity2 page = Robolectric.buildActivity(WebViewActivity2.class,
                new Intent().putExtra("ext_webView_from_url", "https://web.service.example/page/task")).setup().get();
        ((JsBridge) shadowOf(page.getWebView()).getJavascriptInterface("QFQ2019")).openPageAd("{\"code\":\"page_red\"}");
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(PageAdActivity.class.getName(), intent.getComponent().getClassName());

        PageAdActivity ad = Robolectric.buildActivity(PageAdActivity.class, intent).setup().get();
        assertFalse(ad.isFinishing());
        assertEquals("csj", ad.ad.getChannel());
        ViewGroup container = ad.findViewById(R.id.adIvLayout);
        // the layout's two images, then the ad's view
        SignedIn.idleUntil(() -> container.getChildCount() > 2);
        assertEquals(3, container.getChildCount());
        assertFalse(ad.findViewById(R.id.closeBtnRl).isEnabled());

        SignedIn.runUntil(() -> ad.findViewById(R.id.closeBtnRl).isEnabled());
        assertTrue(ad.findViewById(R.id.closeBtnRl).isEnabled());
        ad.findViewById(R.id.adGet).performClick();
        SignedIn.runUntil(ad::isFinishing);
        assertTrue(ad.isFinishing());
    }
}
