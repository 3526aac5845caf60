package pub.core.egret.ui.push;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import pub.core.egret.GameHarness;
import pub.core.egret.R;
import testsupport.SignedIn;

/** Once the game has loaded with notifications off, the prompt asks once a day and leads to the settings and the guide. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPromptTest {

    private BackendServer backend;

    @After
    public void stop() {
        SignedIn.stop(backend);
    }

    @Test
    public void theLoadedGameAsksOnceADayAndLeadsToTheSettingsAndTheGuide() throws Exception {
        backend = GameHarness.signedInWithGameTab();
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        GameHarness.openGame();

        GameHarness.send("onLoadGameFinished", "1");
        ShadowLooper.idleMainLooper();
        Intent prompt = SignedIn.started(NotificationPermissionDialog.class);
        assertNotNull(prompt);
        NotificationPermissionDialog dialog = Robolectric.buildActivity(NotificationPermissionDialog.class, prompt).setup().get();
        dialog.findViewById(R.id.tv_go).performClick();
        assertNotNull(SignedIn.started(intent -> Settings.ACTION_APP_NOTIFICATION_SETTINGS.equals(intent.getAction()), SignedIn::idleUntil));
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        assertNotNull(SignedIn.started(NotificationGuideActivity.class));

        // asked today: the next load of the game doesn't ask again
        GameHarness.send("onLoadGameFinished", "2");
        ShadowLooper.idleMainLooper();
        assertNull(SignedIn.started(NotificationPermissionDialog.class, BooleanSupplier::getAsBoolean));
    }
}
