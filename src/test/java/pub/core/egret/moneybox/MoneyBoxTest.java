package pub.core.egret.moneybox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.model.AdInfo;
import app.bridge.EgretBridge;
import backend.BackendServer;
import testsupport.SignedIn;
import pub.core.egret.GameHarness;
import pub.core.egret.R;

/** The money box: the pot and its countdown, the award, the game told to refresh and the coins shown. */
@RunWith(RobolectricTestRunner.class)
public class MoneyBoxTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.start();
        GameHarness.configure("http://127.0.0.1:1/prod/");
        Activity game = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EgretBridge.getInstance().init(game);
        EgretBridge.getInstance().show(new FrameLayout(game), null);
    }

    @After
    public void tearDown() {
        EgretBridge.getInstance().reset();
        SignedIn.stop(server);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void takingThePotTellsTheGameAndShowsTheRewardWithTheNewCoins() throws Exception {
        Activity box = Robolectric.buildActivity(MoneyBoxActivity.class).setup().get();
        GameHarness.await(() -> text(box, R.id.coin_tv).equals("100"));
        assertEquals("红包可领", text(box, R.id.get_redpacket_tv));

        box.findViewById(R.id.get_redpacket_pnl).performClick();
        GameHarness.await(() -> GameHarness.received("qfqPassiveSendToJS", "refreshMoneyBox") != null);

        assertNotNull(GameHarness.received("qfqPassiveSendToJS", "refreshMoneyBox"));
        // the reward shows the coins the server answered in the envelope's ext
        Intent reward = shadowOf(box).getNextStartedActivity();
        AdInfo shown = null;
        for (String key : reward.getExtras().keySet()) {
            if (reward.getExtras().get(key) instanceof AdInfo) {
                shown = (AdInfo) reward.getExtras().get(key);
            }
        }
        assertEquals(String.valueOf(server.lastCall("/v2/SavingPot/Award").ext.getInt("coin")), shown.coinDesc);
    }

    @Test
    public void aTakenPotCountsDownToTomorrow() {
        Activity first = Robolectric.buildActivity(MoneyBoxActivity.class).setup().get();
        GameHarness.await(() -> text(first, R.id.coin_tv).equals("100"));
        first.findViewById(R.id.get_redpacket_pnl).performClick();
        GameHarness.await(() -> server.lastCall("/v2/SavingPot/Award") != null);

        Activity again = Robolectric.buildActivity(MoneyBoxActivity.class).setup().get();
        GameHarness.await(() -> text(again, R.id.get_redpacket_tv).equals("明天可领"));
        GameHarness.await(() -> text(again, R.id.remain_time_tv).matches("\\d\\d:\\d\\d:\\d\\d"));
        assertTrue(text(again, R.id.remain_time_tv).matches("\\d\\d:\\d\\d:\\d\\d"));
    }
}
