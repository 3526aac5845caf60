// Stand-in for the GroMore SDK (com.bytedance.msdk), not the vendor's code: SDK start-up. initialize() with a config "loads" it
// at once: on the main looper it sets the loaded flag and calls every registered callback.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> callbacks = new CopyOnWriteArrayList<>();
    private static volatile boolean configLoaded;

    /** A null config (no app id) loads nothing. */
    public static void initialize(Context context, GMAdConfig config) {
        if (config == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            configLoaded = true;
            for (GMSettingConfigCallback callback : callbacks) {
                callback.configLoad();
            }
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    /** A callback registered after the config has loaded is told so at once (posted). */
    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        callbacks.add(callback);
        if (configLoaded) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callbacks.contains(callback)) {
                    callback.configLoad();
                }
            });
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        callbacks.remove(callback);
    }

    public static void initUnityForBanner(Activity activity) {
    }

    public static String getSdkVersion() {
        return "stand-in";
    }
}
