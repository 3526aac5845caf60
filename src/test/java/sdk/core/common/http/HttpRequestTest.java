package sdk.core.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads2.AdConfig;
import ads2.AdSdk;
import app.usercenter.ApiUrls;
import app.usercenter.UserCenter;
import backend.BackendServer;
import net.rentarex.BasicNetwork;
import testsupport.SignedIn;

/** A JSON API call through HttpRequest: signed, AES-encrypted, the envelope checked, onFinished called. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    private static final String SIGN_KEY = "slot-key";

    private BackendServer server;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(SIGN_KEY).start();
        System.setProperty(BasicNetwork.BACKEND_PROPERTY, server.address());
        Application app = ApplicationProvider.getApplicationContext();
        AdSdk.init(app, new AdConfig.Builder().setTitle("promotion").setSlotId(SIGN_KEY).build(), null);
        // 加金币：余额不足时拒绝
        server.handle("/v2/Test/AddCoin", call -> {
            int add = call.params.getInt("coin");
            if (call.user.coins + add < 0) {
                throw new BackendServer.Reject(2, "金币不足");
            }
            call.user.coins += add;
            call.ext = call.user.coinInfo();
            return new JSONObject().put("coins", call.user.coins);
        });
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(BasicNetwork.BACKEND_PROPERTY);
    }

    private void execute(HttpRequest request) {
        request.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject model) {
                events.add("success " + model);
            }

            @Override
            public void onError(String message) {
                events.add("error " + message);
            }

            @Override
            public void onFinished(boolean isSuccess) {
                events.add("finished " + isSuccess);
            }
        });
        SignedIn.idleUntil(() -> events.contains("finished true") || events.contains("finished false"));
    }

    @Test
    public void postIsSignedEncryptedAndItsModelAndCoinInfoArrive() {
        execute(HttpRequest.post(ApiUrls.getV2Url(), "Test/AddCoin").addParam("coin", 30));

        BackendServer.Call call = server.lastCall("/v2/Test/AddCoin");
        assertTrue(call.encrypted);
        assertTrue(call.signOk);
        assertEquals("[success {\"coins\":30}, finished true]", events.toString());
        assertEquals(30, UserCenter.getInstance().getCoinInfo().ext.getCoin());
    }

    @Test
    public void nonZeroStatusGivesTheServersMessage() {
        execute(HttpRequest.post(ApiUrls.getV2Url(), "Test/AddCoin").addParam("coin", -5));
        assertEquals("[error 金币不足, finished false]", events.toString());
    }

    @Test
    public void statusCodeWithoutErrorTextIsAFailure() {
        server.handle("/v2/Test/Refuse", call -> {
            call.top = new JSONObject().put("statuscode", 3);
            return new JSONObject();
        });
        execute(HttpRequest.post(ApiUrls.getV2Url(), "Test/Refuse"));
        assertEquals("[error , finished false]", events.toString());
    }

    @Test
    public void httpErrorAndUnreachableHostReachTheErrorCallback() {
        execute(HttpRequest.get(ApiUrls.getV2Url(), "No/Such/Path"));
        assertEquals("finished false", events.get(events.size() - 1));
        assertTrue(events.get(0).startsWith("error "));

        events.clear();
        server.stop();
        execute(HttpRequest.get(ApiUrls.getV2Url(), "Test/AddCoin"));
        assertEquals("finished false", events.get(events.size() - 1));
        assertTrue(events.get(0).startsWith("error "));
    }

    @Test
    public void invalidAddressReachesTheErrorCallback() {
        execute(HttpRequest.get("not a url", "x"));
        assertEquals("[error invalid url, finished false]", events.toString());
    }
}
