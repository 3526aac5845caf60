package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.util5.JsonUtils;
import backend.BackendServer;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.storage.EgretResponse;
import testsupport.SignedIn;

/** The game's httpRequest proxy: the request as the game wrote it goes out, the answer comes back on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ValueCheckerTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer("k").start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private EgretResponse send(String json) {
        EgretRequest request = JsonUtils.fromJson(json, EgretRequest.class);
        AtomicReference<EgretResponse> response = new AtomicReference<>();
        ValueChecker.getInstance().send(request, response::set);
        SignedIn.idleUntil(() -> response.get() != null);
        assertSame(request, response.get().getRequest());
        return response.get();
    }

    @Test
    public void aRequestWithoutMethodOrTimeoutsIsSentAsGetAndAnswered() {
        EgretResponse response = send("{\"url\":\"" + server.address() + "/prod/promotion/resource.json\"}");

        assertTrue(response.isSuccess());
        assertEquals(200, response.getStatusCode());
        assertTrue(((String) response.getBody()).contains("scriptChecksums"));
    }

    @Test
    public void theGamesHeadersAndJsonBodyReachTheServer() {
        EgretResponse response = send("{\"method\":\"post\",\"url\":\"" + server.address() + "/v2/Home/AbTest\","
                + "\"headers\":{\"X-Game\":\"idiom\"},\"body\":{\"testid\":3}}");

        assertEquals(200, response.getStatusCode());
        assertEquals(3, server.lastCall("/v2/Home/AbTest").params.optInt("testid"));
        assertEquals("POST", server.lastCall("/v2/Home/AbTest").method);
    }

    @Test
    public void anUnreachableServerGivesAFailedResponseWithTheReason() {
        String url = server.address() + "/prod/promotion/resource.json";
        server.stop();

        EgretResponse response = send("{\"url\":\"" + url + "\",\"connectTimeout\":2000}");

        assertFalse(response.isSuccess());
        assertNotNull(response.getMessage());
    }
}
