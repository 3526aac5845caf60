package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.function.Supplier;

import ads2.AdConfig;
import ads2.AdSdk;
import ads2.InitCallback;
import app.jsbridge2.JsBridge2;
import backend.BackendServer;
import bridge.WebViewHost;
import net.rentarex.BasicNetwork;

/** Analytics once the ad SDK has started: a page's event waits for the device properties, then reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class SensorsTrackerTest {

    private BackendServer backend;

    @Before
    public void startApp() throws Exception {
        backend = new BackendServer(null).start();
        System.setProperty(BasicNetwork.BACKEND_PROPERTY, backend.address());
        Application app = ApplicationProvider.getApplicationContext();
        AdConfig config = new AdConfig.Builder().setTitle("app1").setUserId("promotion").setTimeout("ch1")
                .setRemark("5.2.9").setCodeId(app.getPackageName()).setKeywords(new HashSet<>()).build();
        boolean[] done = new boolean[1];
        AdSdk.init(app, config, new InitCallback() {
            @Override
            public void onInitSuccess() {
                done[0] = true;
            }

            @Override
            public void onInitError(String msg) {
                done[0] = true;
            }
        });
        waitFor(() -> done[0] ? "" : null);
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty(BasicNetwork.BACKEND_PROPERTY);
    }

    private static <T> T waitFor(Supplier<T> result) {
        long end = System.currentTimeMillis() + 10_000;
        T value;
        while ((value = result.get()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return null;
            }
        }
        return value;
    }

    @Test
    public void pageEventReachesTheServerOnceThePropertiesAreSaved() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewHost host = (WebViewHost) Proxy.newProxyInstance(WebViewHost.class.getClassLoader(),
                new Class<?>[]{WebViewHost.class}, (proxy, method, args) -> "getActivity".equals(method.getName()) ? activity : null);

        new JsBridge2(host).trackStrict("page_open", "{\"page\":\"task\"}");

        JSONObject event = waitFor(() -> {
            for (BackendServer.Call call : backend.calls()) {
                if (call.path.equals("/SensorsData/Track") && "page_open".equals(call.params.optString("eventName"))) {
                    return call.params;
                }
            }
            return null;
        });
        assertNotNull(event);
        assertEquals("task", event.optJSONObject("sensorData").optString("page"));
        assertNotNull(backend.lastCall("/v1/SaveSensorsProperties"));
    }
}
