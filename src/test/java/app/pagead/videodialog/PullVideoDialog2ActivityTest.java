package app.pagead.videodialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import app.ad.loader.facade.AdFacade;
import backend.BackendServer;
import cn.talrolor.promotion.R;
import testsupport.SignedIn;

/** The two-line video notice (AdFacade.loadTextVideoDialog): shows its texts, closes itself, then the video plays. */
@RunWith(RobolectricTestRunner.class)
public class PullVideoDialog2ActivityTest {

    @Test
    public void noticeShowsItsTextsThenTheVideoPlays() throws Exception {
        // frames come only as the clock moves: the notice's circle turns forever
        ShadowChoreographer.setPaused(true);
        BackendServer backend = SignedIn.startOpen();
        try {
            Activity page = Robolectric.buildActivity(Activity.class).setup().get();
            Boolean[] response = new Boolean[1];
            AdFacade.loadTextVideoDialog(page, 4, "task_reward", "看视频领奖励", "视频结束后到账", (success, msg) -> response[0] = success);
            Intent intent = shadowOf(page).getNextStartedActivity();
            assertEquals(PullVideoDialog2Activity.class.getName(), intent.getComponent().getClassName());
            PullVideoDialog2Activity dialog = Robolectric.buildActivity(PullVideoDialog2Activity.class, intent).setup().get();
            assertEquals("看视频领奖励", ((TextView) dialog.findViewById(R.id.qfq_pull_dialog_title_tv)).getText().toString());
            assertEquals("视频结束后到账", ((TextView) dialog.findViewById(R.id.qfq_pull_dialog_tip_tv)).getText().toString());

            // after adConfig.time (3 s) the notice closes and the video follows
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue(dialog.isFinishing());
            SignedIn.stepUntil(() -> response[0] != null);
            assertEquals(Boolean.TRUE, response[0]);
        } finally {
            SignedIn.stop(backend);
        }
    }
}
