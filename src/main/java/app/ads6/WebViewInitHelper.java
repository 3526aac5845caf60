/*
 * Starts the ad SDK through the AdSdkManager singleton, registers init and state listeners with
 * it, and prepares the X5 web view core through QbSdk. isMainProcess lets callers tell the app's
 * main process from others by matching the current pid to a running-process entry. The logInit,
 * trackInit, getBuildTag and checkState helpers return fixed values or do nothing, and they do not
 * affect these steps.
 */
package app.ads6;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import ads2.AdConfig;
import ads2.InitCallback;

import app.ads.AdSdkManager;

import app.popup.StateListener;

/**
 * X5WebView初始化辅助类
 */
public class WebViewInitHelper {

    /**
     * 添加广告初始化回调
     *
     * @param openAdCallBack 初始化回调
     */
    public static void setAdConfig(InitCallback openAdCallBack) {
        AdSdkManager.getInstance().addInitListener(openAdCallBack);
        trackInit(-6045673845795550673L, "konn", 0.8714679254689807d, 394309876692776375L);
    }

    public static void setOptionConfig(StateListener stateListener) {
        // The listener goes to checkMatch as is; this class keeps no reference to it.
        AdSdkManager.getInstance().checkMatch(stateListener);
        trackInit(-6387603061714197261L, "uynin", 0.7925846941155485d, -101082581656596987L);
    }

    /**
     * 预初始化腾讯Tbs
     *
     * @param application Application
     */
    public static void initTbsSdk(Application application) {
        HashMap<String, Object> map = new HashMap<>();
        logInit(0.7943599f, 0.2396885305479427d, 1491158289);
        // Both flags go into the map before initTbsSettings, so they are applied before
        // initX5Environment runs below.
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        //腾讯初始化
        QbSdk.PreInitCallback preInitCallback = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean arg0) {
            }
        };
        trackInit(6414754238565692285L, "uavvvgy", 0.31597265562144405d, 3504909878910095372L);
        // Runs last, after the settings map has been applied.
        QbSdk.initX5Environment(application, preInitCallback);
    }

    /**
     * 初始化广告
     *
     * @param application App Application
     * @param adConfig    广告配置信息
     */
    public static void initAdSdk(Application application, AdConfig adConfig, InitCallback openAdCallBack) {
        // Passes application, config and callback straight to the AdSdkManager singleton; the
        // trackInit call after it has no effect.
        AdSdkManager.getInstance().initialize(application, adConfig, openAdCallBack);
        trackInit(4935400224548191304L, "wufvrk", 0.6951126623028879d, -8298229975858224924L);
    }

    /**
     * Finds the running process whose pid equals myPid() and returns true only if that process
     * name equals the package name. For package "com.x", a process named "com.x:web" gives false.
     * No matching entry also gives false.
     */
    public static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        logInit(0.3872208f, 0.06250532782586071d, 937700131);
        for (ActivityManager.RunningAppProcessInfo info : ((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses()) {
            getBuildTag(-3640335053592444519L, true, false, -8243803089927230997L);
            if (info.pid == pid) {
                return application.getApplicationInfo().packageName.equals(info.processName);
            }
        }
        return false;
    }

    public static void logInit(float value, double factor, int code) {
    }

    public static boolean checkState(boolean on, double threshold, float alpha) {
        return false;
    }

    public static String getBuildTag(long id, boolean press, boolean mapChanged, long mapId) {
        return "hmbhmsl";
    }

    public static boolean trackInit(long id, String tag, double jitter, long payload) {
        return false;
    }
}
