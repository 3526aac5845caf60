package com.client.main.ui.web.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.banner.BannerAdView;
import app.bridge6.WebViewJsBridge;
import app.client.home.debug.DebugInfoActivity;
import app.client.home.settings.SettingsActivity;
import app.jsbridge.JsBridge;
import app.jsbridge2.JsBridge2;
import app.webbridge.DeviceInfoBridge;
import backend.BackendServer;
import cn.talrolor.promotion.application.MyApplication;
import testsupport.SignedIn;

/** The main web screen (MyApplication.getMainClass()) and the DRQFQ / QFQ_SYSTEM handlers its page calls. */
@RunWith(RobolectricTestRunner.class)
public class JsWebActivityTest {

    static final String URL = "https://web.app.example/page/home";

    private BackendServer backend;
    private JsWebActivity page;

    @Before
    public void openMainScreen() throws Exception {
        backend = SignedIn.start();
        MyApplication app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, app.getMainClass()).putExtra("ext_webView_from_url", URL);
        page = (JsWebActivity) Robolectric.buildActivity(app.getMainClass(), intent).setup().get();
    }

    @After
    public void stop() {
        SignedIn.stop(backend);
    }

    String lastUrl() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(page.getWebView()).getLastLoadedUrl();
    }

    WebViewJsBridge drqfq() {
        return (WebViewJsBridge) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");
    }

    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void mainScreenLoadsThePageWithItsFourBridgesAndOpensPagesOfItsKind() {
        assertEquals(URL, lastUrl());
        assertTrue(shadowOf(page.getWebView()).getJavascriptInterface("QFQ") instanceof JsBridge2);
        assertTrue(shadowOf(page.getWebView()).getJavascriptInterface("QFQ2019") instanceof app.jsbridge2.JsBridge);
        assertTrue(shadowOf(page.getWebView()).getJavascriptInterface("QFQ_SYSTEM") instanceof DeviceInfoBridge);
        assertTrue(page instanceof JsBridge);

        drqfq().openWebModuleWithType(0, URL + "?tab=2", "{\"toolbar\":{\"title\":\"任务\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(JsWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(URL + "?tab=2", next.getStringExtra("ext_webView_from_url"));
        assertTrue(next.getBooleanExtra("fromweb", false));
    }

    @Test
    public void pageTakesOverTheBackKeyUntilItReleasesIt() {
        drqfq().registerOnBackPressedListen();
        shadowOf(Looper.getMainLooper()).idle();
        page.onBackPressed();
        assertEquals("javascript:onBack()", lastUrl());
        assertFalse(page.isFinishing());

        drqfq().onBackPressedFinished();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void adViewIsPlacedWhereThePageAsksThenClosed() throws Exception {
        drqfq().loadAdvertViewInPos("{\"posId\":\"banner_home\",\"json\":\"home\",\"adType\":\"banner\",\"posY\":300}");
        SignedIn.idleUntil(() -> shadowOf(page.getWebView()).getLastLoadedUrl().startsWith("javascript:loadAdvertViewInPosOnBack("));
        String js = lastUrl();
        JSONObject echoed = new JSONObject(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')')));
        assertEquals("banner_home", echoed.getString("adCode"));
        View banner = find(page.getWindow().getDecorView(), BannerAdView.class);
        assertEquals(300, ((ViewGroup.MarginLayoutParams) banner.getLayoutParams()).topMargin);

        drqfq().closeAdvertViewInPos("{\"posId\":\"banner_home\",\"adType\":\"banner\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(page.getWindow().getDecorView(), BannerAdView.class));
    }

    @Test
    public void deviceInfoAndBatteryReachThePage() throws Exception {
        assertTrue(new JSONObject(drqfq().getDeviceInfo()).has("screenWidth"));
        DeviceInfoBridge system = (DeviceInfoBridge) shadowOf(page.getWebView()).getJavascriptInterface("QFQ_SYSTEM");
        assertNotNull(new JSONObject(system.getPhoneInfo()).getString("model"));

        system.registerBatteryCallback("onBattery");
        shadowOf(Looper.getMainLooper()).idle();
        page.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        assertTrue(lastUrl().startsWith("javascript:onBattery("));

        // 不支持的平台直接告诉页面绑定失败
        drqfq().bindAuthPlatform("qq");
        assertTrue(lastUrl().startsWith("javascript:afterBindAuthPlatform(\"0\""));
    }

    @Test
    public void tabSwitchesOpenTheirScreensAndAbTestAnswersThePage() {
        drqfq().switchTab("QFQ_SETTING");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingsActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        drqfq().switchTab("qfqInfo");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DebugInfoActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        drqfq().fetchAbTest("7");
        SignedIn.idleUntil(() -> shadowOf(page.getWebView()).getLastLoadedUrl().startsWith("javascript:fetchAbTest("));
        assertTrue(lastUrl().startsWith("javascript:fetchAbTest(\"7\","));
    }
}
