package app.config2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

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
import ads2.AdConfig;
import ads2.AdSdk;
import app.ads.AdSdkManager;
import app.adtrack.AdStatistics;
import backend.BackendServer;
import com.adsdk.core.module.risk.RiskDialogActivity;
import net.rentarex.BasicNetwork;

/** Risk control: the ad factories give no ad once a daily limit trips or the server flags the device. */
@RunWith(RobolectricTestRunner.class)
public class RiskControllerTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private BackendServer server;
    private Activity activity;
    private final AdParams feed = new AdParams.Builder().adCode("risk_test").adViewAcceptedSize(600, 0).build();

    @Before
    public void setUp() throws Exception {
        server = new BackendServer("slot").start();
        // no ad config from the server: the test sets its own
        server.handle("/v1/Jbhuowa", call -> {
            throw new BackendServer.Reject(1, "no config");
        });
        System.setProperty(BasicNetwork.BACKEND_PROPERTY, server.address());
        AdSdkManager.getInstance().initialize(app, new AdConfig.Builder().setSlotId("slot").setTestMode(false).build(), null);
        activity = Robolectric.buildActivity(Activity.class).create().get();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(BasicNetwork.BACKEND_PROPERTY);
    }

    private static void config(String riskIndicator) {
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson("{\"adTurn\":1,"
                + "\"position\":[{\"code\":\"risk_test\",\"csj_un\":\"9001\",\"csj_unEnable\":1}],"
                + "\"template\":{\"riskIndicator\":" + riskIndicator + "}}", AdConfigResponse.AdConfigModel.class));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private Intent nextRiskNotice() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (RiskDialogActivity.class.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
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
        assertEquals(9, nextRiskNotice().getIntExtra("TYPE", 0));
        assertNull(AdSdk.getAdProvider().getBannerAd(feed, activity));
    }

    @Test
    public void deviceReportedAsRiskIsFlaggedByTheServerCheck() throws Exception {
        config("{\"showExitNow\":true}");
        assertFalse(AdSdk.getLoginCallback().setMuted(false));
        AdSdk.getLoginCallback().reportDeviceRisk(true, "高频出现高ecpm值", "highEcpmCount:3 target:3");
        await(() -> server.lastCall("/v1/RiskDeviceCollect") != null);
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(5, nextRiskNotice().getIntExtra("TYPE", 0));

        AdSdk.getLoginCallback().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(() -> AdSdk.getLoginCallback().setMuted(false));
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(8, nextRiskNotice().getIntExtra("TYPE", 0));
        assertNull(AdSdk.getAdProvider().getBannerAd(feed, activity));
    }
}
