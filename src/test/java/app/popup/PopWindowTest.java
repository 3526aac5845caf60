package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ad.model.MemberInfo;
import ads2.AccountManager;
import ads2.AdSdk;
import app.ads.AdSdkManager;
import app.ads2.AppLauncher;
import app.popup.reward.PackPopupTwo;
import app.popup.reward.PackRewardActivity;
import app.popup.reward.PopWindowActivity;
import app.popup.reward.TakePopup;
import app.sdk.core.R;
import app.webview.RedPopWindowActivity;
import backend.BackendServer;
import testsupport.SignedIn;

/** Popup windows: the router's popup answers its caller, AppLauncher opens each popup type's screen, the coin account pays. */
@RunWith(RobolectricTestRunner.class)
public class PopWindowTest {

    private final String fromUrl = "https://web.service.example/page/pop?" + System.nanoTime();
    private BackendServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.startAdSdkAlone();
        activity = Robolectric.buildActivity(Activity.class).create().get();
    }

    @After
    public void tearDown() {
        SignedIn.stop(server);
    }

    private static void await(BooleanSupplier done) {
        SignedIn.idleUntil(done);
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void routerPopupSendsTheTappedButtonsDataBackAndCloses() {
        List<String> results = new ArrayList<>();
        AdSdk.getRouter().showRewardAd(activity, "{\"fromUrl\":\"" + fromUrl + "\",\"title\":\"恭喜获得\","
                + "\"topButtonInfo\":{\"text\":\"翻倍领取\",\"data\":\"double\"},\"closeButton\":{\"visible\":1,\"time\":3}}",
                new AdManager.ErrorCallback() {
                    @Override
                    public void onResult(String result, String url) {
                        results.add(result + "@" + url);
                    }

                    @Override
                    public void onError(String message) {
                        results.add("error:" + message);
                    }
                });
        Intent intent = shadowOf(activity).getNextStartedActivity();
        PopWindowActivity popup = Robolectric.buildActivity(PopWindowActivity.class, intent).setup().get();
        assertEquals("恭喜获得", ((TextView) popup.findViewById(R.id.qfq_pop_window_title_tv)).getText().toString());
        // the close button waits for its countdown
        assertFalse(popup.findViewById(R.id.qfq_pop_window_close_rl).isEnabled());

        popup.findViewById(R.id.qfq_pop_window_top_btn).performClick();
        assertEquals("double@" + fromUrl, results.get(0));
        assertTrue(popup.isFinishing());
    }

    @Test
    public void appLauncherOpensTheScreenOfEachPopupType() {
        Class<?>[] screens = {PopWindowActivity.class, RedPopWindowActivity.class, PackRewardActivity.class,
                PackPopupTwo.class, TakePopup.class, TakePopup.class};
        String json = "{\"title\":\"每日红包\",\"topButtonInfo\":{\"text\":\"领取\",\"data\":\"get\",\"able\":1},"
                + "\"closeButton\":{\"visible\":1,\"time\":0}}";
        Activity screen = null;
        for (int type = 0; type < screens.length; type++) {
            AppLauncher.openPopWindowByType(type, fromUrl + type, activity, json);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[type].getName(), intent.getComponent().getClassName());
            screen = Robolectric.buildActivity(screens[type].asSubclass(Activity.class), intent).setup().get();
            assertFalse(screen.isFinishing());
            assertEquals("每日红包", ((TextView) screen.findViewById(R.id.qfq_pop_window_title_tv)).getText().toString());
        }
        // a page closing its popup (closeDialog) finishes the screen
        AppLauncher.closeNotificationPopWindow(fromUrl + 5);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void coinAccountPaysEachRewardOnce() throws Exception {
        AdSdkManager.getReadyState().set(true);
        AccountManager account = AdSdk.getAccountManager();
        List<String> out = new ArrayList<>();
        account.checkLoginState(new AccountManager.LoginCallback() {
            @Override
            public void onResponse(MemberInfo memberInfo, String rawData) {
                out.add("login");
            }

            @Override
            public void onError(String message) {
                out.add("error:" + message);
            }
        });
        await(() -> !out.isEmpty());
        assertEquals("login", out.get(0));

        AccountManager.UserCallback callback = new AccountManager.UserCallback() {
            @Override
            public void onFailure(String message) {
                out.add("message:" + message);
            }

            @Override
            public void onCoinsChanged(String coins) {
                out.add("paid:" + coins);
            }
        };
        account.requestLogin("video_1", 50, "看视频奖励", callback);
        await(() -> out.size() == 2);
        account.requestLogin("video_1", 50, "看视频奖励", callback);
        await(() -> out.size() == 3);
        assertEquals("paid:50", out.get(1));
        assertEquals("message:奖励已领取", out.get(2));
        assertEquals(50, account.getSession().getCoin());
    }
}
