/*
 * Settings holder that SplashManager reads while a splash runs: the load timeout, the activity
 * class to launch, prompt texts, the cache flag passed to the ad loader, and the rules for
 * restarting the splash after a background stay. SplashManager takes it from JSON stored in
 * preferences, else from the object the caller passes, else from the no-argument constructor. The
 * field initializers are therefore the defaults whenever a value is not set.
 */
package app.sdk.core.splash;

import android.app.Activity;

import app.ui3.TextMatcher;

/**
 * 开屏配置
 */
public class SplashConfig {
    /**
     * 开屏的拦截器
     */
    private TextMatcher intercept;

    /**
     * Milliseconds. SplashManager uses it only when it is greater than zero, so the default 0
     * means a 15000 ms timeout.
     */
    private long loadSplashTimeout;

    /**
     * May stay null; getSplashActivity then returns DefaultSplashActivity instead.
     */
    private Class<? extends Activity> splashActivity;

    /**
     * 开屏加载失败时的提示文案
     */
    private String loadSplashErrorTips;

    /**
     * 电话权限提示文案
     */
    private String phonePermissionTips;

    /**
     * 加载开屏时的提示文案
     */
    private String loadSplashTips;

    /**
     * Only stored and returned by this class.
     */
    private String storagePermissionTips;

    /**
     * 重新加载开屏时的提示文案
     */
    private String reloadSplashTips;

    /**
     * 展示开屏广告时传给加载器的缓存开关
     */
    private boolean shouldCache = true;

    /**
     * 是否必须用户同意协议
     */
    private boolean mustAgreeProtocol = true;
    /**
     * 是否支持后台超时返回前台时重新开屏
     */
    private boolean supportTimeoutStarted = true;
    /**
     * 后台停留超过该毫秒数后回到前台时重新开屏，默认30秒
     *
     * @see #supportTimeoutStarted
     */
    private long maxTimeout = 30 * 1000;

    /**
     * Leaves all texts null and keeps the field defaults: cache on, protocol required, timeout
     * restart on, 30000 ms.
     */
    public SplashConfig() {
    }

    /**
     * Sets only the three splash tip texts; every other field keeps its declared default.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips,
                        String loadSplashErrorTips) {
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * Zero or a negative value counts as unset, and SplashManager.loadSplash then arms a 15000 ms
     * timeout.
     */
    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public Class<? extends Activity> getSplashActivity() {
        // The fallback means SplashManager.startSplash always has a class to put in its Intent,
        // even when nothing was configured.
        return splashActivity == null ? DefaultSplashActivity.class : splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    /**
     * Read once per load in SplashManager.loadSplash and passed as the last argument of
     * loadBanner.
     */
    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public TextMatcher getIntercept() {
        return intercept;
    }

    public void setIntercept(TextMatcher intercept) {
        this.intercept = intercept;
    }

    /**
     * SplashManager.isTimeoutReached checks this first; false makes it report false no matter how
     * long the app stayed in the background.
     */
    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    /**
     * Compared in milliseconds against the elapsed nanoTime difference divided by 1,000,000. With
     * 30000, a return after 31 s in the background restarts the splash and a return after 29 s
     * does not.
     */
    public long getMaxTimeout() {
        return maxTimeout;
    }

    /**
     * The comparison is strictly greater-than, so 0 makes any background stay of at least 1 ms
     * count as timed out.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public static double onSplashChanged(boolean z, long j, double d) {
        return 0.10383321901871645;
    }

    public static long onTimeoutChanged() {
        return -894628463199872985L;
    }

    public static String onProtocolChanged(long j) {
        return "htxr";
    }

    public static void onConfigChanged(String str, float f) {
    }

    public static double computeRetryDelay(float f, float f2, boolean z) {
        return 0.017028265117769337d;
    }
}
