package pub.core.egret.ui.anti_addiction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import app.config6.PullUpAppConfig;
import app.sdk.core.login.LoginManager;
import backend.BackendServer;
import testsupport.SignedIn;
import pub.core.egret.R;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;

/** Before the game: the real-name gate, the ID-card form, and the minors' play-time limits. */
@RunWith(RobolectricTestRunner.class)
public class AntiAddictionTest {

    private BackendServer server;
    private TimeZone zone;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.start();
        server.appConfig(LoginManager.getInstance().getConfig().getAppId()).put("antiAddiction", true);
        PullUpAppConfig.getInstance().cachedResult = null;
        // the night rule reads the local hour: play at noon
        zone = TimeZone.getDefault();
        int hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", Math.floorMod(12 - hour + 11, 24) - 11)));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        SignedIn.stop(server);
    }

    /** An 18-digit ID card with a valid check digit for the given birth date. */
    private static String idCard(Calendar birth) {
        String body = "110105" + new SimpleDateFormat("yyyyMMdd").format(birth.getTime()) + "123";
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * weights[i];
        }
        return body + "10X98765432".charAt(sum % 11);
    }

    private static Calendar yearsAgo(int years, int days) {
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -years);
        birth.add(Calendar.DAY_OF_YEAR, days);
        return birth;
    }

    private Activity submit(String name, String idCard) {
        Activity form = Robolectric.buildActivity(RealNameAuthActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.edt_name)).setText(name);
        ((EditText) form.findViewById(R.id.edt_id_card)).setText(idCard);
        form.findViewById(R.id.btn_positive).performClick();
        return form;
    }

    @Test
    public void aPlayerWithoutRealNameIsSentToTheFormBeforeTheGameStarts() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean started = new AtomicBoolean();

        AntiAddictionManager.getInstance().checkIdentity(host, () -> started.set(true));
        SignedIn.idleUntil(started::get);

        assertTrue(started.get());
        assertEquals(RealNameAuthActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFormRefusesAnIdCardWithAWrongCheckDigitWithoutAsking() {
        String valid = idCard(yearsAgo(30, 0));
        submit("张三", valid.substring(0, 17) + (valid.charAt(17) == '1' ? '2' : '1'));

        assertEquals("身份证校验不通过", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastCall("/v2/game/set-member-identity/set-member-identity"));
    }

    @Test
    public void anAdultTurningEighteenTodayIsRegisteredAsAdult() {
        Activity form = submit("张三", idCard(yearsAgo(18, 0)));
        SignedIn.idleUntil(form::isFinishing);

        assertEquals("您已完成实名登记", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aMinorGetsTheRulesAndIsStoppedOnceTheDailyTimeIsUsed() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AntiAddictionManager.getInstance().checkIdentity(host, () -> { });
        SignedIn.idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        shadowOf(host).getNextStartedActivity();

        Activity form = submit("李四", idCard(yearsAgo(18, 1)));
        SignedIn.idleUntil(form::isFinishing);
        assertEquals(0, shadowOf(form).getNextStartedActivity().getIntExtra("type", -1));

        SignedIn.idleUntil(() -> server.lastCall("/api/game/game-time/game-time") != null);
        server.lastCall("/api/game/game-time/game-time").user.data
                .put("gameMinutes:" + new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), 90);
        AntiAddictionManager.getInstance().queryGameTime();
        SignedIn.idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(1, shadowOf(host).getNextStartedActivity().getIntExtra("type", -1));
    }
}
