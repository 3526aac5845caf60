package pub.core.egret.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.download2.ResourceDownloader;
import app.sdk.core.wechat.WxLoginActivity;
import app.share.WeChatApiTest;
import backend.BackendServer;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;
import pub.core.egret.GameHarness;
import pub.core.egret.R;
import testsupport.SignedIn;

/** The game screen from the start: the game's files from the stand-in, the engine in the game tab, the loading view until the game has loaded; then the game's Back, ad, WeChat bind and mini-program requests. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    private BackendServer backend;

    @After
    public void stop() {
        SignedIn.stop(backend);
    }

    @Test
    public void theGameTabShowsTheEngineOnFilesFromTheServerAndTheScreenAnswersTheGamesRequests() throws Exception {
        backend = GameHarness.signedInWithGameTab();
        MainEgretGameActivity game = GameHarness.openGame();

        assertTrue(EgretNativeAndroid.last().getRootFrameLayout().isShown());
        assertTrue(new File(ResourceDownloader.getInstance().getCacheRoot(), "main.js").exists());
        assertNotNull(game.findViewById(R.id.progress));
        GameHarness.send("onLoadGameFinished", "1");
        ShadowLooper.idleMainLooper();
        assertNull(game.findViewById(R.id.progress));

        // Back: the game hands it to the screen only with "1"
        GameHarness.send("onKeyBackPress", "2", "0");
        assertNotEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        GameHarness.send("onKeyBackPress", "3", "1");
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());

        // an ad laid over the game where it asks, then closed
        ViewGroup content = game.findViewById(android.R.id.content);
        int views = content.getChildCount();
        GameHarness.send("loadAdvertViewInPos", "4", "{\"posId\":\"game_feed\",\"json\":\"game\",\"adType\":\"feed\",\"posY\":300}");
        SignedIn.idleUntil(() -> content.getChildCount() > views && ((ViewGroup) content.getChildAt(views)).getChildCount() > 0);
        ViewGroup advert = (ViewGroup) content.getChildAt(views);
        assertEquals(300, ((ViewGroup.MarginLayoutParams) advert.getLayoutParams()).topMargin);
        assertTrue(advert.getChildCount() > 0);
        GameHarness.send("closeAdvertViewInPos", "5", "{\"posId\":\"game_feed\",\"adType\":\"feed\"}");
        ShadowLooper.idleMainLooper();
        assertNull(advert.getParent());

        // WeChat bind: the auth request goes to WeChat, the bind's result back to the game
        WeChatApiTest.installWeChat((Application) ApplicationProvider.getApplicationContext());
        GameHarness.send("bindAuthPlatform", "6", "wechat");
        Intent auth = SignedIn.started(next -> next.getComponent() != null && "com.tencent.mm".equals(next.getComponent().getPackageName()),
                SignedIn::idleUntil);
        assertEquals("snsapi_userinfo", new SendAuth.Req(auth.getExtras()).scope);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "auth-code-9";
        Robolectric.buildActivity(WxLoginActivity.class).setup().get().onResp(resp);
        SignedIn.idleUntil(() -> GameHarness.received("qfqPassiveSendToJS", "afterBindAuthPlatform") != null);
        assertEquals("1", GameHarness.received("qfqPassiveSendToJS", "afterBindAuthPlatform").getString("arg1"));

        // the game opens a WeChat mini program
        Robolectric.setupContentProvider(WeChatApiTest.WeChatProvider.class, "com.tencent.mm.sdk.comm.provider");
        GameHarness.send("openWechatMicrApp", "7", "gh_mini", "pages/a?a=1");
        assertEquals("/launchWXMiniprogram", WeChatApiTest.WeChatProvider.uri.getPath());
        assertEquals("gh_mini", WeChatApiTest.WeChatProvider.args[1]);
        assertEquals("pages/a?a=1", WeChatApiTest.WeChatProvider.args[2]);
    }
}
