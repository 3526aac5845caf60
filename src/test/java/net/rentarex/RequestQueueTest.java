package net.rentarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.http.ApiRequest;
import app.http.RequestQueueFactory;
import backend.BackendServer;
import testsupport.SignedIn;

/** The queue under every server call: requests for the code's hosts reach the stand-in (errors: HttpRequestTest). */
@RunWith(RobolectricTestRunner.class)
public class RequestQueueTest {

    private BackendServer server;
    private RequestQueue queue;
    private final AtomicReference<JSONObject> response = new AtomicReference<>();
    private final AtomicReference<AdRequestError> error = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        server = new BackendServer("k").start();
        System.setProperty(BasicNetwork.BACKEND_PROPERTY, server.address());
        queue = RequestQueueFactory.newQueue(ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() {
        queue.stop();
        server.stop();
        System.clearProperty(BasicNetwork.BACKEND_PROPERTY);
    }

    private void send(String url) {
        queue.add3(new ApiRequest(url, null, response::set, error::set));
        SignedIn.idleUntil(() -> response.get() != null || error.get() != null);
    }

    @Test
    public void requestForTheCodesHostReachesTheStandIn() {
        send("https://main.service.example/v2/Home/AbTest?testid=3");
        assertNotNull(response.get());
        assertEquals("main.service.example", server.lastCall("/v2/Home/AbTest").host);
    }
}
