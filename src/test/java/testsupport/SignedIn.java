package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.util.HashSet;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.json.JSONObject;

import app.sdk.core.login.LoginManager;
import app.ads2.ConfigPrefs;
import app.ads.AdSdkManager;
import ads2.AdConfig;
import ads2.AdSdk;
import ads2.InitCallback;
import backend.BackendServer;
import config.NotchListenerBase;
import net.rentarex.BasicNetwork;

/** The app as a returning user has it: backend stand-in up, privacy agreed, SDK started and signed in. */
public final class SignedIn {

    private SignedIn() {
    }

    /** Starts the stand-in, points the app at it and starts the SDK as the start does after the privacy consent. */
    public static BackendServer start() throws Exception {
        return start(backend -> { });
    }

    /** As start(), with the ad settings' turn 1: the app counts as open (DeviceInfoService.isAvailable). */
    public static BackendServer startOpen() throws Exception {
        return start(backend -> ads(backend).put("turn", 1));
    }

    /** As start(), with the app's config naming its WeChat app (a page's WeChat bind and mini-program launch need it). */
    public static BackendServer startWithWeChatApp() throws Exception {
        return start(backend -> ads(backend).put("template", new JSONObject().put("weChatAppID", "wx0123456789abcdef")));
    }

    /** The stand-in's ad settings of the app id the app signs its requests with. */
    private static JSONObject ads(BackendServer backend) {
        String appId = AdSdkManager.getInstance().getAppId();
        return backend.appConfig((appId != null ? appId : "YOUR_APP_ID") + "/ads");
    }

    /** The stand-in up and the ad SDK started as LoginManager.initSdk starts it, not signed in; each call waits for its own start's answer. */
    public static BackendServer startAdSdk() throws Exception {
        BackendServer backend = new BackendServer(null).start();
        System.setProperty(BasicNetwork.BACKEND_PROPERTY, backend.address());
        Application app = ApplicationProvider.getApplicationContext();
        AdConfig config = new AdConfig.Builder().setTitle("app1").setUserId("promotion").setAppId("ch1")
                .setRemark("5.2.9").setCodeId(app.getPackageName()).setKeywords(new HashSet<>()).build();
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
        idleUntil(() -> result[0] != null);
        org.junit.Assert.assertEquals("ok", result[0]);
        return backend;
    }

    /** The ad SDK's manager alone, not signed in, as the ad tests drive it: the stand-in serves no ad config, the test sets its own. */
    public static BackendServer startAdSdkAlone() throws Exception {
        BackendServer backend = new BackendServer("slot").start();
        backend.handle("/v1/Jbhuowa", call -> {
            throw new BackendServer.Reject(1, "no config");
        });
        System.setProperty(BasicNetwork.BACKEND_PROPERTY, backend.address());
        Application app = ApplicationProvider.getApplicationContext();
        AdSdkManager.getInstance().initialize(app, new AdConfig.Builder().setSlotId("slot").setTestMode(false).build(), null);
        return backend;
    }

    /** The set-up of the stand-in's state before the SDK starts (its JSON calls may throw). */
    public interface Setup {
        void accept(BackendServer backend) throws Exception;
    }

    /** The app's server-side template giving the home shell these tabs (each a name and title, a web tab also a url). */
    public static JSONObject homeTabs(JSONObject... tabs) throws org.json.JSONException {
        JSONObject list = new JSONObject().put("list", new org.json.JSONArray(java.util.Arrays.asList(tabs)));
        return new JSONObject().put("bottomNavigationList", list).put("verifyBottomNavigationList", list);
    }

    /** As start(), with the stand-in's state set up (e.g. per-app settings) before the SDK starts. */
    public static BackendServer start(Setup setup) throws Exception {
        BackendServer backend = new BackendServer(null).start();
        setup.accept(backend);
        System.setProperty(BasicNetwork.BACKEND_PROPERTY, backend.address());
        Application app = ApplicationProvider.getApplicationContext();
        ConfigPrefs.putBoolean2(app, "HAS_SHOW_PRIVACY", true);
        boolean[] done = new boolean[1];
        LoginManager.getInstance().addCallback(new NotchListenerBase() {
            @Override
            public void onResult(boolean success) {
                done[0] = true;
            }
        });
        LoginManager.getInstance().initSdk(app);
        idleUntil(() -> done[0]);
        return backend;
    }

    public static void stop(BackendServer backend) {
        backend.stop();
        System.clearProperty(BasicNetwork.BACKEND_PROPERTY);
    }

    /** As idleUntil, with the main looper's clock keeping pace with real time so that delayed posts come due. */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 6000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
    }

    /** Runs the main looper until done or 60 s have passed (network replies arrive on other threads). */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    /** Runs the main looper in 50 ms steps of its clock (screens that animate forever, timers) until done, 60 s at most. */
    public static void stepUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.yield();
        }
        org.junit.Assert.assertTrue(done.getAsBoolean());
    }

    /**
     * Runs the main looper until the app has started a screen of the given class and gives its intent (null after 60 s).
     * The started screens are app-wide: others, such as the start's newcomer popup that opens when the server answers,
     * are passed over.
     */
    public static Intent started(Class<?> type) {
        return started(type, SignedIn::idleUntil);
    }

    /** As started(type), the looper run by wait (e.g. SignedIn::stepUntil; BooleanSupplier::getAsBoolean looks once). */
    public static Intent started(Class<?> type, Consumer<BooleanSupplier> wait) {
        return started(intent -> intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName()), wait);
    }

    /** As started(type), for the first screen (latest first) the wanted test accepts. */
    public static Intent started(Predicate<Intent> wanted, Consumer<BooleanSupplier> wait) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] found = new Intent[1];
        wait.accept(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (wanted.test(next)) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The analytics upload (SensorsData/Track) of the named event, once the stand-in has it (60 s at most); its params, or null. */
    public static JSONObject tracked(BackendServer backend, String eventName) {
        JSONObject[] found = new JSONObject[1];
        idleUntil(() -> {
            for (BackendServer.Call call : backend.calls()) {
                if (found[0] == null && call.path.equals("/SensorsData/Track") && eventName.equals(call.params.optString("eventName"))) {
                    found[0] = call.params;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
