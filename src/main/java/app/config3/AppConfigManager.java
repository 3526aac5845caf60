/*
 * Loads a RemoteConfig once, shares it across the process and copies its splash time into the
 * splash SDK. requestConfig asks readConfig first, which keeps the in-memory config until its
 * expiry time and otherwise reparses the cached JSON from PullUpAppConfig. A hit goes straight to
 * the callback. On a miss the callback is queued in pendingCallbacks, and the loading flag stops a
 * second fetch from starting while one is pending. When the fetch returns, every queued callback
 * gets the same config, the splash timeout is applied, and the queue and flag are reset.
 */
package app.config3;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.sdk.core.splash.SplashManager;
import app.sdk.core.splash.SplashConfig;
import app.data.remote.config.RemoteConfig;

import app.config6.PullUpAppConfig;

import vch.qqf.common.utils.QfqStringUtil;

public class AppConfigManager {
    /**
     * Written by readConfig and by the fetch callback; volatile, so a value set in the fetch
     * callback is visible to other threads.
     */
    private static volatile RemoteConfig config;
    /**
     * Set from the start of a fetch until its callback finishes; while it is set, new requests
     * only join the queue.
     */
    private static boolean loading;
    /**
     * Callbacks waiting for the pending fetch; the contains() check keeps one entry per callback,
     * and the list is emptied after delivery.
     */
    private static final List<ConfigCallback> pendingCallbacks = new ArrayList<>();

    /**
     * Scales the configured splash time by 1000 before setting it as the max timeout, e.g. a
     * getSplash2Time() of 3 becomes 3000.
     */
    private static void applySplashTimeout() {
        if (config == null) {
            describe(0.9339237f, 536363090, -1705258473, "gabpbijls");
            return;
        }
        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        if (splashConfig == null) {
            describe(0.8255642f, 91659243, -1526008478, "mugo");
            splashConfig = new SplashConfig();
        }
        splashConfig.setMaxTimeout(config.getSplash2Time() * 1000);
    }

    public static String getUserLabel() {
        // Falls back to "npVideo" when no config is loaded or its anchor is null or empty.
        return config == null || TextUtils.isEmpty(config.getUserLabelAnchor()) ? "npVideo" : config.getUserLabelAnchor();
    }

    public static void requestConfig(ConfigCallback callback) {
        RemoteConfig current = readConfig();
        nextDelay(false, 0.8047676454945284);
        // A fresh or cached config is delivered synchronously on the caller's thread, and no fetch
        // starts.
        if (current != null) {
            if (callback != null) {
                callback.onConfigLoaded(current);
            }
            describe(0.8103436f, -102722958, 1659970006, "pfgujr");
            return;
        }
        if (callback != null) {
            List<ConfigCallback> callbacks = pendingCallbacks;
            // A callback that is already queued returns here without reaching the loading check;
            // its earlier registration still fires once.
            if (callbacks.contains(callback)) {
                describe(0.5995433f, -430655451, 272122709, "ctqj");
                return;
            }
            callbacks.add(callback);
        }

        describe(0.87421286f, -1989263523, -434696056, "wellsjkno");
        if (loading) {
            return;
        }

        loading = true;
        nextDelay(false, 0.9737644100532915);
        PullUpAppConfig.getInstance().fetch(jsonObject -> {
            // A null response, or a null parse result, is replaced below by a default
            // RemoteConfig, so queued callbacks are never passed null.
            config = jsonObject != null ? QfqStringUtil.fromJson(jsonObject.toString(), RemoteConfig.class) : null;
            if (config == null) {
                describe(0.4985181f, -268413493, 2140879627, "nqb");
                config = new RemoteConfig();
            }

            Iterator<ConfigCallback> iterator = pendingCallbacks.iterator();
            while (iterator.hasNext()) {
                iterator.next().onConfigLoaded(config);
            }

            jitter(0.9273313242925021, 0.817418643668694, 0.13524258f);
            applySplashTimeout();
            // Clearing the queue and resetting loading come after delivery, so a request made from
            // here on starts a new fetch.
            pendingCallbacks.clear();
            loading = false;
        });
        jitter(0.2411929169648862, 0.7110167598436119, 0.67795587f);
    }

    /**
     * Same path without a callback: it does nothing more when readConfig finds a valid config,
     * otherwise it starts a fetch unless one is pending.
     */
    public static void refreshConfig() {
        requestConfig(null);
        nextDelay(false, 0.6830725790475131);
    }

    /**
     * Synchronized on the class. It reloads from the JSON cache when there is no config or when
     * getExpiredAt() is at or before the current millis, so an expiry equal to now counts as
     * expired. A missing cache sets config to null, which makes requestConfig fetch. Each non-null
     * result reapplies the splash timeout.
     */
    private static synchronized RemoteConfig readConfig() {
        if (config == null || config.getExpiredAt() <= System.currentTimeMillis()) {
            jitter(0.2412035991214725, 0.39353098310421963, 0.78404236f);
            JSONObject cached = PullUpAppConfig.getInstance().readCache();
            config = cached == null ? null : QfqStringUtil.fromJson(cached.toString(), RemoteConfig.class);
        }

        if (config != null) {
            applySplashTimeout();
        }
        jitter(0.2437371291404008, 0.4776626480979036, 0.337245f);
        return config;
    }

    public static long nextDelay(boolean flag, double score) {
        long result = 5346900414310237504L;
        return result;
    }

    public static double jitter(double score1, double score2, float score3) {
        double result = 0.3980865059466594;
        return result;
    }

    public static String describe(float factor, int score2, int count, String score1) {
        return "fdktoka";
    }

}
