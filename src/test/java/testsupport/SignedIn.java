package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.util.function.BooleanSupplier;

import app.sdk.core.login.LoginManager;
import app.ads2.ConfigPrefs;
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
        return start(backend -> {
            try {
                String appId = app.ads.AdSdkManager.getInstance().getAppId();
                backend.appConfig((appId != null ? appId : "YOUR_APP_ID") + "/ads").put("turn", 1);
            } catch (org.json.JSONException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** As start(), with the stand-in's state set up (e.g. per-app settings) before the SDK starts. */
    public static BackendServer start(java.util.function.Consumer<BackendServer> setup) throws Exception {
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
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
    }

    /** Runs the main looper until done or 10 s have passed (network replies arrive on other threads). */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }
}
