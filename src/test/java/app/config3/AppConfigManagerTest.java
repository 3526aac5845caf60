package app.config3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ads2.ConfigPrefs;
import app.data.remote.config.RemoteConfig;
import app.sdk.core.login.LoginManager;
import backend.BackendServer;
import net.rentarex.BasicNetwork;
import testsupport.SignedIn;

/** Remote app config: one fetch for all callers, then served from memory until it expires. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigManagerTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(null).start();
        System.setProperty(BasicNetwork.BACKEND_PROPERTY, server.address());
        // MyApplication (the manifest's) has started; a user who agreed to the privacy terms also
        // gets the ad SDK at start: LoginManager.initSdk
        Application app = ApplicationProvider.getApplicationContext();
        ConfigPrefs.putBoolean2(app, "HAS_SHOW_PRIVACY", true);
        LoginManager.getInstance().initSdk(app);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(BasicNetwork.BACKEND_PROPERTY);
    }

    @Test
    public void oneFetchServesEveryWaitingCallerThenMemory() throws Exception {
        server.appConfig(LoginManager.getInstance().getConfig().getAppId()).put("splash2Time", 4).put("userLabelAnchor", "npGame");
        List<RemoteConfig> got = new ArrayList<>();
        AppConfigManager.requestConfig(got::add);
        AppConfigManager.requestConfig(got::add);
        SignedIn.idleUntil(() -> got.size() >= 2);
        assertEquals(2, got.size());
        assertEquals(4, got.get(0).getSplash2Time());
        assertEquals("npGame", AppConfigManager.getUserLabel());

        AppConfigManager.requestConfig(got::add);
        assertSame(got.get(0), got.get(2));
        assertEquals(1, server.calls().stream().filter(call -> call.path.equals("/v2/Home/PullUpAppConfigConfig2")).count());
    }
}
