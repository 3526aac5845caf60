package app.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import ad.model.AppConfig;
import app.bridge6.WebViewJsBridge;
import app.jsbridge2.JsBridge2;
import app.sdk.core.wechat.WxLoginActivity;
import app.share.LiveBoolean;
import app.share.WeChatApiTest;
import app.web.WebAppFragment;
import app.webbridge.DeviceInfoBridge;
import backend.BackendServer;
import cn.talrolor.promotion.R;
import testsupport.SignedIn;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

/** A "QFQ_WEB" bottom tab: the module the tab config names, its web fragment, bridges and tab switches. */
@RunWith(RobolectricTestRunner.class)
public class WebViewModuleTest {

    static final String URL = "https://web.app.example/page/task";

    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        // the app's config names its WeChat app (the page's WeChat bind needs it)
        backend = SignedIn.startWithWeChatApp();
    }

    @After
    public void stop() {
        SignedIn.stop(backend);
    }

    @Test
    public void webTabLoadsItsPageWithTheBridgesAndHidesWithTheTab() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(home);
        container.setId(R.id.fragment_container);
        home.setContentView(container);

        ModuleManager.getInstance().setBottomNav(QfqStringUtil.fromJson("{\"list\":[{\"name\":\"QFQ_WEB\",\"url\":\"" + URL
                + "\",\"supportPreloading\":1}]}", AppConfig.BottomNavigationList.class));
        ModuleManager.getInstance().loadModules(home);
        IQfqModule tab = ModuleManager.getInstance().getModules().get(0);
        assertTrue(tab instanceof WebViewModule);
        SignedIn.idleUntil(() -> tab.getFragment().isResumed());

        WebAppFragment page = (WebAppFragment) tab.getFragment();
        ShadowWebView web = shadowOf((WebView) page.getWebView().getChildAt(0));
        SignedIn.idleUntil(() -> URL.equals(web.getLastLoadedUrl()));
        assertEquals(URL, web.getLastLoadedUrl());
        assertTrue(web.getJavascriptInterface("QFQ") instanceof JsBridge2);
        assertTrue(web.getJavascriptInterface("QFQ_SYSTEM") instanceof DeviceInfoBridge);

        // 页面接管返回键后，主界面把返回交给这个 tab
        assertFalse(page.isReady());
        ((WebViewJsBridge) web.getJavascriptInterface("DRQFQ")).registerOnBackPressedListen();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isReady());

        // 微信绑定的结果以 JS 字符串交给页面指定的函数
        WeChatApiTest.installWeChat((Application) ApplicationProvider.getApplicationContext());
        LiveBoolean.getInstance().setActive(false);
        ((WebViewJsBridge) web.getJavascriptInterface("DRQFQ")).bindWechatV2("{\"funName\":\"onBound\",\"showWithdrawDialog\":false}");
        shadowOf(Looper.getMainLooper()).idle();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "auth-code-9";
        Robolectric.buildActivity(WxLoginActivity.class).setup().get().onResp(resp);
        SignedIn.idleUntil(() -> web.getLastLoadedUrl().startsWith("javascript:onBound("));
        assertEquals("javascript:onBound(\"{\\\"result\\\":\\\"1\\\"}\")", web.getLastLoadedUrl());

        tab.onModuleSelected(home, false, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isHidden());
        assertEquals("javascript:QFQ.onHide()", web.getLastLoadedUrl());
    }

    /** The config's default tab is the one shown; the tab before it is added hidden. */
    @Test
    public void defaultTabIsTheOnlyOneShown() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(home);
        container.setId(R.id.fragment_container);
        home.setContentView(container);

        ModuleManager.getInstance().setBottomNav(QfqStringUtil.fromJson("{\"defaultIndexV2\":1,\"list\":["
                + "{\"name\":\"QFQ_WEB\",\"url\":\"" + URL + "\",\"supportPreloading\":1},"
                + "{\"name\":\"QFQ_WEB\",\"url\":\"" + URL + "?tab=2\",\"supportPreloading\":1}]}", AppConfig.BottomNavigationList.class));
        ModuleManager.getInstance().loadModules(home);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ModuleManager.getInstance().getCurrentIndex());
        assertTrue(ModuleManager.getInstance().getModules().get(0).getFragment().isHidden());
        assertFalse(ModuleManager.getInstance().getModules().get(1).getFragment().isHidden());
    }
}
