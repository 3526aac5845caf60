package ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;

import org.json.JSONObject;
import java.util.function.BooleanSupplier;

import ad.model.AdContext;
import app.ad.loader.facade.AdFacade;
import app.ads.AdSdkManager;
import backend.BackendServer;
import net.rentarex.BasicNetwork;

/** The ad SDK: init against the backend stand-in's ad config, then ads for a code on the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(null).start();
        System.setProperty(BasicNetwork.BACKEND_PROPERTY, backend.address());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** AdSdk.init as LoginManager.initSdk calls it; waits for the InitCallback. */
    private String init() {
        Application app = ApplicationProvider.getApplicationContext();
        AdConfig config = new AdConfig.Builder().setTitle("app1").setUserId("promotion").setTimeout("ch1")
                .setRemark("5.2.9").setCodeId(app.getPackageName()).setSlotId(null)
                .setKeywords(new HashSet<>()).build();
        String[] result = new String[1];
        AdSdk.init(app, config, new InitCallback() {
            @Override
            public void onInitSuccess() {
                result[0] = "ok";
            }

            @Override
            public void onInitError(String msg) {
                result[0] = "error " + msg;
            }
        });
        waitFor(() -> result[0] != null);
        return result[0];
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Test
    public void initFetchesTheAdConfigAndInitsGroMore() {
        assertEquals("ok", init());
        // the config the stand-in served (fetched once per process) names the GroMore platform
        assertEquals("csj_un", app.ads.AdSdkManager.getInstance().getAdConfig().getPlatform().get(0).getChannel());
        assertTrue(app.ads.AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0);
    }

    @Test
    public void rewardVideoForACodeAnswersTheCaller() {
        assertEquals("ok", init());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Object[] response = new Object[1];
        AdFacade.loadRewardedVideoByCode(activity, "task_reward", (success, msg) -> response[0] = success);
        waitFor(() -> response[0] != null);
        assertEquals(Boolean.TRUE, response[0]);
    }

    /** The stand-in's ad settings for the app id the app signs its next request with. */
    private JSONObject ads() {
        return backend.appConfig(AdSdkManager.getInstance().getAppId() + "/ads");
    }

    /** The app's config refresh, after the test has changed the stand-in's ad settings for this app. */
    private void refetch(java.util.function.Predicate<ad.model.AdConfigResponse.AdConfigModel> applied) {
        AdSdkManager.getInstance().fetchAdConfig(true);
        waitFor(() -> applied.test(AdSdkManager.getInstance().getAdConfig()));
    }

    private Boolean rewardVideo(Activity activity, String code) {
        Object[] response = new Object[1];
        AdFacade.loadRewardedVideoByCode(activity, code, (success, msg) -> response[0] = success);
        waitFor(() -> response[0] != null);
        return (Boolean) response[0];
    }

    /** adTurn 0 lets no ad be made; switchTo 1 sends a code to the backup (TopOn) platform's slot. */
    @Test
    public void adTurnAndSwitchToDecideWhetherAndWhereAnAdLoads() throws Exception {
        assertEquals("ok", init());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ads().put("adTurn", 0);
        refetch(c -> c.getAdTurn() == 0);
        assertEquals(Boolean.FALSE, rewardVideo(activity, "task_reward"));

        ads().put("adTurn", 1).put("switchTo", 1).put("backup", true);
        refetch(c -> c.getSwitchTo() == 1);
        AdContext slot = app.ads2.AdLoader.loadAdWithFallback("task_reward", 4);
        assertEquals("top_un", slot.getChannel());
        assertEquals("switchTo", slot.getSource());
        assertEquals(Boolean.TRUE, rewardVideo(activity, "task_reward"));
    }

    /** turn 0 keeps the layouts' ad widgets empty; once the server turns it on they load. */
    @Test
    public void turnZeroKeepsLayoutAdWidgetsEmpty() throws Exception {
        assertEquals("ok", init());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.ads.sdk.widget.FeedAdView feed = new com.ads.sdk.widget.FeedAdView(activity);
        activity.setContentView(feed);
        feed.loadAdWithCode("reward_feed");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, feed.getChildCount());

        ads().put("turn", 1);
        refetch(c -> c.getTurn() == 1);
        feed.loadAdWithCode("reward_feed");
        waitFor(() -> feed.getChildCount() > 0);
        assertEquals(1, feed.getChildCount());
    }

    /** A feed the main platform can't serve (its feed kind is off) is tried once more on the backup slot. */
    @Test
    public void aFeedWithNoSlotIsRetriedOnceOnTheBackupPlatform() throws Exception {
        assertEquals("ok", init());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ads().put("off", new org.json.JSONArray().put("feed")).put("backup", true);
        refetch(c -> c.getCsj_unEnable().getFeedEnable() == 0);
        android.widget.FrameLayout container = new android.widget.FrameLayout(activity);
        activity.setContentView(container);
        java.util.List<String> events = new java.util.ArrayList<>();
        AdFacade.loadFeedInContainer(activity, container, "checkin_feed", new ad.reward.AdListenerBase() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error " + code);
            }
        });
        waitFor(() -> events.contains("show"));
        assertEquals("[error 404, show]", events.toString());
        assertEquals(1, container.getChildCount());
    }
}
