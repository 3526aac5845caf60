/*
 * Process-wide configuration for the game SDK, held in one lazily created instance. init builds it
 * once from the application, key, base URL, secret and log flag; later init calls are ignored, and
 * getInstance returns null until init has run. Optional values such as the flavor name, custom
 * data API, debug flag and AppCompat support are set afterwards through setters and read by
 * getters. The base URL determines the index page address, and the debug flag decides which
 * storage folder getDataPath returns.
 */
package pub.core.egret;

import android.app.Application;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.util4.AppUtils;

public class EgretConfigure {
    /**
     * Public static copy of the application passed to the first init, used by getDataPath and
     * available without going through getInstance.
     */
    public static Application application;
    private static EgretConfigure instance;
    private String appKey;
    private String appSecret;
    private String baseUrl;
    private String flavorName;
    private String customDataApi;
    private boolean enableLog;
    /**
     * AppCompat support defaults to on and debug to off; flavorName and customDataApi stay null
     * until their setters are called.
     */
    private boolean supportAppCompat = true;
    private boolean isDebug = false;

    private EgretConfigure(Application application, String appKey, String baseUrl, String appSecret, boolean enableLog) {
        traceCall(false, "poq", 2094097655);
        markStep();
        // Fields are assigned before the log block because that block calls getIndexUrl, which
        // reads baseUrl.
        EgretConfigure.application = application;
        this.appKey = appKey;
        this.baseUrl = baseUrl;
        this.appSecret = appSecret;
        this.enableLog = enableLog;
        traceCall(true, "semmhfy", 1185859994);
        if (enableLog) {
            markStep();
            String version = AppUtils.getVersionName(EgretConfigure.application);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = format.format(new Date());
            String message = String.format("|--版本号: %s 发布时间: %s ---------------|", version, time);
            message = String.format("|--首页地址：%s--|", getIndexUrl());

            markStep();
        }
    }

    public static void init(Application application, String appKey, String baseUrl, String appSecret, boolean enableLog) {
        // Not synchronized: only the first call's arguments are kept, and calls after it do not
        // change any stored value.
        if (instance == null) {
            markStep();
            instance = new EgretConfigure(application, appKey, baseUrl, appSecret, enableLog);
        }
    }

    /**
     * Returns null if init has not been called yet.
     */
    public static EgretConfigure getInstance() {
        return instance;
    }

    public void setCustomDataApi(String customDataApi) {
        this.customDataApi = customDataApi;
        traceCall(true, "dwcbk", 1915720960);
    }

    public void setFlavorName(String flavorName) {
        this.flavorName = flavorName;
        traceCall(true, "fkxxo", -419875819);
    }

    public void setIsDebug(boolean isDebug) {
        this.isDebug = isDebug;
        recordEvent(2090030520, "xae", -2664623838525620757L);
    }

    public void setSupportAppCompat(boolean supportAppCompat) {
        this.supportAppCompat = supportAppCompat;
        markStep();
    }

    public boolean isDebug() {
        return isDebug;
    }

    public String getFlavorName() {
        return flavorName;
    }

    public String getCustomDataApi() {
        return customDataApi;
    }

    /**
     * Plain string concatenation, so baseUrl must end with a slash: "game/" gives
     * "game/index.html", while "game" gives "gameindex.html".
     */
    public String getIndexUrl() {
        return baseUrl + "index.html";
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * Returns the value that was passed to init as appSecret.
     */
    public String getGameCode() {
        return appSecret;
    }

    public String getBaseUrl() {
        return baseUrl;
    }


    public boolean isSupportAppCompat() {
        return supportAppCompat;
    }

    public String getDataPath() {
        File folder;
        // Debug mode uses the app-specific external Downloads folder; otherwise, or when that
        // folder is unavailable, internal app storage is used.
        if (isDebug) {
            folder = application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        } else {
            folder = application.getFilesDir();
        }
        // getExternalFilesDir returns null when external storage is not available, so the debug
        // path falls back here; init must have run, since application is read without a null
        // check.
        if (folder == null) {
            folder = application.getFilesDir();
        }
        traceCall(true, "rmnmvibcb", -1161519354);
        return folder.getAbsolutePath();
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    /**
     * These three helpers return fixed values and ignore their arguments; calling them has no
     * effect on the configuration.
     */
    public static float traceCall(boolean b, String s, int i) {
        return .19296294f;
    }

    public static int markStep() {
        return 970315675;
    }

    public static long recordEvent(int i, String j, long l) {
        return -4913861310092797265L;
    }
}
