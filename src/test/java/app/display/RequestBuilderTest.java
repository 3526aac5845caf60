package app.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.service.NetworkService;
import app.service.ServiceManager;
import app.sdk.core.login.LoginManager;
import backend.BackendServer;
import testsupport.SignedIn;

/** RequestBuilder reaches the server through the NetworkService the app registers at start. */
@RunWith(RobolectricTestRunner.class)
public class RequestBuilderTest {

    private BackendServer server;
    private final List<String> events = new ArrayList<>();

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

    private void checkin() {
        events.clear();
        RequestBuilder.getTo(ServiceManager.getSplashService().getBaseUrl(), "Home/Checkin")
                .request(new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getResponseType() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        events.add("success " + response.optInt("coin"));
                    }

                    @Override
                    public void onError(String errorMsg) {
                        events.add("error " + errorMsg);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        events.add("ext " + response.optInt("coin"));
                    }

                    @Override
                    public void onFinish(boolean success) {
                        events.add("finish " + success);
                    }
                });
        SignedIn.idleUntil(() -> events.toString().contains("finish"));
    }

    @Test
    public void checkinReachesTheServerThenTheSecondIsRefused() throws Exception {
        checkin();
        int coin = server.lastCall("/v2/Home/Checkin").reply.getJSONObject("model").getInt("coin");
        assertTrue(coin > 0);
        assertEquals("[ext " + coin + ", success " + coin + ", finish true]", events.toString());

        checkin();
        assertEquals("[error 今日已签到, finish false]", events.toString());
    }
}
