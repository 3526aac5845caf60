package app.sdk.core.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.BackendServer;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;
import testsupport.SignedIn;
import testsupport.Windows;

/**
 * Back from the background after the server's splash2Time, the splash shows again. In a
 * class of its own: after the process has gone to the background and back, ad-config requests
 * keep starting after the test ends and fail the SDK start of later tests in the same process.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAgainTest {

    @Test
    public void comingBackAfterTheConfiguredTimeInTheBackgroundShowsTheSplashAgain() throws Exception {
        // the process lifecycle that the splash manager watches (its provider starts with the app)
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "cn.talrolor.promotion.lifecycle-process");
        // the app open (turn 1) and the server's time in the background before the splash shows again: 1 s
        BackendServer backend = SignedIn.start(server -> {
            try {
                server.appConfig("YOUR_APP_ID/ads").put("turn", 1);
                server.appConfig("YOUR_APP_ID").put("splash2Time", 1);
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        });
        // the launcher's task runs
        Windows.taskRunning();
        ActivityController<MainEgretGameActivity> home = Robolectric.buildActivity(MainEgretGameActivity.class).setup();
        ActivityController<DefaultSplashActivity> splash = Robolectric.buildActivity(DefaultSplashActivity.class,
                SignedIn.started(DefaultSplashActivity.class)).setup();
        SignedIn.runUntil(() -> home.get().tabPager != null);
        splash.pause().stop().destroy();

        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(1100);
        home.start().resume();

        Intent again = SignedIn.started(DefaultSplashActivity.class);
        assertNotNull(again);
        assertEquals(SplashManager.SPLASH2_CODE, again.getStringExtra("code"));
        DefaultSplashActivity splash2 = Robolectric.buildActivity(DefaultSplashActivity.class, again).setup().get();
        SignedIn.runUntil(splash2::isFinishing);
        assertTrue(splash2.isFinishing());
        SignedIn.stop(backend);
    }
}
