package app.sdk.core.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.share.LiveBoolean;
import backend.BackendServer;
import testsupport.SignedIn;

/** WeChat's auth answer binds the WeChat user to the signed-in member. */
@RunWith(RobolectricTestRunner.class)
public class WxLoginActivityTest {
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = SignedIn.start();
    }

    @After
    public void stop() {
        SignedIn.stop(backend);
    }

    @Test
    public void authCodeFetchesTheWeChatUserAndBindsIt() {
        LiveBoolean.getInstance().setActive(false);
        WxLoginActivity entry = Robolectric.buildActivity(WxLoginActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "auth-code-1";

        entry.onResp(resp);
        SignedIn.idleUntil(() -> LiveBoolean.getInstance().isActive());

        assertEquals("auth-code-1", backend.lastCall("/v2/WeiXin/GetUserInfo").params.optString("code"));
        BackendServer.Call bind = backend.lastCall("/share/bindwechat");
        String openId = bind.params.optString("openId");
        assertTrue(openId.startsWith("o"));
        assertEquals(openId, bind.user.data.get("wechat"));
        assertTrue(LiveBoolean.getInstance().isActive());
        // the screen's statistics event reaches the analytics upload with its params
        assertEquals("微信绑定获取用户信息成功", SignedIn.tracked(backend, "wechatLogin").optJSONObject("sensorData").optString("login_state"));
    }
}
