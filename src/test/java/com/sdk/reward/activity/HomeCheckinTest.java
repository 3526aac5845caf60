package com.sdk.reward.activity;

import static com.sdk.reward.activity.HomeRewardTest.started;
import static com.sdk.reward.activity.HomeRewardTest.stepUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import app.client.home.HomeActivity;
import app.reward.sdk.ui.RewardResultActivity;
import app.usercenter.UserCenter;
import backend.BackendServer;
import backend.RewardPaths;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;
import testsupport.SignedIn;

/** The home shell's check-in (A) by its normal button, doubled through the video (own JVM: the sign-in is once a process). */
@RunWith(RobolectricTestRunner.class)
public class HomeCheckinTest {
    private BackendServer backend;
    private BackendServer.User user;
    private MainEgretGameActivity home;

    @Before
    public void start() throws Exception {
        // frames come only as the clock moves: the check-in buttons pulse forever
        ShadowChoreographer.setPaused(true);
        backend = SignedIn.startOpen();
        user = backend.users().iterator().next();
        user.data.put("firstDone", true);
        home = HomeRewardTest.openHome();
    }

    @After
    public void stop() {
        SignedIn.stop(backend);
    }

    @Test
    public void checkinOpensFromTheHomeDoublesThroughTheVideoAndOpensAgainTheNextDay() {
        UserCenter.getInstance().fetchHomeSetting(home, HomeActivity.rewardRequestCode);
        ShadowActivity.IntentForResult opened = started(home, CheckinActivity2.class);
        CheckinActivity2 checkin = Robolectric.buildActivity(CheckinActivity2.class, opened.intent).setup().get();
        assertEquals("普通签到(50金币)", ((TextView) checkin.findViewById(R.id.btn_normal)).getText().toString());

        checkin.findViewById(R.id.btn_normal).performClick();
        RewardResultActivity result = Robolectric.buildActivity(RewardResultActivity.class,
                started(checkin, RewardResultActivity.class).intent).setup().get();
        assertEquals(50, user.coins);
        // "奖励翻倍" plays the video, then the multiplier pays the same again
        result.findViewById(R.id.btn_positive).performClick();
        Intent doubled = started(checkin, RewardResultActivity.class).intent;
        assertEquals(100, user.coins);
        assertTrue(doubled.getStringExtra("ext_popwindow_model").contains("50"));
        assertTrue(checkin.isFinishing());

        // checked in today: the home's next fetch opens nothing (it signals loading done); the next day it does
        UserCenter.getInstance().loading.setValue(false);
        UserCenter.getInstance().fetchHomeSetting(home, HomeActivity.rewardRequestCode);
        stepUntil(() -> UserCenter.getInstance().isLoading());
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(home).getNextStartedActivityForResult()) != null) {
            assertFalse(next.intent.getComponent().getClassName().equals(CheckinActivity2.class.getName()));
        }
        RewardPaths.dayShift = 1;
        try {
            UserCenter.getInstance().fetchHomeSetting(home, HomeActivity.rewardRequestCode);
            started(home, CheckinActivity2.class);
        } finally {
            RewardPaths.dayShift = 0;
        }
    }
}
