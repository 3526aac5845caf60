package cn.talrolor.promotion.ui.withdraw.guide_np;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.sdk.core.splash.DefaultSplashActivity;
import app.sdk.core.wechat.WxLoginActivity;
import app.share.WeChatApiTest;
import backend.BackendServer;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;
import testsupport.SignedIn;
import testsupport.Windows;

/** The quiz withdraw guide: the game screen opens it after np-setting; the answer, WeChat, the withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class QuestionGuideActivityTest {
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = SignedIn.start(server -> server.appConfig("YOUR_APP_ID/ads").put("turn", 1).put("npwithdraw", 3500).put("template",
                SignedIn.homeTabs(new JSONObject().put("name", "native_egret").put("title", "猜成语")).put("weChatAppID", "wx0123456789abcdef")));
        Windows.taskRunning();
    }

    @After
    public void stop() {
        SignedIn.stop(backend);
    }

    /** The next screen of the given class the activity started (others are skipped). */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, SignedIn.started(type, SignedIn::stepUntil)).setup().get();
    }

    @Test
    public void rightAnswerThenWeChatWithdrawsTheNoPlayAmount() throws Exception {
        MainEgretGameActivity game = Windows.shown(Robolectric.buildActivity(MainEgretGameActivity.class).setup().get());
        Windows.shown(Robolectric.buildActivity(DefaultSplashActivity.class, SignedIn.started(DefaultSplashActivity.class)).setup().get());
        QuestionGuideActivity guide = next(game, QuestionGuideActivity.class);
        assertEquals("0.35元", ((TextView) guide.findViewById(R.id.tv_money)).getText().toString());

        guide.findViewById(R.id.iv_correct).performClick();
        AnswerResultAndWithdrawActivity withdraw = next(guide, AnswerResultAndWithdrawActivity.class);
        assertTrue(guide.isFinishing());
        WeChatApiTest.installWeChat(withdraw.getApplication());
        ((CheckBox) withdraw.findViewById(R.id.cbx_privacy)).setChecked(true);
        withdraw.findViewById(R.id.iv_action).performClick();
        // WeChat gets the auth request and answers with a code
        Intent toWeChat = SignedIn.started(next -> next.getComponent() != null && "com.tencent.mm".equals(next.getComponent().getPackageName()), SignedIn::idleUntil);
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code-1";
        Robolectric.buildActivity(WxLoginActivity.class).setup().get().onResp(resp);

        AnswerWithdrawResultActivity result = next(withdraw, AnswerWithdrawResultActivity.class);
        BackendServer.Call withdrawal = backend.lastCall("/api/application/per-with-draw-add");
        assertEquals(1, withdrawal.params.optInt("isactivate"));
        assertTrue(withdrawal.user.data.containsKey("withdrawn"));
        assertEquals("￥0.35", ((TextView) result.findViewById(R.id.tv_money)).getText().toString());
    }
}
