package com.client.main.ui.web.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import androidx.test.core.app.ApplicationProvider;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Locale;

import ad.banner.BannerAdView;
import app.ads.AdSdkManager;
import app.ads2.ConfigPrefs;
import app.bridge.EgretBridge;
import app.bridge6.WebViewJsBridge;
import app.client.home.debug.DebugInfoActivity;
import com.client.main.ui.setting.UserSettingActivity;
import app.jsbridge.JsBridge;
import app.jsbridge2.JsBridge2;
import app.sdk.core.wechat.WxLoginActivity;
import app.share.LiveBoolean;
import app.share.WeChatApiTest;
import app.util4.AdCacheUtil;
import app.webview.PopAdActivity;
import app.webbridge.DeviceInfoBridge;
import backend.BackendServer;
import cn.talrolor.promotion.application.MyApplication;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;
import pub.core.egret.GameHarness;
import testsupport.SignedIn;

/** The main web screen (MyApplication.getMainClass()) and the DRQFQ / QFQ_SYSTEM handlers its page calls. */
@RunWith(RobolectricTestRunner.class)
public class JsWebActivityTest {

    static final String URL = "https://web.app.example/page/home";

    private BackendServer backend;
    private JsWebActivity page;

    @Before
    public void openMainScreen() throws Exception {
        // the app's config: its WeChat app, and ad codes by slot type (4 reward, 3 interaction, 0 feed, 5 full screen)
        backend = SignedIn.start(b -> {
            try {
                String appId = AdSdkManager.getInstance().getAppId();
                b.appConfig((appId != null ? appId : "YOUR_APP_ID") + "/ads")
                        .put("template", new JSONObject().put("weChatAppID", "wx0123456789abcdef"))
                        .put("codes", new JSONObject().put("pod_reward", 4).put("cache_reward", 4)
                                .put("cache_interaction", 3).put("cache_feed", 0).put("cache_fullscreen", 5));
            } catch (org.json.JSONException e) {
                throw new RuntimeException(e);
            }
        });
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

        drqfq().openInnerWeb(URL + "?tab=3", null);
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(page).getNextStartedActivity();
        assertEquals(JsWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(URL + "?tab=3", next.getStringExtra("ext_webView_from_url"));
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
    public void tabSwitchesOpenTheirScreensAndAbTestAnswersThePage() throws Exception {
        drqfq().switchTab("QFQ_SETTING");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UserSettingActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        drqfq().switchTab("qfqInfo");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DebugInfoActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // 结果 JSON 作为 JS 字符串传给页面
        drqfq().fetchAbTest("7");
        SignedIn.idleUntil(() -> shadowOf(page.getWebView()).getLastLoadedUrl().startsWith("javascript:fetchAbTest("));
        String js = lastUrl();
        assertTrue(js.startsWith("javascript:fetchAbTest(\"7\","));
        Object answer = new JSONTokener(js.substring(js.indexOf(',') + 1, js.lastIndexOf(')'))).nextValue();
        assertEquals(7, new JSONObject((String) answer).getInt("testid"));
    }

    Intent nextStarted() {
        Intent[] next = new Intent[1];
        SignedIn.idleUntil(() -> (next[0] = shadowOf(page).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void weChatBindsAskWeChatAndTheBindResultReachesThePage() throws Exception {
        WeChatApiTest.installWeChat((Application) ApplicationProvider.getApplicationContext());
        LiveBoolean.getInstance().setActive(false);

        drqfq().bindWechatV2("{\"funName\":\"onBound\",\"showWithdrawDialog\":false}");
        assertEquals("com.tencent.mm", nextStarted().getComponent().getPackageName());
        // 微信授权回来，绑定成功后页面收到结果
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "auth-code-8";
        Robolectric.buildActivity(WxLoginActivity.class).setup().get().onResp(resp);
        SignedIn.idleUntil(() -> shadowOf(page.getWebView()).getLastLoadedUrl().startsWith("javascript:onBound("));
        assertEquals("javascript:onBound(\"{\\\"result\\\":\\\"1\\\"}\")", lastUrl());

        // 先查拉起配置再去微信；Only 直接去微信
        drqfq().bindWechat();
        assertEquals("com.tencent.mm", nextStarted().getComponent().getPackageName());
        drqfq().bindWechatOnly();
        assertEquals("com.tencent.mm", nextStarted().getComponent().getPackageName());
    }

    @Test
    public void pageReadsAppStateAndAsksForAdsAndUpdates() {
        assertEquals(0, drqfq().getNotchBarHeight()); // 无刘海屏
        long threeDaysAgo = System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000L;
        AdSdkManager.getInstance().getUserInfo().getModel().setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(threeDaysAgo));
        assertEquals(3, drqfq().getUserRegisterDay());
        assertEquals("csj_un,csj", drqfq().getAdPlatformStr());

        drqfq().showPodAd("pod_reward");
        drqfq().cacheVideo("cache_reward");
        drqfq().cacheInteraction("cache_interaction");
        drqfq().cacheFeed("cache_feed");
        drqfq().cacheFullscreen("cache_fullscreen");
        SignedIn.idleUntil(() -> AdCacheUtil.isVideoCached(page, "pod_reward") && AdCacheUtil.isVideoCached(page, "cache_reward")
                && AdCacheUtil.isInteractionCached(page, "cache_interaction") && AdCacheUtil.isFeedCached(page, "cache_feed")
                && AdCacheUtil.isFullScreenCached(page, "cache_fullscreen"));
        assertTrue(AdCacheUtil.isVideoCached(page, "pod_reward"));
        assertTrue(AdCacheUtil.isVideoCached(page, "cache_reward"));
        assertTrue(AdCacheUtil.isInteractionCached(page, "cache_interaction"));
        assertTrue(AdCacheUtil.isFeedCached(page, "cache_feed"));
        assertTrue(AdCacheUtil.isFullScreenCached(page, "cache_fullscreen"));

        drqfq().loadIntAd("0", "home_interaction", "true");
        Intent popAd = nextStarted();
        assertEquals(PopAdActivity.class.getName(), popAd.getComponent().getClassName());
        assertEquals("home_interaction", popAd.getStringExtra("ad_code"));

        drqfq().checkUpdate();
        SignedIn.idleUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        // 不是首页的 tab：没有可重载的数据
        drqfq().reloadPage();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("数据已丢失，无法重新加载", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageMessagesReachTheGameAndLogoutGoesBackToTheStart() throws Exception {
        GameHarness.configure("http://127.0.0.1:1/prod/");
        FragmentActivity game = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EgretBridge.getInstance().init(game);
        EgretBridge.getInstance().show(new FrameLayout(game), null);
        drqfq().sendToEgret("onTaskDone", "task-1", "{\"coin\":5}");
        JSONObject pushed = GameHarness.received("qfqPassiveSendToJS", "onTaskDone");
        assertEquals("task-1", pushed.getString("funId"));
        assertEquals("{\"coin\":5}", pushed.getString("arg1"));
        EgretBridge.getInstance().reset();

        // 注销账号：清掉登录的 openId，记下注销，回到开屏
        drqfq().logout("1");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ConfigPrefs.getBoolean(page, "logout_close_account", false));
        assertEquals("", ConfigPrefs.getString(page, "login_wx_openid", "x"));
        assertEquals(MainEgretGameActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
