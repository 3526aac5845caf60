package app.newcomer.core.checkin.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import app.checkin.CheckinConfig;
import backend.BackendServer;
import backend.RewardPaths;
import cn.talrolor.promotion.R;
import com.app.newcomer.ui.dialog.CheckinResultActivity;
import com.sdk.newcomer.activity.VideoRewardActivity;
import promotion.module.newcomer.manager.CheckinManager;
import testsupport.SignedIn;

/** Seven-day check-in B as the check-in alarm opens it: check in, the multiplier popup, the next day. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerCheckInV1ActivityTest {
    private BackendServer backend;
    private BackendServer.User user;
    private Activity game;

    @Before
    public void start() throws Exception {
        // frames come only as the clock moves: the check-in buttons pulse forever
        ShadowChoreographer.setPaused(true);
        backend = SignedIn.startOpen();
        // a second test of the class starts on the first one's SDK: its first request makes the user
        SignedIn.idleUntil(() -> !backend.users().isEmpty());
        user = backend.users().iterator().next();
        user.data.put("firstDone", true);
        game = Robolectric.buildActivity(Activity.class).setup().get();
        CheckinManager.getInstance().startCheckinFlow(game);
    }

    @After
    public void stop() {
        RewardPaths.dayShift = 0;
        SignedIn.stop(backend);
    }

    /** The check-in alarm fires (NewcomerService → checkInNow): the dialog opens with fresh data. */
    private NewcomerCheckInV1Activity openFromTheAlarm() {
        CheckinManager.getInstance().checkInNow();
        Intent intent = SignedIn.started(NewcomerCheckInV1Activity.class);
        assertNotNull(intent);
        NewcomerCheckInV1Activity activity = Robolectric.buildActivity(NewcomerCheckInV1Activity.class, intent).setup().get();
        SignedIn.stepUntil(() -> NewcomerCheckInV1Activity.getCheckInState(activity) != null);
        return activity;
    }

    private static String dayTitle(Activity activity, int dayId) {
        return ((TextView) activity.findViewById(dayId).findViewById(R.id.tv_day_title)).getText().toString();
    }

    private static <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, SignedIn.started(type, SignedIn::stepUntil)).setup().get();
    }

    @Test
    public void redPacketCheckinPaysTheDayAfterTheVideoAndTheNextDayOpensDayTwo() {
        NewcomerCheckInV1Activity checkin = openFromTheAlarm();
        assertEquals(1, NewcomerCheckInV1Activity.getCheckInState(checkin).currentDay);
        assertEquals("可领1次", dayTitle(checkin, R.id.ll_day1));

        checkin.findViewById(R.id.btn_red_packet).performClick();
        VideoRewardActivity spinner = next(VideoRewardActivity.class);
        assertEquals("最高100金币", ((TextView) spinner.findViewById(R.id.tv_content)).getText().toString());
        // the video follows the spinner; the check-in pays day 1
        CheckinResultActivity result = next(CheckinResultActivity.class);
        assertEquals(100, user.coins);
        assertEquals(1, user.checkinDay);
        // the popup lets go after its 1 s; its button closes it and the check-in
        SignedIn.stepUntil(() -> "收下奖励".equals(((TextView) result.findViewById(R.id.tv_positive_text)).getText().toString()));
        result.findViewById(R.id.btn_positive).performClick();
        assertTrue(result.isFinishing());
        assertTrue(checkin.isFinishing());

        RewardPaths.dayShift = 1;
        NewcomerCheckInV1Activity nextDay = openFromTheAlarm();
        CheckinConfig state = NewcomerCheckInV1Activity.getCheckInState(nextDay);
        assertEquals(2, state.currentDay);
        assertTrue(state.isCheckinAvailable());
        assertEquals("已领取", dayTitle(nextDay, R.id.ll_day1));
        assertEquals("可领1次", dayTitle(nextDay, R.id.ll_day2));
        nextDay.finish();
    }

    @Test
    public void normalCheckinsResultDoublesThroughTheVideo() {
        NewcomerCheckInV1Activity checkin = openFromTheAlarm();
        checkin.findViewById(R.id.btn_normal).performClick();
        CheckinResultActivity result = next(CheckinResultActivity.class);
        assertEquals(50, user.coins);
        assertEquals("X2倍", ((TextView) result.findViewById(R.id.tv_multiple)).getText().toString());

        result.findViewById(R.id.btn_positive).performClick();
        assertTrue(result.isFinishing());
        CheckinResultActivity doubled = next(CheckinResultActivity.class);
        assertEquals(100, user.coins);
        assertEquals("+50金币", ((TextView) doubled.findViewById(R.id.tv_reward)).getText().toString());
    }
}
