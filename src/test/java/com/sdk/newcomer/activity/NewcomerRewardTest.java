package com.sdk.newcomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import cn.talrolor.promotion.R;
import promotion.module.newcomer.manager.CheckinManager;
import testsupport.SignedIn;

/** Newcomer reward popup B: the scheduler opens it, the tap plays the video, claims, and shows the result. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardTest {

    @Test
    public void newcomerClaimsThroughTheVideoAndSeesTheResult() throws Exception {
        BackendServer backend = SignedIn.startOpen();
        try {
            BackendServer.User user = backend.users().iterator().next();
            Activity game = Robolectric.buildActivity(Activity.class).setup().get();
            CheckinManager.getInstance().startNewcomerFlow(game);
            CheckinManager.getInstance().registerLifecycleObserver(game, null);
            Intent opened = SignedIn.started(NewcomerRewardActivity.class, SignedIn::stepUntil);
            NewcomerRewardActivity popup = Robolectric.buildActivity(NewcomerRewardActivity.class, opened).setup().get();
            assertEquals("3000", ((TextView) popup.findViewById(R.id.tv_money)).getText().toString());

            popup.findViewById(R.id.ll_countdown).performClick();
            Intent spinnerIntent = SignedIn.started(VideoRewardActivity.class);
            assertEquals("+3000.0金币", spinnerIntent.getStringExtra("data"));
            VideoRewardActivity spinner = Robolectric.buildActivity(VideoRewardActivity.class, spinnerIntent).setup().get();
            // the spinner turns once (2 s) while the video follows; the claim opens the result
            Intent resultIntent = SignedIn.started(com.app.newcomer.ui.dialog.NewcomerRewardResultActivity.class, SignedIn::stepUntil);
            SignedIn.stepUntil(spinner::isFinishing);
            assertEquals(3000, user.coins);
            assertTrue(popup.isFinishing());

            com.app.newcomer.ui.dialog.NewcomerRewardResultActivity result = Robolectric.buildActivity(
                    com.app.newcomer.ui.dialog.NewcomerRewardResultActivity.class, resultIntent).setup().get();
            assertEquals("3000.0", ((TextView) result.findViewById(R.id.tv_money)).getText().toString());
            SignedIn.stepUntil(() -> result.findViewById(R.id.iv_close).getVisibility() == View.VISIBLE);
            result.findViewById(R.id.iv_close).performClick();
            assertTrue(result.isFinishing());
        } finally {
            SignedIn.stop(backend);
        }
    }
}
