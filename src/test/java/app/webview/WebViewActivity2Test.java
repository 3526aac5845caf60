package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.provider.Settings;
import android.widget.TextView;

import com.adsdk.app.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import ad.WebLauncher;
import app.ads.AdSdkManager;
import app.ads.model.DownloadTask;
import app.ads2.AdLoader;
import app.ads2.RequestSigner;
import app.ads6.CallbackManager;
import app.download.ApkDownloadService;
import app.jsbridge2.JsBridge;
import app.jsbridge2.JsBridge2;
import app.popup.reward.PopWindowActivity;
import app.share.WeChatApiTest;
import backend.BackendServer;
import testsupport.SignedIn;

/** The in-app page (system WebView) and the QFQ / QFQ2019 handlers a page calls on it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivity2Test {

    static final String URL = "https://web.service.example/page/account/cashoutlist";

    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        // the app's config names its WeChat app (the page's mini-program launch needs it)
        backend = SignedIn.startWithWeChatApp();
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
        assertEquals("javascript:QFQ:onInstalled('0')", lastUrl(page));

        // 活动页宿主：停止下拉刷新不再空指针
        page.getSwipeRefresh().setRefreshing(true);
        qfq.stopPullToRefresh();
        assertFalse(page.getSwipeRefresh().isRefreshing());

        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("javascript:onBack()", lastUrl(page));

        qfq.setupWebPageConfig("{\"toolbar\":{\"title\":\"新标题\"}}");
        assertEquals("新标题", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());

        qfq.openWebModuleWithType(1, URL);
        Intent ext = launched(page);
        assertEquals(ExtWebViewActivity.class.getName(), ext.getComponent().getClassName());
        assertEquals(URL, ext.getStringExtra("ext_webView_from_url"));
    }

    static JsBridge qfq2019(WebViewActivity2 page) {
        return (JsBridge) shadowOf(page.getWebView()).getJavascriptInterface("QFQ2019");
    }

    @Test
    public void qfq2019DataHandlersAnswerThePage() throws Exception {
        WebViewActivity2 page = open(new Intent().putExtra("ext_webView_from_url", URL));
        JsBridge qfq2019 = qfq2019(page);

        qfq2019.writeData("level", "12");
        assertEquals("12", qfq2019.readData("level"));
        qfq2019.removeData("level");
        assertEquals("", qfq2019.readData("level"));

        assertEquals("{\"a\":1}", BackendServer.decrypt(qfq2019.formatParams("{\"a\":1}")));
        JSONObject signed = new JSONObject(qfq2019.sign("{\"a\":1}"));
        assertEquals(1, signed.getInt("a"));
        assertTrue(signed.has("_sign"));

        assertTrue(backend.users().stream().anyMatch(u -> u.id.equals(qfq2019.getMemberId())));
        assertNotNull(qfq2019.getToken());
        assertEquals(AdSdkManager.getInstance().getUserToken(), qfq2019.getToken());
        assertEquals(page.getString(R.string.app_name), qfq2019.getAppName());
        assertTrue(qfq2019.hasInstall(page.getPackageName(), "{}"));
        assertFalse(qfq2019.hasInstall("com.example.absent", "{}"));

        int videos = qfq2019.getVideoCountWithType(5);
        AdLoader.increaseVideoCount(5);
        assertEquals(videos + 1, qfq2019.getVideoCountWithType(5));

        qfq2019.copyText("邀请码 ABC");
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("邀请码 ABC", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        qfq2019.synchronizeCoin(300);
        qfq2019.synchronizeCash(12.5);
        assertEquals(300, AdSdkManager.getInstance().getUserInfo().getExt().getCoin());
        assertEquals(12.5, AdSdkManager.getInstance().getUserInfo().getExt().getBonusCash(), 0);

        // 页面关掉弹窗：等着这个弹窗的回调收到 close
        String[] closed = new String[2];
        CallbackManager.getInstance().register("notification_popwindow_finish" + RequestSigner.md5Hex("game-1"), r -> closed[0] = r);
        CallbackManager.getInstance().register("notification_popwindow_finish" + RequestSigner.md5Hex("pop-1"), r -> closed[1] = r);
        qfq2019.gameAdWindowFinish("game-1");
        qfq2019.popAdWindowFinish("pop-1");
        assertArrayEquals(new String[]{"close", "close"}, closed);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // 分享的缩略图要真的编码成 PNG，微信 SDK 才收
    public void qfq2019OpenHandlersStartTheirScreens() throws Exception {
        Application app = (Application) androidx.test.core.app.ApplicationProvider.getApplicationContext();
        WeChatApiTest.installWeChat(app);
        Robolectric.setupContentProvider(WeChatApiTest.WeChatProvider.class, "com.tencent.mm.sdk.comm.provider");
        WebViewActivity2 page = open(new Intent().putExtra("ext_webView_from_url", URL));
        JsBridge qfq2019 = qfq2019(page);

        // 第二个参数是页面配置
        qfq2019.openInnerUrl(URL + "?a=1", "{\"title\":\"记录\"}", "{}");
        Intent inner = launched(page);
        assertEquals(WebViewActivity2.class.getName(), inner.getComponent().getClassName());
        assertEquals(URL + "?a=1", inner.getStringExtra("ext_webView_from_url"));
        qfq2019.openX5InnerUrl(URL + "?a=2", "{\"title\":\"记录\"}", "{}");
        assertEquals(WebViewActivity.class.getName(), launched(page).getComponent().getClassName());

        qfq2019.openOuterUrl("https://outer.example/a", "{}");
        Intent outer = launched(page);
        assertEquals(Intent.ACTION_VIEW, outer.getAction());
        assertEquals("https://outer.example/a", outer.getDataString());
        qfq2019.openApp("weixin://dl/scan", "{}");
        assertEquals("weixin://dl/scan", launched(page).getDataString());

        qfq2019.openPageAd("{\"code\":\"page_red\"}");
        Intent pageAd = launched(page);
        assertEquals(PageAdActivity.class.getName(), pageAd.getComponent().getClassName());
        assertEquals("page_red", pageAd.getStringExtra("codeId"));
        qfq2019.openPopAdWindow("{\"code\":\"pop_code\"}");
        Intent pop = launched(page);
        assertEquals(PopWindowActivity.class.getName(), pop.getComponent().getClassName());
        assertTrue(pop.hasExtra("ext_popwindow_model"));

        // 分享到微信会话：页面地址以文字发给微信
        qfq2019.share("wechat", URL, "标题", "描述");
        SendMessageToWX.Req share = new SendMessageToWX.Req(launched(page).getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, share.scene);
        assertEquals(URL, ((WXTextObject) share.message.mediaObject).text);

        // 下载应用；插件未安装时也是下载
        qfq2019.downloadApp("https://cdn.example/a.apk", "app-a", "A", "");
        assertEquals("https://cdn.example/a.apk", download(app).pkUrl);
        qfq2019.launchPluginType("{\"type\":0,\"download\":{\"pkgUrl\":\"https://cdn.example/plugin.apk\",\"pkgName\":\"plugin\",\"versionName\":\"1.0\"},\"opt\":{}}");
        assertEquals("https://cdn.example/plugin.apk", download(app).pkUrl);

        qfq2019.openWechatMicrApp("gh_mini", "pages/a?a=1");
        assertEquals("/launchWXMiniprogram", WeChatApiTest.WeChatProvider.uri.getPath());
        assertEquals("gh_mini", WeChatApiTest.WeChatProvider.args[1]);
    }

    static Intent downloadStarted(Application app) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        while (!ApkDownloadService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        return started;
    }

    static DownloadTask download(Application app) {
        return downloadStarted(app).getParcelableExtra(ApkDownloadService.EXTRA_APK_INFO);
    }

    /** Input a page may send: a link no app opens, a plugin without options, an APK address without a name. */
    @Test
    public void qfq2019OpenHandlersTakeIncompleteInput() {
        Application app = (Application) androidx.test.core.app.ApplicationProvider.getApplicationContext();
        JsBridge qfq2019 = qfq2019(open(new Intent().putExtra("ext_webView_from_url", URL)));

        shadowOf(app).checkActivities(true);
        qfq2019.openApp("nosuch://x", "{}");
        qfq2019.openOuterUrl("nosuch://y", "{}");
        shadowOf(app).checkActivities(false);

        qfq2019.launchPluginType("{\"type\":0,\"download\":{\"pkgUrl\":\"https://cdn.example/plugin.apk\",\"pkgName\":\"plugin\",\"versionName\":\"1.0\"}}");
        assertEquals("https://cdn.example/plugin.apk", download(app).pkUrl);

        qfq2019.downloadApp("https://cdn.example/get?id=7", "", "A", "");
        Robolectric.buildService(ApkDownloadService.class, downloadStarted(app)).create().startCommand(0, 1);
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals("https://cdn.example/get?id=7", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void pageKeepsItsAddressAcrossARecreate() {
        ActivityController<WebViewActivity2> c = Robolectric.buildActivity(WebViewActivity2.class,
                new Intent().putExtra("ext_webView_from_url", URL)).setup();
        c.recreate();
        assertFalse(c.get().isFinishing());
        assertEquals(URL, lastUrl(c.get()));
    }

    @Test
    public void qfq2019CallbacksReachThePageAndExitClosesIt() {
        WebViewActivity2 page = open(new Intent().putExtra("ext_webView_from_url", URL));
        JsBridge qfq2019 = qfq2019(page);

        // 没有"使用情况"权限：先去设置页，回来仍没有就告诉页面 '0'
        AppOpsManager appOps = (AppOpsManager) page.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, page.getApplicationInfo().uid, page.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertFalse(qfq2019.hasCheckAppStatePermission());
        qfq2019.checkIfAppHasRunning("com.example.game", "open", 0, "onAppRan");
        Intent settings = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());
        shadowOf(page).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("javascript:onAppRan('0')", lastUrl(page));
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, page.getApplicationInfo().uid, page.getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertTrue(qfq2019.hasCheckAppStatePermission());

        qfq2019.showRewardVideo("task_reward", "{\"actionId\":\"1\",\"taskId\":\"2\"}");
        SignedIn.idleUntil(() -> "javascript:rewardVideoClose()".equals(shadowOf(page.getWebView()).getLastLoadedUrl()));
        assertEquals("javascript:rewardVideoClose()", lastUrl(page));

        qfq2019.exit();
        assertTrue(page.isFinishing());
    }
}
