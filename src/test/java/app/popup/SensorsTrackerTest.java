package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

import app.jsbridge2.JsBridge2;
import backend.BackendServer;
import bridge.WebViewHost;
import testsupport.SignedIn;

/** Analytics once the ad SDK has started: a page's event waits for the device properties, then reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class SensorsTrackerTest {

    private BackendServer backend;

    @Before
    public void startApp() throws Exception {
        backend = SignedIn.startAdSdk();
    }

    @After
    public void stopBackend() {
        SignedIn.stop(backend);
    }

    @Test
    public void pageEventReachesTheServerOnceThePropertiesAreSaved() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewHost host = (WebViewHost) Proxy.newProxyInstance(WebViewHost.class.getClassLoader(),
                new Class<?>[]{WebViewHost.class}, (proxy, method, args) -> "getActivity".equals(method.getName()) ? activity : null);

        new JsBridge2(host).trackStrict("page_open", "{\"page\":\"task\"}");

        JSONObject event = SignedIn.tracked(backend, "page_open");
        assertNotNull(event);
        assertEquals("task", event.optJSONObject("sensorData").optString("page"));
        assertNotNull(backend.lastCall("/v1/SaveSensorsProperties"));
    }
}
