package com.client.main.ui.dialog.withdraw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.CheckBox;

import androidx.test.core.app.ApplicationProvider;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.sdk.core.login.LoginManager;
import backend.BackendServer;
import app.share.WeChatApiTest;
import com.client.main.R;
import testsupport.SignedIn;

/** The withdraw tip: with the terms ticked, the WeChat withdraw asks WeChat to sign the user in. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTipDialogTest {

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
}
