package app.config2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import ad.model.AdConfigResponse;
import ad.model.AdParams;
import ads2.AdSdk;
import app.ads.AdSdkManager;
import app.adtrack.AdStatistics;
import backend.BackendServer;
import com.adsdk.core.module.risk.RiskDialogActivity;
import testsupport.SignedIn;

/** Risk control: the ad factories give no ad once a daily limit trips or the server flags the device. */
@RunWith(RobolectricTestRunner.class)
public class RiskControllerTest {

    private BackendServer server;
    private Activity activity;
    private final AdParams feed = new AdParams.Builder().adCode("risk_test").adViewAcceptedSize(600, 0).build();

    @Before
    public void setUp() throws Exception {
        // no ad config from the server: the test sets its own
        server = SignedIn.startAdSdkAlone();
        activity = Robolectric.buildActivity(Activity.class).create().get();
    }

    @After
    public void tearDown() {
        SignedIn.stop(server);
    }

    private static void config(String riskIndicator) {
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson("{\"adTurn\":1,"
                + "\"position\":[{\"code\":\"risk_test\",\"csj_un\":\"9001\",\"csj_unEnable\":1}],"
                + "\"template\":{\"riskIndicator\":" + riskIndicator + "}}", AdConfigResponse.AdConfigModel.class));
    }

    private static void await(BooleanSupplier done) {
        SignedIn.idleUntil(done);
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void feedLimitOfTheDayStopsTheFeedFactory() throws Exception {
        config("{\"feedLimit\":1}");
        assertNotNull(AdSdk.getAdProvider().getBannerAd(feed, activity));
        AdStatistics.getInstance().recordImpression("csj_un_1", 5, "100", "csj_un");
        await(() -> AdSdk.getLoginCallback().isLoading());
        assertNull(AdSdk.getAdProvider().getBannerAd(feed, activity));
    }

    @Test
    public void tooManyImpressionsReachTheServerAndTripTheDailyLimit() throws Exception {
        config("{\"displayCount\":2,\"limit\":2,\"showExitNow\":true}");
        AdStatistics.getInstance().recordImpression("csj_un_1", 5, "100", "csj_un");
        AdStatistics.getInstance().recordImpression("csj_un_2", 5, "100", "csj_un");
        await(() -> server.lastCall("/v1/RiskDeviceDaysAdd") != null);
        await(() -> AdSdk.getLoginCallback().isReady());
        assertEquals("广告展示次数过多", server.lastCall("/v1/RiskDeviceDaysAdd").params.optString("tag"));
        assertEquals(9, SignedIn.started(RiskDialogActivity.class).getIntExtra("TYPE", 0));
        assertNull(AdSdk.getAdProvider().getBannerAd(feed, activity));
    }

    @Test
    public void deviceReportedAsRiskIsFlaggedByTheServerCheck() throws Exception {
        config("{\"showExitNow\":true}");
        assertFalse(AdSdk.getLoginCallback().setMuted(false));
        AdSdk.getLoginCallback().reportDeviceRisk(true, "高频出现高ecpm值", "highEcpmCount:3 target:3");
        await(() -> server.lastCall("/v1/RiskDeviceCollect") != null);
        assertEquals(5, SignedIn.started(RiskDialogActivity.class).getIntExtra("TYPE", 0));

        AdSdk.getLoginCallback().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(() -> AdSdk.getLoginCallback().setMuted(false));
        assertEquals(8, SignedIn.started(RiskDialogActivity.class).getIntExtra("TYPE", 0));
        assertNull(AdSdk.getAdProvider().getBannerAd(feed, activity));
    }
}
