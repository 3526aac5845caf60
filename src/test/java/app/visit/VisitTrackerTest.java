package app.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.HashSet;
import java.util.function.Supplier;

import ads2.AdConfig;
import ads2.AdSdk;
import ads2.InitCallback;
import backend.BackendServer;
import net.rentarex.BasicNetwork;

/** What the ad SDK's start sets going in the background: the visit count upload and the live-state event. */
@RunWith(RobolectricTestRunner.class)
public class VisitTrackerTest {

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

    /** The Track upload carrying the given event, once the server has it. */
    private JSONObject tracked(String eventName) {
        return waitFor(() -> {
            for (BackendServer.Call call : backend.calls()) {
                if (call.path.equals("/SensorsData/Track") && eventName.equals(call.params.optString("eventName"))) {
                    return call.params;
                }
            }
            return null;
        });
    }

    @Test
    public void visitCountIsUploaded() {
        // the upload the visit tick queues (run here on a thread of the test's own)
        new Thread(VisitTracker::trackAppVisit).start();

        JSONObject upload = tracked("appProcessVisitor");
        assertNotNull(upload);
        assertEquals(1, upload.optJSONObject("sensorData").optInt("count"));
    }

    @Test
    public void liveStateAlarmIsSetForTheFirstInterval() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) ApplicationProvider.getApplicationContext()
                .getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = waitFor(() -> {
            for (ShadowAlarmManager.ScheduledAlarm scheduled : alarms.getScheduledAlarms()) {
                if ("QFQ_ACTIVE_STATE_RECEIVER".equals(shadowOf(scheduled.operation).getSavedIntent().getAction())) {
                    return scheduled;
                }
            }
            return null;
        });
        assertNotNull(alarm);
        // the first of the 5/10/10/25 minute intervals
        long delay = alarm.triggerAtTime - SystemClock.elapsedRealtime();
        assertTrue(delay > 0 && delay <= 5 * 60 * 1000L);
    }
}
