package com.sdk.reward.activity;

import static com.sdk.reward.activity.HomeRewardTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import app.client.home.HomeActivity;
import app.reward.sdk.ui.RewardResultActivity;
import app.usercenter.UserCenter;
import backend.BackendServer;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;
import testsupport.SignedIn;

/** The home shell's check-in (A) by its red-packet button (own JVM: the sign-in is once a process). */
@RunWith(RobolectricTestRunner.class)
public class HomeRedPacketTest {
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
    public void redPacketCheckinPaysTheDayAfterTheSpinnerAndTheVideo() {
        UserCenter.getInstance().fetchHomeSetting(home, HomeActivity.rewardRequestCode);
        CheckinActivity2 checkin = Robolectric.buildActivity(CheckinActivity2.class,
                started(home, CheckinActivity2.class).intent).setup().get();
        checkin.findViewById(R.id.btn_red_packet).performClick();
        Intent spinner = started(checkin, RewardVideoActivity.class).intent;
        assertEquals("最高100金币", spinner.getStringExtra("data"));
        Robolectric.buildActivity(RewardVideoActivity.class, spinner).setup();
        // after the spinner's 2 s the video plays, then the red-packet check-in pays day 1
        Intent result = started(checkin, RewardResultActivity.class).intent;
        assertEquals(100, user.coins);
        assertEquals(1, user.checkinDay);
        assertTrue(checkin.isFinishing());
        assertTrue(result.getStringExtra("ext_popwindow_model").contains("100"));
    }
}
