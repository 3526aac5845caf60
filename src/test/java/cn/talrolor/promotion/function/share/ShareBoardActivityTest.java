package cn.talrolor.promotion.function.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.jsbridge2.JsBridge;
import app.sdk.core.login.LoginManager;
import backend.BackendServer;
import app.share.WeChatApiTest;
import app.webview.WebViewActivity;
import cn.talrolor.promotion.R;
import testsupport.SignedIn;

/** A page's WeChat share opens the share board, whose WeChat button shares the page to a chat. */
// real PNG encoding, so the thumbnail has the size it has on a device (WeChat refuses thumbs over 64 KB)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ShareBoardActivityTest {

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
    public void pageShareOpensTheBoardThatSharesThePageToAChat() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        WeChatApiTest.installWeChat(app);
        LoginManager.getInstance().getConfig().setWxAppId("wx0123456789abcdef");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class).setup().get();

        new JsBridge(page).share("wechat", "https://app.example/game", "来玩", "一起答题");

        Intent board = shadowOf(app).getNextStartedActivity();
        ShareBoardActivity screen = Robolectric.buildActivity(ShareBoardActivity.class, board).setup().get();
        screen.findViewById(R.id.shareWechatTv).performClick();

        SendMessageToWX.Req req = new SendMessageToWX.Req(shadowOf(app).getNextStartedActivity().getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("一起答题", req.message.description);
        assertEquals("https://app.example/game", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }
}
