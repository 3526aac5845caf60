package qlib.core.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.AdSdkManager;
import qlib.core.system.battery.QfqBatteryInfo;

/**
 * 网页用的系统信息：手机信息，以及电池变化时回调（系统 ACTION_BATTERY_CHANGED）。
 */
public class QfqSystemManager {

    public interface BatteryCallback {
        void onBatteryChanged(QfqBatteryInfo info);
    }

    private static final QfqSystemManager INSTANCE = new QfqSystemManager();

    private BatteryCallback batteryCallback;
    private BroadcastReceiver batteryReceiver;

    public static QfqSystemManager getInstance() {
        return INSTANCE;
    }

    public void registerBatteryCallback(BatteryCallback callback) {
        batteryCallback = callback;
        final Context context = AdSdkManager.getInstance().getContext();
        if (context == null || batteryReceiver != null) {
            return;
        }
        batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (batteryCallback != null) {
                    batteryCallback.onBatteryChanged(QfqBatteryInfo.from(intent,
                            (BatteryManager) c.getSystemService(Context.BATTERY_SERVICE)));
                }
            }
        };
        context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /** Drops the callback if it is still the registered one, so a closed page is let go. */
    public void unregisterBatteryCallback(BatteryCallback callback) {
        if (batteryCallback == callback) {
            batteryCallback = null;
        }
    }

    public Map<String, Object> getPhoneInfo(Context context) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("device", Build.DEVICE);
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("sdkInt", Build.VERSION.SDK_INT);
        if (context != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            info.put("screenWidth", dm.widthPixels);
            info.put("screenHeight", dm.heightPixels);
            info.put("density", dm.density);
        }
        return info;
    }
}
