package ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.json.JSONObject;

import ad.model.AdContext;
import app.ad.loader.facade.AdFacade;
import app.ads.AdSdkManager;
import backend.BackendServer;
import testsupport.SignedIn;

/** The ad SDK: init against the backend stand-in's ad config, then ads for a code on the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = SignedIn.startAdSdk();
    }

    @After
    public void stopBackend() {
        SignedIn.stop(backend);
    }

    @Test
    public void initFetchesTheAdConfigAndInitsGroMore() {
        // the config the stand-in served (fetched once per process) names the GroMore platform
        assertEquals("csj_un", app.ads.AdSdkManager.getInstance().getAdConfig().getPlatform().get(0).getChannel());
        assertTrue(app.ads.AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0);
    }

    @Test
    public void rewardVideoForACodeAnswersTheCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Object[] response = new Object[1];
        AdFacade.loadRewardedVideoByCode(activity, "task_reward", (success, msg) -> response[0] = success);
        SignedIn.idleUntil(() -> response[0] != null);
        assertEquals(Boolean.TRUE, response[0]);
    }

    /** The stand-in's ad settings for the app id the app signs its next request with. */
    private JSONObject ads() {
        return backend.appConfig(AdSdkManager.getInstance().getAppId() + "/ads");
    }

    /** The app's config refresh, after the test has changed the stand-in's ad settings for this app. */
    private void refetch(java.util.function.Predicate<ad.model.AdConfigResponse.AdConfigModel> applied) {
        AdSdkManager.getInstance().fetchAdConfig(true);
        SignedIn.idleUntil(() -> applied.test(AdSdkManager.getInstance().getAdConfig()));
    }

    private Boolean rewardVideo(Activity activity, String code) {
        Object[] response = new Object[1];
        AdFacade.loadRewardedVideoByCode(activity, code, (success, msg) -> response[0] = success);
        SignedIn.idleUntil(() -> response[0] != null);
        return (Boolean) response[0];
    }

    /** adTurn 0 lets no ad be made; switchTo 1 sends a code to the backup (TopOn) platform's slot. */
    @Test
    public void adTurnAndSwitchToDecideWhetherAndWhereAnAdLoads() throws Exception {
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
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.ads.sdk.widget.FeedAdView feed = new com.ads.sdk.widget.FeedAdView(activity);
        activity.setContentView(feed);
        feed.loadAdWithCode("reward_feed");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, feed.getChildCount());

        ads().put("turn", 1);
        refetch(c -> c.getTurn() == 1);
        feed.loadAdWithCode("reward_feed");
        SignedIn.idleUntil(() -> feed.getChildCount() > 0);
        assertEquals(1, feed.getChildCount());
    }

    /** A feed the main platform can't serve (its feed kind is off) is tried once more on the backup slot. */
    @Test
    public void aFeedWithNoSlotIsRetriedOnceOnTheBackupPlatform() throws Exception {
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
        SignedIn.idleUntil(() -> events.contains("show"));
        assertEquals("[error 404, show]", events.toString());
        assertEquals(1, container.getChildCount());
    }
}
