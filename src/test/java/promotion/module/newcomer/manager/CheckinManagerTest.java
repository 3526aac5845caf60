package promotion.module.newcomer.manager;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.LocalDate;

import app.newcomer.core.checkin.dialog.NewcomerCheckInV1Activity;
import app.newcomer.service.NewcomerService;
import backend.BackendServer;
import testsupport.SignedIn;

/** Checked in today: the scheduler sets the next check-in alarm, and the alarm's service opens the check-in. */
@RunWith(RobolectricTestRunner.class)
public class CheckinManagerTest {

    @Test
    public void checkedInTodaySchedulesTheCheckinAlarmWhichOpensTheCheckin() throws Exception {
        BackendServer backend = SignedIn.startOpen();
        try {
            BackendServer.User user = backend.users().iterator().next();
            user.data.put("firstDone", true);
            user.data.put("lastCheckinDay", LocalDate.now().toEpochDay());
            user.data.put("dayWithdrawn:1", true);
            user.checkinDay = 1;
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            Object[] result = new Object[1];
            CheckinManager.getInstance().startCheckinFlow(activity);
            CheckinManager.getInstance().registerLifecycleObserver(activity, config -> result[0] = config);
            SignedIn.idleUntil(() -> result[0] != null);

            AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            Intent fired = null;
            for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
                Intent intent = shadowOf(alarm.operation).getSavedIntent();
                if ("NewcomerService_check_in".equals(intent.getAction())) {
                    fired = intent;
                }
            }
            assertNotNull(fired);

            Robolectric.buildService(NewcomerService.class, fired).create().startCommand(0, 1);
            assertNotNull(SignedIn.started(NewcomerCheckInV1Activity.class));
        } finally {
            SignedIn.stop(backend);
        }
    }
}
