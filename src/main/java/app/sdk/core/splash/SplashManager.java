/*
 * Runs the app's splash ad from start to finish. startSplash decides whether to launch the splash
 * activity and how. loadSplash, reached through loadSplashDefault or loadSplashNoBackup, gets a
 * banner loader from the ad SDK and arms a main-thread timeout. finishSplash and notifyListeners
 * then report the outcome to the registered PopupCallback listeners. A process lifecycle observer
 * records when the app goes to the background and, on a return after config.maxTimeout, launches
 * the splash again with a code that alternates between splash2 and splash2_backup. All shared
 * state lives in the single instance: the config, the listener list, the splashShowing flag and
 * the background start time. initWithConfig must load a config before startSplash reaches its
 * Intent step, because getConfig returns null until then.
 */
package app.sdk.core.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ad.model.AdParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.sdk.core.login.LoginManager;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.ui3.AppLifecycleForwarder;
import app.ui3.PopupCallback;
import app.ui3.TextMatcher;

import ads2.AdSdk;
import ads2.BannerAdLoader;

import app.util4.ActivityLauncher;
import app.util4.AppUtils;

import app.popup.AdHelper;
import app.popup.UpdateRegistry;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import app.display.DisplayUtils;
import app.ads2.ConfigPrefs;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 应用启动页Manager
 */
public class SplashManager {
    private static final String TAG = "mnmh8";
    /**
     * 启动页配置
     */
    private static final String SPLASH_CONFIG_KEY = "qfq_splash_config";

    /**
     * The what value of the load timeout message; loadSplash's duplicate check, cancelTimeout and
     * handleMessage all test for it.
     */
    private static final int MSG_TIMEOUT = 46;

    /**
     * 闪屏code
     */
    public static final String SPLASH_CODE = "splash";

    public static final String SPLASH2_CODE = "splash2";

    public static final String SPLASH2_BACKUP_CODE = "splash2_backup";

    /**
     * Created eagerly; the private constructor keeps all state in this one object.
     */
    private static final SplashManager INSTANCE = new SplashManager();

    /**
     * 开屏回调监听
     */
    private final List<PopupCallback> listeners = new ArrayList<>();

    /**
     * Set by setInterceptor. startSplash blocks any code this matcher rejects, and null turns the
     * check off.
     */
    private TextMatcher interceptor;

    private SplashConfig config;

    /**
     * The last background code whose ad actually showed; resolveBackgroundSplashCode rotates from
     * it.
     */
    private String lastBackgroundSplashCode;

    /**
     * True from the start of a banner load until finishSplash runs; the foreground observer does
     * not relaunch while it is set.
     */
    private boolean splashShowing = false;

    // 超时开始时间，从应用切入后台开始计时
    private long timeoutStartNanos;

    private SplashManager() {
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    /**
     * 设置Splash拦截器
     */
    public void setInterceptor(TextMatcher interceptor) {
        this.interceptor = interceptor;
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    /**
     * Used when the app task is not running. It fires the package's launch intent with the code
     * through a PendingIntent, so the launcher activity receives the code rather than the
     * configured splash activity.
     */
    private static void sendSplashIntent(Context context, String code) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent == null) {
            trace();
            return;
        }

        launchIntent.putExtra("code", code);
        trace();

        // Android 12 (S) and later require a mutability flag, so FLAG_IMMUTABLE is used there and
        // FLAG_ONE_SHOT on older versions. The random request code makes a match with an earlier
        // PendingIntent unlikely.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                new Random(System.nanoTime()).nextInt(), launchIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
        try {
            // A cancelled PendingIntent is only printed; no splash starts and no listener is
            // notified.
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            trace();
            e.printStackTrace();
        }

        trace();
    }

    /**
     * 开屏处理逻辑
     *
     * @param context 上下文对象
     * @param code    开屏code
     */
    public static void startSplash(Context context, String code) {
        String rstr2 = ("startSplash:" + code);
        // Only the two background codes go through the whitelist; null, splash and other codes
        // skip it.
        if (SPLASH2_CODE.equals(code) || SPLASH2_BACKUP_CODE.equals(code)) {
            ComponentName baseComponentName = ActivityLauncher.getTopComponent(context);
            trace();
            if (baseComponentName != null) {
                String baseClassName = baseComponentName.getClassName();
                // 当前页面在白名单内时不开屏
                for (String rstr : IQfqModule.splashWhiteList) {
                    // Exact class-name match. If the top activity is whitelisted, the method
                    // returns with no splash and no listener callback.
                    if (rstr.equals(baseClassName)) {
                        return;
                    }
                }
            }
        }
        TextMatcher interceptor = SplashManager.getInstance().getInterceptor();
        trace();
        // A null interceptor allows every code. A rejected code ends the splash with result 3,
        // which notifies the listeners and then clears them.
        if (interceptor != null && !interceptor.matches(code)) {
            trace();
            // 开屏拦截
            SplashManager.getInstance().finishSplash(3);
            return;
        }

        trace();
        // If the task is running, the configured splash activity starts directly with the code in
        // its extras; otherwise the app is relaunched through the package launch intent.
        if (AppUtils.isAppTaskRunning(context)) {
            Bundle bundleExtra = new Bundle();
            bundleExtra.putString("code", code);
            trace();
            Intent intent = new Intent(context, SplashManager.getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundleExtra);
            ActivityLauncher.startActivity(context, intent);
        } else {
            SplashManager.sendSplashIntent(context, code);
        }

        trace();
        // Suppresses the caller's transition when it is an Activity; FLAG_ACTIVITY_NO_ANIMATION
        // covers the started activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public static void startSplashDefault(Context context) {
        // A null code skips the whitelist check in startSplash.
        startSplash(context, null);
    }

    /**
     * 加载启动页
     */
    public void loadSplashDefault(final Activity activity, final ViewGroup splashView, final String code) {
        // Uses isOtherSplash true and no backup code, so this is a first attempt that arms the
        // timeout.
        loadSplashNoBackup(activity, splashView, code, true);
    }

    /**
     * 加载启动页，不指定后备广告位
     */
    public void loadSplashNoBackup(final Activity activity, final ViewGroup splashView, final String code, boolean isOtherSplash) {
        loadSplash(activity, splashView, code, null, isOtherSplash);
    }

    /**
     * 初始化
     */
    public void init(Application application) {
        initWithConfig(application, null);
    }

    public void initWithConfig(Application application, SplashConfig splashConfig) {
        // Other processes return here, leaving config null and registering no login callback.
        if (!AppUtils.isMainProcess(application)) {
            trace();
            return;
        }

        this.loadConfig(application, splashConfig);
        LoginManager.getInstance().addCallback(new AppLifecycleForwarder(this, application));
    }

    public void setupLifecycleObserver(Application application, boolean enabled) {
        registerLifecycleObserver(application, enabled);
    }

    /**
     * 是否支持超时开屏，且应用在后台停留的时间已超过最大间隔
     */
    public boolean isTimeoutReached() {
        if (config == null || !config.isSupportTimeoutStarted()) {
            trace();
            return false;
        }

        // Zero means no background start is recorded; onForeground resets it to zero after every
        // return.
        if (timeoutStartNanos == 0) {
            return false;
        }

        // Converts elapsed nanoseconds to milliseconds. For example, 45,000,000,000 ns is 45000
        // ms, which exceeds the default 30000.
        return (System.nanoTime() - timeoutStartNanos) / 1000000 > config.getMaxTimeout();
    }

    /**
     * 监听开屏状态
     *
     * @param listener 开屏监听器
     */
    public void addListener(PopupCallback listener) {
        if (listener == null) return;

        // Duplicates, judged by equals, are ignored so that a callback is not invoked twice for
        // one event.
        if (listeners.contains(listener)) {
            return;
        }

        trace();
        listeners.add(listener);
    }

    public SplashConfig getConfig() {
        return config;
    }

    public TextMatcher getInterceptor() {
        return interceptor;
    }

    /**
     * 根据上次展示的闪屏code，轮换出下一个后台开屏code
     */
    private String resolveBackgroundSplashCode() {
        String appId = (("getBackgroundSplashCode: lastLoadBackgroundSplashCode =" + lastBackgroundSplashCode));
        // Rotation: with no earlier show, or with splash2_backup shown last, the result is
        // splash2; with splash2 shown last it is splash2_backup.
        String code = SPLASH2_CODE;
        if (lastBackgroundSplashCode == null) {
            trace();
            return code;
        }

        if (lastBackgroundSplashCode.equals(SPLASH2_CODE)) {
            code = SPLASH2_BACKUP_CODE;
        }

        return code;
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(final Activity activity, final ViewGroup splashView, final String code, String backupCode, final boolean isOtherSplash) {
        // Accepted ad height is the screen height plus the navigation bar height minus the
        // container's bottom padding. For example, 2000 + 120 - 200 = 1920.
        int rawHeight = DisplayUtils.getScreenHeight(activity.getApplicationContext()) + AdHelper.getNavigationBarHeight(activity) - splashView.getPaddingBottom();
        String.format("loadSplash:[code=%s, backupChannel=%s, height=%d]", code, backupCode, rawHeight);

        AdParams adParams = new AdParams.Builder().adCode(code)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(activity.getApplicationContext()), rawHeight)
                .isOtherSplash(isOtherSplash).build();

        BannerAdLoader bannerAdLoader;
        // An empty backupCode marks the first attempt, and only that attempt arms the timeout; the
        // backup retry from onAdError runs under the timeout already pending.
        if (TextUtils.isEmpty(backupCode)) {
            // A pending timeout means a load is already running, so a second first attempt returns
            // without loading or notifying anyone.
            if (timeoutHandler.hasMessages(MSG_TIMEOUT)) {
                return;
            }

            // 未配置超时时间时默认15秒
            long timeout = 15 * 1000;
            if (config != null && config.getLoadSplashTimeout() > 0) {
                timeout = config.getLoadSplashTimeout();
            }
            // When this fires, handleMessage ends the splash with result 4, unless notifyListeners
            // or finishSplash cancel it first.
            timeoutHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, timeout);
            bannerAdLoader = AdSdk.getAdProvider().getBannerLoader(adParams, activity);
        } else {
            bannerAdLoader = AdSdk.getAdProvider().getBannerLoaderById(adParams, backupCode, activity);
        }

        // No loader means no ad; result 2 ends the splash and also cancels the timeout armed
        // above.
        if (bannerAdLoader == null) {
            finishSplash(2);
            trace();
            return;
        }
        // 统计活跃用户信息
        QfqStatistics.create("appSenseVisitor").send();

        trace();
        boolean shouldCache = true;
        if (config != null) shouldCache = config.isShouldCache();
        // Set before loadBanner so the foreground observer does not start another splash while
        // this one loads.
        splashShowing = true;
        bannerAdLoader.loadBanner(splashView, new BannerAdLoader.BannerAdListener() {
            @Override
            public void onAdSkip() {
                finishSplash(0);
            }

            @Override
            public void onAdClicked() {
                // 点击不做处理
            }

            @Override
            public void onAdShow(String adUnitId, String ecpm) {
                // Only background codes are recorded, so foreground rotation advances past a
                // code that showed.
                if (code.equals(SPLASH2_CODE) || code.equals(SPLASH2_BACKUP_CODE)) {
                    lastBackgroundSplashCode = code;
                }

                // A show does not end the splash. Listeners stay registered and the timeout is
                // cancelled, so only a later skip, dismiss or error calls finishSplash.
                notifyListeners(code, adUnitId, ecpm);
            }

            @Override
            public void onAdError(int errorCode, String errorMsg, String backupChannel) {
                android.util.Log.e(TAG, "onError:[code=" + errorCode + ", message=" + errorMsg + ", message2=" + backupChannel + "]");
                // Only one backup retry is made: the retry passes a non-empty backupCode, so a
                // second error reaches finishSplash(2).
                if (TextUtils.isEmpty(backupCode) && !TextUtils.isEmpty(backupChannel)) {
                    // 使用后备广告位重新加载
                    loadSplash(activity, splashView, code, backupChannel, isOtherSplash);
                } else {
                    finishSplash(2);
                }
            }

            @Override
            public void onAdDismiss() {
                finishSplash(1);
            }
        }, shouldCache);

        trace();
    }

    /**
     * 加载配置
     */
    private void loadConfig(Context context, SplashConfig config) {
        // Stored JSON takes precedence over the argument. When fromJson yields null, the passed
        // config is used, and if that is null too, a new default SplashConfig.
        SplashConfig config2 = QfqStringUtil.fromJson(ConfigPrefs.getString(context, SPLASH_CONFIG_KEY, ""),
                SplashConfig.class);
        if (config2 == null) config2 = config;
        if (config2 == null) config2 = new SplashConfig();
        this.config = config2;
    }

    /**
     * Result codes: 0 skipped, 1 dismissed, 2 load failed, 3 intercepted, 4 own timeout
     * message. Each listener is called once and then removed, so it must register again for the
     * next splash.
     */
    private void finishSplash(int splashCallbackResult) {
        // Cleared first so the foreground observer may start a splash again.
        splashShowing = false;

        // 4 表示由超时消息结束，无需再取消超时
        if (splashCallbackResult != 4) {
            cancelTimeout();
        }

        // Each callback is removed right after it is called, which leaves the list empty.
        Iterator<PopupCallback> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onStateChanged(splashCallbackResult);
            iterator.remove();
        }
    }

    private void notifyListeners(String code, String code2, String msg) {
        // An ad has shown, so the load timeout must not end this splash with result 4.
        cancelTimeout();
        trace();

        // Listeners are not removed here; they stay until finishSplash.
        for (PopupCallback cb : listeners) {
            cb.onResult(code, code2, msg);
        }
    }

    private void registerLifecycleObserver(Application application, boolean appOpenShow) {
        // The observer is added only when requested and UpdateRegistry reports enabled; otherwise
        // the splash never restarts after a background stay.
        if (appOpenShow && UpdateRegistry.getClient().isEnabled()) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // 已登录且在后台停留超时，回到前台时重新开屏
                    if (LoginManager.getInstance().isSdkInitSuccess() && isTimeoutReached() && !splashShowing) {
                        startSplash(application, resolveBackgroundSplashCode());
                    }

                    // Reset on every return to the foreground, whether or not a splash started, so
                    // the next measurement begins at the next ON_STOP.
                    timeoutStartNanos = 0;
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // Start of the background stay that isTimeoutReached measures from.
                    timeoutStartNanos = System.nanoTime();
                }
            });
        }

        trace();
    }

    private void cancelTimeout() {
        // With no timeout pending there is nothing to cancel.
        if (!timeoutHandler.hasMessages(MSG_TIMEOUT)) {
            return;
        }

        // Removes every message and callback on this handler, not just the timeout message.
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Bound to the main looper, so finishSplash(4) runs on the main thread.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TIMEOUT) {
                finishSplash(4);
            }
        }
    };

    public static void markProgress(long id) {
    }

    public static float trace() {
        return 0.42954928f;
    }

}
