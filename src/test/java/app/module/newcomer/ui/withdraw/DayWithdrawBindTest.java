package app.module.newcomer.ui.withdraw;

import static app.module.newcomer.ui.withdraw.DayWithdrawTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import com.alipay.sdk.app.AlipayResultActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.spec.RSAPublicKeySpec;
import java.time.Duration;
import java.util.List;

import backend.BackendServer;
import cn.talrolor.promotion.R;
import testsupport.SignedIn;

/** Day-N withdraw without a bound Alipay account: the bind prompt, Alipay's auth, then the withdrawal (own JVM: the screen opens once a process). */
@RunWith(RobolectricTestRunner.class)
public class DayWithdrawBindTest {
    private static final String ALIPAY = "com.eg.android.AlipayGphone";
    private BackendServer backend;
    private BackendServer.User user;

    @Before
    public void start() throws Exception {
        backend = SignedIn.startOpen();
        user = DayWithdrawTest.checkedInOnDayOne(backend);
        installAlipay();
        // the Alipay SDK refuses an auth within 3 s of the clock's start
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
    }

    @After
    public void stop() {
        SignedIn.stop(backend);
    }

    @Test
    public void unboundAccountBindsAlipayThenWithdraws() throws Exception {
        WithdrawActivity withdraw = open();
        withdraw.findViewById(R.id.btn_positive).performClick();
        Intent prompt = SignedIn.started(WithdrawFailureActivity.class, SignedIn::stepUntil);
        WithdrawFailureActivity failure = Robolectric.buildActivity(WithdrawFailureActivity.class, prompt).setup().get();
        failure.findViewById(R.id.btn_positive).performClick();

        // the Alipay app opens with the auth request and answers through the SDK's result screen
        Uri request = SignedIn.started(intent -> "alipays".equals(intent.getScheme()), SignedIn::stepUntil).getData();
        assertEquals("alipays", request.getScheme());
        String session = new JSONObject(new String(Base64.decode(request.getQueryParameter("payload"), Base64.DEFAULT), "UTF-8")).getString("session");
        Bundle result = new Bundle();
        result.putInt("endCode", 9000);
        result.putString("auth_code", "auth-" + session);
        Intent answer = new Intent(ApplicationProvider.getApplicationContext(), AlipayResultActivity.class)
                .putExtra("session", session).putExtra("result", result);
        Robolectric.buildActivity(AlipayResultActivity.class, answer).setup();
        SignedIn.stepUntil(failure::isFinishing);
        assertEquals(1, user.data.get("alipay"));
        assertEquals(Activity.RESULT_OK, shadowOf(failure).getResultCode());

        shadowOf(withdraw).receiveResult(prompt, Activity.RESULT_OK, null);
        Intent done = SignedIn.started(WithdrawResultActivity.class, SignedIn::stepUntil);
        assertTrue(done.getBooleanExtra("success", false));
        assertEquals(0.3, user.cash, 1e-9);
    }

    /** Alipay as a phone has it: a recent version, its certificate carrying the key the SDK checks for. */
    private static void installAlipay() throws Exception {
        String modulus = null;
        for (Object entry : (List<?>) Class.forName("com.alipay.sdk.m.l.a").getField("d").get(null)) {
            if (ALIPAY.equals(entry.getClass().getField("a").get(entry))) {
                modulus = (String) entry.getClass().getField("c").get(entry);
            }
        }
        byte[] key = KeyFactory.getInstance("RSA").generatePublic(
                new RSAPublicKeySpec(new BigInteger(modulus, 16), BigInteger.valueOf(65537))).getEncoded();
        byte[] algorithm = der(0x30, der(0x06, new BigInteger("2a864886f70d01010b", 16).toByteArray()), new byte[] {5, 0});
        byte[] time = der(0x17, "200101000000Z".getBytes("US-ASCII"));
        byte[] tbs = der(0x30, der(0x02, new byte[] {1}), algorithm, der(0x30), der(0x30, time, time), der(0x30), key);
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = ALIPAY;
        alipay.versionCode = 200;
        alipay.signatures = new Signature[] {new Signature(der(0x30, tbs, algorithm, der(0x03, new byte[] {0, 0})))};
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf(context.getPackageManager()).installPackage(alipay);
    }

    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            body.writeBytes(part);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = body.size();
        if (length >= 256) {
            out.write(0x82);
            out.write(length >> 8);
        } else if (length >= 128) {
            out.write(0x81);
        }
        out.write(length);
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }
}
