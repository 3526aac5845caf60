package app.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import com.client.main.R;
import com.client.main.ui.dialog.withdraw.WithdrawTipDialog;
import testsupport.SignedIn;

/** The Alipay withdraw: the auth service fetches the app's Alipay id, then asks the Alipay app. */
@RunWith(RobolectricTestRunner.class)
public class AlipayAuthTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = SignedIn.start();
    }

    @After
    public void tearDown() {
        SignedIn.stop(backend);
    }

    @Test
    public void alipayWithdrawWithoutTheAlipayAppReportsItMissing() {
        // the Alipay SDK refuses a second auth within 3 s of the clock's start
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();

        WithdrawTipDialog.start(page, "alipay", (ok, msg) -> results.add(ok + ":" + msg));
        WithdrawTipDialog dialog = Robolectric.buildActivity(WithdrawTipDialog.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        ((CheckBox) dialog.findViewById(R.id.cbx_privacy)).setChecked(true);
        dialog.findViewById(R.id.btn_positive).performClick();
        SignedIn.idleUntil(() -> !results.isEmpty());

        assertNotNull(backend.lastCall("/v1/AlipayPrivateKeyGet"));
        assertEquals("[false:未安装支付宝]", results.toString());
    }
}
