package cn.talrolor.promotion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.test.core.app.ApplicationProvider;

import backend.BackendServer;
import net.rentarex.BasicNetwork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The README's start command (mvn test -Dtest=AppStart): starts the app as Android would, from
 * the manifest, lets the looper run and prints which screens opened and what they show. Left out
 * of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // the backend stand-in, and the setting that points the app's hosts at it
        BackendServer backend = new BackendServer(null).start();
        System.setProperty(BasicNetwork.BACKEND_PROPERTY, backend.address());
        System.out.println("backend stand-in: " + backend.address());
        // the declared provider the start needs (process lifecycle for login and splash)
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "cn.talrolor.promotion.lifecycle-process");
        Context context = ApplicationProvider.getApplicationContext();
        System.out.println("application: " + context.getClass().getName());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(main, 0);
        if (!launchers.isEmpty() && inBuild(launchers.get(0).activityInfo.name)) {
            try {
                open(launchers.get(0).activityInfo.name, main);
            } finally {
                backend.stop();
            }
            return;
        }
        backend.stop();
        // no launcher in the build yet: open every declared screen that is
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            if (inBuild(info.name)) {
                open(info.name, new Intent());
            }
        }
    }

    private static boolean inBuild(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            System.out.println("not in the build yet: " + name);
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static void open(String name, Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("opened " + name + ": " + describe(activity.getWindow().getDecorView()));
        Intent next;
        boolean started = false;
        while ((next = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity()) != null) {
            System.out.println("  started " + next.getComponent());
            // the screens the app opens itself (splash, privacy) open in turn
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                open(next.getComponent().getClassName(), next);
                started = true;
            }
        }
        if (started) {
            ShadowLooper.idleMainLooper();
            System.out.println("then " + name + ": " + describe(activity.getWindow().getDecorView()));
        }
    }

    private static String describe(View view) {
        StringBuilder out = new StringBuilder(view.getClass().getSimpleName());
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            ViewGroup group = (ViewGroup) view;
            String separator = " [";
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                    out.append(separator).append(describe(group.getChildAt(i)));
                    separator = ", ";
                }
            }
            out.append(separator.equals(" [") ? "" : "]");
        }
        return out.toString();
    }
}
