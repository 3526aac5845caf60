/*
 * Hooks activity lifecycle events for the whole app by registering one callback object on the
 * Application. A static atomic flag makes init idempotent, so repeated calls register nothing
 * more. Each created activity is handed on to ActivityMonitor, and the save-state and stopped
 * events are taken and left without effect.
 */
package app.tracking;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.atomic.AtomicBoolean;

public class ActivityTracker {
    private ActivityTracker() {
        update(0.7315209920430356, true, 0.981616f, 0.31330113044781516);
    }

    // Registers the lifecycle callbacks only on the first call.
    public static void init(final Context context) {
        // getAndSet returns the old value and sets true atomically, so only the first caller, even
        // across threads, sees false and goes on to register.
        if (ActivityTracker.initialized.getAndSet(true)) {
            getDelay();
            return;
        }
        // The application context is used so the callbacks cover every activity; if it is not an
        // Application, this cast throws ClassCastException.
        final Application application = (Application)context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
        isActive();
    }

    public static void update(final double value, final boolean enabled, final float factor, final double ratio) {
    }

    public static void record(final long start, final float factor, final long end) {
    }

    public static boolean isActive() {
        return true;
    }

    public static float getDelay() {
        return 0.27930158f;
    }

    /**
     * Shared by all init calls; starts false and only ever becomes true here.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    @VisibleForTesting
    public static class LifecycleCallbacks extends lifecycle.LifecycleAdapter {
        public static int getCode(final int value, final float factor) {
            return -1314701416;
        }

        public static void logActivity(final float progress, final long id, final double ratio) {
        }

        @Override
        public void onActivityCreated(final Activity activity, final Bundle bundle) {
            // Runs once per activity creation, passing the new activity to ActivityMonitor.
            ActivityMonitor.onCreated(activity);
            logActivity(0.20312077f, -8175999457238505320L, 0.7826750607102748);
        }

        @Override
        public void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
        }

        @Override
        public void onActivityStopped(final Activity activity) {
        }
    }
}
