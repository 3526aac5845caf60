package com.sdk.reward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.client.home.HomeActivity;
import app.reward.sdk.ui.RewardResultActivity;
import app.usercenter.UserCenter;
import backend.BackendServer;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;
import testsupport.SignedIn;

/** The home shell's reward flow (A): HomeSetting opens the popups, the home plays the video and claims. */
@RunWith(RobolectricTestRunner.class)
public class HomeRewardTest {
    private BackendServer backend;
    private BackendServer.User user;
    private MainEgretGameActivity home;

    @Before
    public void start() throws Exception {
        // frames come only as the clock moves: the check-in buttons pulse forever
        ShadowChoreographer.setPaused(true);
        backend = SignedIn.startOpen();
        user = backend.users().iterator().next();
        home = openHome();
    }

    /** The home shell, with the app's task running in the foreground as HomeSetting checks. */
    static MainEgretGameActivity openHome() {
        Context context = ApplicationProvider.getApplicationContext();
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.isRunning = true;
        shadowOf(task).setTaskInfo(info);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(Collections.singletonList(task));
        return Robolectric.buildActivity(MainEgretGameActivity.class).setup().get();
    }

    @After
    public void stop() {
        SignedIn.stop(backend);
    }

    /** Runs the main looper in 50 ms steps (the popups' buttons pulse forever) until done or 10 s pass. */
    static void stepUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.yield();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The next screen of the given class that the activity started (others it started are skipped). */
    static ShadowActivity.IntentForResult started(Activity activity, Class<?> type) {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        stepUntil(() -> {
            ShadowActivity.IntentForResult next;
            while (found[0] == null && (next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void newcomerTapsClaimTheHomePlaysTheVideoAndShowsTheReward() {
        // the home's timer asks for the setting
        UserCenter.getInstance().fetchHomeSetting(home, HomeActivity.rewardRequestCode);
        ShadowActivity.IntentForResult opened = started(home, NewcomerRewardActivity.class);
        assertEquals(HomeActivity.rewardRequestCode, opened.requestCode);
        NewcomerRewardActivity popup = Robolectric.buildActivity(NewcomerRewardActivity.class, opened.intent).setup().get();
        popup.findViewById(R.id.ll_action).performClick();
        assertTrue(popup.isFinishing());
        assertEquals(3000f, shadowOf(popup).getResultIntent().getFloatExtra("count", 0), 0);

        shadowOf(home).receiveResult(opened.intent, shadowOf(popup).getResultCode(), shadowOf(popup).getResultIntent());
        Intent spinner = started(home, RewardVideoActivity.class).intent;
        assertEquals("+3000.0金币", spinner.getStringExtra("data"));
        RewardVideoActivity turning = Robolectric.buildActivity(RewardVideoActivity.class, spinner).setup().get();
        // after the spinner's 2 s the video plays, then the claim
        Intent result = started(home, RewardResultActivity.class).intent;
        stepUntil(turning::isFinishing);
        assertEquals(3000, user.coins);
        RewardResultActivity screen = Robolectric.buildActivity(RewardResultActivity.class, result).setup().get();
        assertEquals("新人奖励", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
    }
}
