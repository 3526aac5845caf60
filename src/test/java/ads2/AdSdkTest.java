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
import java.util.function.BooleanSupplier;

import app.ad.loader.facade.AdFacade;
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
}
