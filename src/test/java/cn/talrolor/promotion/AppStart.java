package cn.talrolor.promotion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.test.core.app.ApplicationProvider;

import app.sdk.core.login.LoginManager;
import backend.BackendServer;
import net.rentarex.BasicNetwork;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import testsupport.Windows;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (mvn test -Dtest=AppStart): starts the app as Android would, from
 * the manifest, and plays the user on a first run: it opens each screen the app starts, taps
 * "agree" on the privacy notice and allows the permissions the splash asks for, lets the looper
 * and the network run, and prints which screens opened and what they show. Left out of the plain
 * test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /** open screens, the top last */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** a screen started for a result: its caller and the intent that started it */
    private final Map<Activity, Object[]> callers = new HashMap<>();
    private final List<Activity> answered = new ArrayList<>();

    @Test
    public void start() throws Exception {
        // the backend stand-in, and the setting that points the app's hosts at it
        BackendServer backend = new BackendServer(null).start();
        System.setProperty(BasicNetwork.BACKEND_PROPERTY, backend.address());
        System.out.println("backend stand-in: " + backend.address());
        try {
            // the declared provider the start needs (process lifecycle for login and splash)
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "cn.talrolor.promotion.lifecycle-process");
            Context context = ApplicationProvider.getApplicationContext();
            System.out.println("application: " + context.getClass().getName());
            // the app's server-side configuration: its home tabs, the game and the settings (the
            // same in the list for an app under review, turn 0)
            JSONObject tabs = new JSONObject().put("list", new JSONArray()
                    .put(new JSONObject().put("name", "native_egret").put("title", "猜成语"))
                    .put(new JSONObject().put("name", "native_setting_v1").put("title", "设置")));
            backend.appConfig(LoginManager.getInstance().getConfig().getAppId() + "/ads").put("template", new JSONObject()
                    .put("bottomNavigationList", tabs).put("verifyBottomNavigationList", tabs));
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(main, 0);
            String launcher = launchers.get(0).activityInfo.name;
            // the launcher's task is live from the moment Android starts it
            Windows.taskRunning();
            open(launcher, main, null);
            run(20_000);
            StringBuilder calls = new StringBuilder();
            for (BackendServer.Call call : backend.calls()) {
                calls.append(' ').append(call.path).append(call.reply == null ? "" : "=" + call.reply.optInt("status"));
            }
            System.out.println("backend calls:" + calls);
            System.out.println("home shell " + launcher + ": " + describe(screens.get(0).get().getWindow().getDecorView()));
        } finally {
            backend.stop();
        }
    }

    /** Until nothing changes for 3 s (network calls run on other threads) or the time is up. */
    private void run(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 3000) {
            ShadowLooper.idleMainLooper();
            if (step()) {
                quietSince = System.currentTimeMillis();
            } else {
                Thread.sleep(50);
            }
        }
    }

    private boolean step() throws Exception {
        boolean changed = false;
        Activity top = screens.get(screens.size() - 1).get();
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(top).getNextStartedActivityForResult()) != null) {
            changed = true;
            Intent intent = next.intent;
            System.out.println("  " + top.getClass().getSimpleName() + " started " + intent.getComponent());
            if (intent.getComponent() == null) {
                System.out.println("    " + intent);
                continue;
            }
            if (!intent.getComponent().getPackageName().equals(top.getPackageName())) {
                continue;
            }
            ActivityController<? extends Activity> running = find(intent.getComponent().getClassName());
            if (running != null) {
                // singleTask: the running instance gets the intent
                running.newIntent(intent);
                System.out.println("new intent to " + intent.getComponent().getClassName());
            } else {
                open(intent.getComponent().getClassName(), intent, next.requestCode >= 0 ? top : null);
                top = screens.get(screens.size() - 1).get();
            }
        }
        for (int i = screens.size() - 1; i > 0; i--) {
            Activity activity = screens.get(i).get();
            if (!activity.isFinishing()) {
                continue;
            }
            changed = true;
            System.out.println("closed " + activity.getClass().getName() + ", last showing: " + describe(activity.getWindow().getDecorView()));
            screens.get(i).pause().stop().destroy();
            screens.remove(i);
            Object[] caller = callers.remove(activity);
            if (caller != null) {
                shadowOf((Activity) caller[0]).receiveResult((Intent) caller[1], shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
        }
        top = screens.get(screens.size() - 1).get();
        if (answered.contains(top)) {
            return changed;
        }
        // the user's taps
        View agree = top.getClass().getSimpleName().equals("PrivacyActivity") ? top.findViewById(R.id.tv_positive) : null;
        if (agree != null) {
            answered.add(top);
            System.out.println("tap \"" + ((TextView) agree).getText() + "\"");
            agree.performClick();
            return true;
        }
        ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
        if (request != null) {
            answered.add(top);
            System.out.println("allow " + Arrays.toString(request.requestedPermissions));
            shadowOf(top.getApplication()).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            return true;
        }
        return changed;
    }

    private ActivityController<? extends Activity> find(String name) {
        for (ActivityController<? extends Activity> screen : screens) {
            if (screen.get().getClass().getName().equals(name)) {
                return screen;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private void open(String name, Intent intent, Activity caller) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        screens.add(controller);
        if (caller != null) {
            callers.put(controller.get(), new Object[]{caller, intent});
        }
        controller.setup();
        // the window manager shows the new window (Robolectric leaves it hidden)
        ReflectionHelpers.callInstanceMethod(controller.get().getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        ShadowLooper.idleMainLooper();
        System.out.println("opened " + name + ": " + describe(controller.get().getWindow().getDecorView()));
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
