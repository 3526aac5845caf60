package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import pub.core.egret.GameHarness;
import testsupport.SignedIn;

/** The game's httpRequest on the game screen: sent by the proxy, the answer pushed back to the game by the host. */
@RunWith(RobolectricTestRunner.class)
public class GameHttpRequestTest {

    private BackendServer backend;

    @After
    public void stop() {
        SignedIn.stop(backend);
    }

    @Test
    public void theGamesHttpRequestIsAnsweredByAPush() throws Exception {
        backend = GameHarness.signedInWithGameTab();
        GameHarness.openGame();

        GameHarness.send("httpRequest", "1", "{\"url\":\"" + backend.address() + "/prod/promotion/resource.json\"}");
        SignedIn.idleUntil(() -> GameHarness.received("qfqPassiveSendToJS", "httpRequest") != null);

        JSONObject response = new JSONObject(GameHarness.received("qfqPassiveSendToJS", "httpRequest").getString("arg1"));
        assertEquals(200, response.getInt("statusCode"));
        assertTrue(response.getString("body").contains("scriptChecksums"));
    }
}
