package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ad.loader.facade.AdFacade;
import app.ads.AdSdkManager;
import app.pagead.videodialog.PullVideoDialogActivity;
import app.popup.reward.PopWindowActivity;
import app.sdk.core.R;
import backend.BackendServer;
import testsupport.SignedIn;

/** The task dialog (AdDialogHelper) and the video dialog that plays its video after the notice (VideoAdManager). */
@RunWith(RobolectricTestRunner.class)
public class AdDialogsTest {

    private BackendServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.start();
        waitFor(() -> AdSdkManager.getInstance().getAdConfig() != null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        SignedIn.stop(server);
    }

    private static void waitFor(BooleanSupplier done) {
        SignedIn.idleUntil(done);
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void taskDialogSendsTheTappedButtonsDataToItsCallerOnce() {
        List<String> results = new ArrayList<>();
        AdFacade.loadPopWindow(activity, "box", 0, "{\"title\":\"宝箱奖励\",\"topButtonInfo\":{\"text\":\"翻倍领取\",\"data\":\"double\"},"
                + "\"closeButton\":{\"visible\":1,\"time\":0}}", results::add);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        PopWindowActivity popup = Robolectric.buildActivity(PopWindowActivity.class, intent).setup().get();
        assertEquals("宝箱奖励", ((TextView) popup.findViewById(R.id.qfq_pop_window_title_tv)).getText().toString());

        popup.findViewById(R.id.qfq_pop_window_top_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[double]", results.toString());
        assertTrue(popup.isFinishing());
    }

    @Test
    public void videoDialogShowsTheRewardThenPlaysTheVideo() {
        Boolean[] response = new Boolean[1];
        AdFacade.loadVideoWithCountDialog(activity, 4, "task_reward", "再得", 50, "金币", (success, msg) -> response[0] = success);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PullVideoDialogActivity.class.getName(), intent.getComponent().getClassName());
        PullVideoDialogActivity dialog = Robolectric.buildActivity(PullVideoDialogActivity.class, intent).setup().get();
        assertEquals("再得50金币", ((TextView) dialog.findViewById(R.id.qfq_pull_dialog_coin_tv)).getText().toString());

        // the video follows the notice after adConfig.time (3 s)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> response[0] != null);
        assertEquals(Boolean.TRUE, response[0]);
        // the video was shown for the dialog's code (the ad event report)
        waitFor(() -> server.calls().stream().anyMatch(call -> "onAdShow".equals(call.params.optString("methodName"))
                && "task_reward".equals(call.params.optString("code"))));
    }
}
