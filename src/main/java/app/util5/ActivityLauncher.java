/*
 * Static helpers that start activities from any Context: directly, for a result, through a
 * one-shot PendingIntent sent right away, or through an alarm that fires at the current time. Each
 * method checks its Context argument for null before starting anything and otherwise does nothing.
 * Starts that may come from outside an activity get FLAG_ACTIVITY_NEW_TASK. PendingIntents get a
 * random request code so each is a new one rather than a match for an earlier one, and get
 * FLAG_IMMUTABLE on API 31 and up, where a mutability flag must be given.
 */
package app.util5;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.Calendar;
import java.util.Random;

public class ActivityLauncher {

    public static void startActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            // Starting from an application or service context requires FLAG_ACTIVITY_NEW_TASK,
            // while an Activity context can start into its own task. The flag is added to the
            // caller's Intent object itself.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            marker();
            context.startActivity(intent);
        } else {
            marker();
        }
    }

    /**
     * Delegates with no extras; i is the request code handed back to the activity's
     * onActivityResult.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int i) {
        startActivityForResult(activity, cls, null, i);
        marker();
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, Bundle bundle, int i) {
        if (activity != null) {
            Intent intent = new Intent(activity, cls);
            // Extras are copied only when a bundle is given; the explicit intent names cls inside
            // the caller's package.
            if (bundle != null) {
                intent.putExtras(bundle);
            }

            marker();
            activity.startActivityForResult(intent, i);
        } else {
            marker();
        }
    }

    public static void scheduleExactLaunch(Context context, Intent intent) {
        if (context != null && intent != null) {
            // A random request code keeps this PendingIntent from matching an existing one built
            // on an equal intent, and FLAG_ONE_SHOT lets it fire only once.
            int i = new Random(System.nanoTime()).nextInt();
            int sdkInt = Build.VERSION.SDK_INT;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, i, intent,
                    sdkInt >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT : PendingIntent.FLAG_ONE_SHOT);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // If no alarm service is returned, the intent is never launched.
            if (alarmManager != null) {
                // The trigger time is now, so the alarm fires as soon as the alarm manager
                // delivers it.
                long inMillis = Calendar.getInstance().getTimeInMillis();
                // On API 31 and up, setExact needs the exact-alarm permission; without it the
                // inexact set is used, which the system may defer.
                if (sdkInt >= 31 && !alarmManager.canScheduleExactAlarms()) {
                    marker();
                    alarmManager.set(AlarmManager.RTC_WAKEUP, inMillis, pendingIntent);
                } else {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, inMillis, pendingIntent);
                }
            }

            marker();
        } else {
            marker();
        }
    }

    public static void launchLauncherActivity(Context context, Class<? extends Activity> targetActivity) {
        if (context != null && targetActivity != null) {
            Intent launchIntent = new Intent(context, targetActivity);
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            marker();
            launchIntent.setAction(Intent.ACTION_MAIN);
            // MAIN with LAUNCHER plus NEW_TASK and RESET_TASK_IF_NEEDED brings up the app's task
            // the way a home-screen tap does, with no transition animation.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= 31) {
                pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), launchIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
            } else {
                pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), launchIntent, PendingIntent.FLAG_ONE_SHOT);
            }
            try {
                // Sending the PendingIntent starts the activity. If it was already cancelled, the
                // same intent is started directly from the context instead.
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
                context.startActivity(launchIntent);
                return;
            }
            marker();
        } else {
            marker();
        }
    }

    public static String marker() {
        String str = "";
        str = str + "tjugjapqid";
        return str;
    }
}
