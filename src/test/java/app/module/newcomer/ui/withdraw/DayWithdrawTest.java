package app.module.newcomer.ui.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import backend.BackendServer;
import cn.talrolor.promotion.R;
import promotion.module.newcomer.manager.CheckinManager;
import testsupport.SignedIn;

/** Day-N Alipay withdraw: checked in on day 1, the scheduler opens it; the video, the account check, the result. */
@RunWith(RobolectricTestRunner.class)
public class DayWithdrawTest {
    private BackendServer backend;
    private BackendServer.User user;

    @Before
    public void start() throws Exception {
        backend = SignedIn.startOpen();
        user = checkedInOnDayOne(backend);
    }

    @After
    public void stop() {
        SignedIn.stop(backend);
    }

    /** The signed-in user, newcomer reward taken and checked in today, on day 1. */
    static BackendServer.User checkedInOnDayOne(BackendServer backend) {
        BackendServer.User user = backend.users().iterator().next();
        user.data.put("firstDone", true);
        user.data.put("lastCheckinDay", LocalDate.now().toEpochDay());
        user.checkinDay = 1;
        return user;
    }

    /** The scheduler's setting says activate: the withdraw screen opens and lists the seven days. */
    static WithdrawActivity open() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        CheckinManager.getInstance().startCheckinFlow(game);
        CheckinManager.getInstance().registerLifecycleObserver(game, null);
        Intent intent = SignedIn.started(WithdrawActivity.class, SignedIn::stepUntil);
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        SignedIn.stepUntil(() -> withdraw.findViewById(R.id.root).getVisibility() == View.VISIBLE);
        return withdraw;
    }

    @Test
    public void boundAccountWithdrawsTodaysAmountAfterTheVideo() {
        user.data.put("alipay", 1);
        WithdrawActivity withdraw = open();
        withdraw.findViewById(R.id.btn_positive).performClick();
        Intent result = SignedIn.started(WithdrawResultActivity.class, SignedIn::stepUntil);
        assertTrue(result.getBooleanExtra("success", false));
        assertEquals(0.3, user.cash, 1e-9);
        assertTrue(withdraw.isFinishing());
        WithdrawResultActivity screen = Robolectric.buildActivity(WithdrawResultActivity.class, result).setup().get();
        assertEquals("提现成功", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
    }

    /** A day amount of 0.57 yuan is asked for as 5700 coins, not 5699. */
    @Test
    public void dayAmountIsSentInWholeCoins() {
        user.data.put("alipay", 1);
        backend.handle("/v2/application/alipay-every-day-withdraw-list", call -> new JSONObject().put("currentDay", 1).put("rtanoad", true)
                .put("list", new JSONArray().put(new JSONObject().put("coin", 0.57).put("additional", "day1").put("alipayEveryDayWithdrawEnum", 3))));
        int[] sent = new int[1];
        backend.handle("/v2/Withdraw/Withdraw", call -> {
            sent[0] = call.params.optInt("coin");
            return "提现成功";
        });
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        SignedIn.stepUntil(() -> withdraw.findViewById(R.id.root).getVisibility() == View.VISIBLE);
        withdraw.findViewById(R.id.btn_positive).performClick();
        SignedIn.started(WithdrawResultActivity.class, SignedIn::stepUntil);
        assertEquals(5700, sent[0]);
    }
}
