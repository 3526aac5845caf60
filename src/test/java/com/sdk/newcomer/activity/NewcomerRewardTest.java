package com.sdk.newcomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import cn.talrolor.promotion.R;
import promotion.module.newcomer.manager.CheckinManager;
import testsupport.SignedIn;

/** Newcomer reward popup B: the scheduler opens it, the tap plays the video, claims, and shows the result. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardTest {

    /** Runs the main looper in 50 ms steps (the popups' buttons pulse forever) until done or 10 s pass. */
    static void stepUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.yield();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void newcomerClaimsThroughTheVideoAndSeesTheResult() throws Exception {
        BackendServer backend = SignedIn.startOpen();
        try {
            BackendServer.User user = backend.users().iterator().next();
            Activity game = Robolectric.buildActivity(Activity.class).setup().get();
            CheckinManager.getInstance().startNewcomerFlow(game);
            CheckinManager.getInstance().registerLifecycleObserver(game, null);
            stepUntil(() -> shadowOf(game).peekNextStartedActivity() != null);
            Intent opened = shadowOf(game).getNextStartedActivity();
            assertEquals(NewcomerRewardActivity.class.getName(), opened.getComponent().getClassName());
            NewcomerRewardActivity popup = Robolectric.buildActivity(NewcomerRewardActivity.class, opened).setup().get();
            assertEquals("3000", ((TextView) popup.findViewById(R.id.tv_money)).getText().toString());

            popup.findViewById(R.id.ll_countdown).performClick();
            Intent spinnerIntent = shadowOf(popup).getNextStartedActivity();
            assertEquals("+3000.0金币", spinnerIntent.getStringExtra("data"));
            VideoRewardActivity spinner = Robolectric.buildActivity(VideoRewardActivity.class, spinnerIntent).setup().get();
            // the spinner turns once (2 s) while the video follows; the claim opens the result
            stepUntil(() -> spinner.isFinishing() && shadowOf(popup).peekNextStartedActivity() != null);
            assertEquals(3000, user.coins);
            Intent resultIntent = shadowOf(popup).getNextStartedActivity();
            assertEquals(com.app.newcomer.ui.dialog.NewcomerRewardResultActivity.class.getName(), resultIntent.getComponent().getClassName());
            assertTrue(popup.isFinishing());

            com.app.newcomer.ui.dialog.NewcomerRewardResultActivity result = Robolectric.buildActivity(
                    com.app.newcomer.ui.dialog.NewcomerRewardResultActivity.class, resultIntent).setup().get();
            assertEquals("3000.0", ((TextView) result.findViewById(R.id.tv_money)).getText().toString());
            stepUntil(() -> result.findViewById(R.id.iv_close).getVisibility() == View.VISIBLE);
            result.findViewById(R.id.iv_close).performClick();
            assertTrue(result.isFinishing());
        } finally {
            SignedIn.stop(backend);
        }
    }
}
