package app.config6;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.service.ServiceManager;
import app.sdk.core.login.LoginManager;
import backend.BackendServer;
import testsupport.SignedIn;

/** The A/B test group the pages ask for: fetched once per test id, then from the store; no id, no call. */
@RunWith(RobolectricTestRunner.class)
public class AbTestConfigTest {

    private BackendServer server;
    private final List<String> got = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // MyApplication (the manifest's) has started; a user who agreed to the privacy terms also
        // gets the ad SDK at start: LoginManager.initSdk
        server = SignedIn.start();
    }

    @After
    public void tearDown() {
        SignedIn.stop(server);
    }

    private String request(int testId) {
        int before = got.size();
        ServiceManager.getInstance().requestAbTest(testId, got::add);
        SignedIn.idleUntil(() -> got.size() > before);
        return got.get(before);
    }

    private long abTestCalls() {
        return server.calls().stream().filter(call -> call.path.equals("/v2/Home/AbTest")).count();
    }

    @Test
    public void groupIsFetchedOnceThenStoredAndANegativeIdAsksNothing() throws Exception {
        String group = new JSONObject(request(3)).getString("group");
        assertEquals(group, new JSONObject(request(3)).getString("group"));
        assertEquals(1, abTestCalls());

        assertEquals("", request(-1));
        assertEquals(1, abTestCalls());
    }
}
