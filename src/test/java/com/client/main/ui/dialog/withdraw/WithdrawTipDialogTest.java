package com.client.main.ui.dialog.withdraw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.test.core.app.ApplicationProvider;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.bridge6.WebViewJsBridge;
import app.ads.AdSdkManager;
import app.sdk.core.login.LoginManager;
import backend.BackendServer;
import app.share.WeChatApiTest;
import cn.talrolor.promotion.application.MyApplication;
import com.client.main.R;
import com.client.main.ui.web.base.JsWebActivity;
import testsupport.SignedIn;

/** The withdraw tip: with the terms ticked, the WeChat withdraw asks WeChat to sign the user in, the mini-program one opens the mini program. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTipDialogTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // the app's pull-up config asks for the withdraw tip before WeChat
        backend = SignedIn.start(b -> {
            try {
                b.appConfig(LoginManager.getInstance().getConfig().getAppId()).put("wechartLoginWin", true);
            } catch (org.json.JSONException e) {
                throw new RuntimeException(e);
            }
        });
    }

    @After
    public void tearDown() {
        SignedIn.stop(backend);
    }

    @Test
    public void wechatWithdrawAsksWeChatToSignTheUserIn() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        WeChatApiTest.installWeChat(app);
        LoginManager.getInstance().getConfig().setWxAppId("wx0123456789abcdef");
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();

        WithdrawTipDialog.start(page, "wechat", (ok, msg) -> results.add(ok + msg));
        WithdrawTipDialog dialog = Robolectric.buildActivity(WithdrawTipDialog.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        ((CheckBox) dialog.findViewById(R.id.cbx_privacy)).setChecked(true);
        dialog.findViewById(R.id.btn_positive).performClick();

        assertEquals("[true]", results.toString());
        SendAuth.Req req = new SendAuth.Req(shadowOf(app).getNextStartedActivity().getExtras());
        assertEquals("snsapi_userinfo", req.scope);
    }

    @Test
    public void pagesMiniProgramWithdrawOpensTheMiniProgramWithTheLoginToken() throws Exception {
        MyApplication app = ApplicationProvider.getApplicationContext();
        WeChatApiTest.installWeChat(app);
        Robolectric.setupContentProvider(WeChatApiTest.WeChatProvider.class, "com.tencent.mm.sdk.comm.provider");
        LoginManager.getInstance().getConfig().setWxAppId("wx0123456789abcdef");
        Intent main = new Intent(app, app.getMainClass()).putExtra("ext_webView_from_url", "https://web.app.example/page/home");
        JsWebActivity page = (JsWebActivity) Robolectric.buildActivity(app.getMainClass(), main).setup().get();

        ((WebViewJsBridge) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ")).bindWechatV2("{\"platform\":\"xcx\"}");
        SignedIn.idleUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        WithdrawTipDialog dialog = Robolectric.buildActivity(WithdrawTipDialog.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        ((CheckBox) dialog.findViewById(R.id.cbx_privacy)).setChecked(true);
        dialog.findViewById(R.id.btn_positive).performClick();

        // the token the login gave the app
        String token = AdSdkManager.getInstance().getUserToken();
        assertEquals("pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(token, "UTF-8"), WeChatApiTest.WeChatProvider.args[2]);
    }
}
