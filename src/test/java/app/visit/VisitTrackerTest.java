package app.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.os.SystemClock;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import backend.BackendServer;
import testsupport.SignedIn;

/** What the ad SDK's start sets going in the background: the visit count upload and the live-state event. */
@RunWith(RobolectricTestRunner.class)
public class VisitTrackerTest {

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
    public void visitCountIsUploaded() {
        // the upload the visit tick queues (run here on a thread of the test's own)
        new Thread(VisitTracker::trackAppVisit).start();

        JSONObject upload = SignedIn.tracked(backend, "appProcessVisitor");
        assertNotNull(upload);
        assertEquals(1, upload.optJSONObject("sensorData").optInt("count"));
    }

    @Test
    public void liveStateAlarmIsSetForTheFirstInterval() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) ApplicationProvider.getApplicationContext()
                .getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm[] found = new ShadowAlarmManager.ScheduledAlarm[1];
        SignedIn.idleUntil(() -> {
            for (ShadowAlarmManager.ScheduledAlarm scheduled : alarms.getScheduledAlarms()) {
                if ("QFQ_ACTIVE_STATE_RECEIVER".equals(shadowOf(scheduled.operation).getSavedIntent().getAction())) {
                    found[0] = scheduled;
                }
            }
            return found[0] != null;
        });
        ShadowAlarmManager.ScheduledAlarm alarm = found[0];
        assertNotNull(alarm);
        // the first of the 5/10/10/25 minute intervals
        long delay = alarm.triggerAtTime - SystemClock.elapsedRealtime();
        assertTrue(delay > 0 && delay <= 5 * 60 * 1000L);
    }
}
