package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.google.gson.Gson;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ad.model.AdConfigResponse;
import ads2.AdConfig;
import ads2.AdSdk;
import app.ads.AdSdkManager;
import app.sdk.core.R;
import backend.BackendServer;
import testsupport.SignedIn;

/** The pop-up ad screen the web launcher opens: the slot's ad in the container, close after the countdown. */
@RunWith(RobolectricTestRunner.class)
public class PopAdActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.startAdSdkAlone();
    }

    @After
    public void tearDown() {
        SignedIn.stop(server);
    }

    private Intent open(String code) {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        AdSdk.getWebLauncher().openUrl(activity, code);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PopAdActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void slotAdShowsAndCloseOpensAfterTheCountdown() throws Exception {
        // the ad config as the app fetches it; the aggregator SDK starts from it
        server.handle("/v1/Jbhuowa", call -> new JSONObject("{\"adTurn\":1,\"platform\":[{\"channel\":\"csj_un\",\"id\":\"5001\"}],"
                + "\"position\":[{\"code\":\"pop_test\",\"csj_un\":\"9002\",\"csj_unEnable\":1}]}"));
        AdSdkManager.getInstance().initialize(app, new AdConfig.Builder().setSlotId("slot").setTestMode(false).build(), null);
        SignedIn.idleUntil(GMMediationAdSdk::configLoadSuccess);
        PopAdActivity screen = Robolectric.buildActivity(PopAdActivity.class, open("pop_test")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(R.id.qfq_pop_ad_container)).getChildCount() > 0);
        assertFalse(screen.findViewById(R.id.qfq_pop_ad_close_rl).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(screen.findViewById(R.id.qfq_pop_ad_close_rl).isEnabled());
    }

    @Test
    public void slotWithoutAnAdClosesTheScreen() {
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson("{\"adTurn\":1}", AdConfigResponse.AdConfigModel.class));
        PopAdActivity screen = Robolectric.buildActivity(PopAdActivity.class, open("no_such_slot")).setup().get();
        assertTrue(screen.isFinishing());
    }
}
