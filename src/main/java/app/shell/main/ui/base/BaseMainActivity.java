/*
 * Hosts the app's main screen and runs a serial queue of deferred UI tasks (splash ad follow-ups,
 * a one-time risk dialog, full-screen ads) that only advance while the screen is shown and
 * resumed. A task at the head of taskQueue runs on mainHandler3 and stays queued until something
 * calls scheduleTaskFinish, which removes it and starts the next one. The class also reacts to
 * push-notification launch intents, feeds login results into the shared session state, and routes
 * back presses into an embedded web page's history. Subclasses supply tabs, pages, layout data and
 * the splash task.
 */
package app.shell.main.ui.base;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import com.adsdk.core.module.risk.RiskDialogActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.shell.main.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.home.HomeActivity;
import app.client.home.settings.PermissionActivity;
import app.reward.sdk.model.ApiResult;
import app.reward.sdk.model.LoginInfo;
import app.reward.sdk.model.TextContent;
import app.reward.sdk.model.UserInfo;
import app.sdk.core.splash.PrivacyActivity;
import app.sdk.core.splash.SplashManager;
import app.sdk.core.splash.base.BaseSplashActivity;
import com.ads.sdk.widget.TabPagerView;
import app.sdk.core.login.LoginManager;
import app.ad.loader.facade.AdFacade;

import app.ui3.PopupCallback;

import ads2.AdSdk;

import app.web.WebAppFragment;

import app.service.ServiceManager;

import app.util4.LayoutInsetHelper;

import app.annotation.ExtraSource;

import lifecycle.LifecycleAdapter;

import app.usercenter.UserCenter;

import app.model.UserSession;

import app.webview2.WebViewConfig;

import startup.StartupTask;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import app.util4.AppUtils;

public abstract class BaseMainActivity extends HomeActivity {

    /**
     * Static, so the risk dialog in initPrivacySdk is shown at most once per process, across
     * activity instances.
     */
    private static boolean splashInitDone = false;
    /**
     * Index 0 is the running task while adState is 1; a task is removed only by finishCurrentTask,
     * never by running it.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    /**
     * 0 means idle, 1 means a head task is posted or running; it gates scheduleNext so that only
     * one task runs at a time.
     */
    private int adState;
    /**
     * The slot where the next insertTask call places its task; finishCurrentTask decrements it, so
     * it can go negative and is clamped back to 0 on the next insert.
     */
    private int insertIndex;
    private LayoutInsetHelper splashController;
    public WeakReference<Activity> activityRef;
    public boolean paused;
    /**
     * Cleared in onCreate when this activity is not the task root, so onDestroy skips the shared
     * observer removal and onCleanup for that instance.
     */
    private boolean ownsCleanup = true;
    public Handler mainHandler3;
    public boolean containerShown;
    /**
     * Registered for every activity in the app once the main screen is shown. When a splash
     * activity starts with code "splash2" or "splash2_backup" and the remote config enables it, a
     * full-screen ad is queued for the end of that splash.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new LifecycleAdapter() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            super.onActivityCreated(activity, bundle);
            if (ServiceManager.getDeviceInfoService().isEnabled()) {
                String code = "";
                if (activity.getIntent() != null) {
                    code = activity.getIntent().getStringExtra("code");
                }
                if (!TextUtils.isEmpty(code) && activity instanceof BaseSplashActivity) {
                    if ("splash2".equals(code) || "splash2_backup".equals(code)) {
                        ServiceManager.getConfigService().fetchConfig(config -> handleSplashConfig(config));
                    }
                }
            }
        }

        private void handleSplashConfig(JSONObject config) {
            if (config != null && config.optBoolean("afterSplash2ad")) {
                SplashManager.getInstance().addListener(new PopupCallback() {
                    private void showFullScreenAd() {
                        // The ad's result, shown or not, only frees the queue slot; the task stays
                        // at the head of the queue until then.
                        AdFacade.loadFullScreenVideoByCode(BaseMainActivity.this.activityRef.get(), "splash2_fullscreen",
                                (shown, message) -> onFullScreenAdResult(shown, message));
                    }

                    private void onFullScreenAdResult(boolean shown, String message) {
                        BaseMainActivity.this.scheduleTaskFinish();
                    }

                    @Override
                    public void onStateChanged(int code) {
                        // Queued rather than run directly, so the ad waits until this screen is
                        // shown, resumed and free of other queued tasks.
                        BaseMainActivity.this.addTaskAndRun(() -> showFullScreenAd());
                    }

                    @Override
                    public void onResult(String first, String second, String third) {
                    }
                });
            }
        }
    };

    // Ignores the system font scale when enabled by a subclass.
    @Override
    public Resources getResources() {
        // Rebuilding from a default Configuration forces fontScale back to 1; when the scale is
        // already 1, the normal resources are returned without creating a new context.
        if (shouldResetFontScale()) {
            if (super.getResources().getConfiguration().fontScale != 1f) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                return createConfigurationContext(configuration).getResources();
            }
        }
        return super.getResources();
    }

    public boolean shouldResetFontScale() {
        return false;
    }

    @Override
    public boolean canReportMember() {
        return true;
    }

    @Override
    public void initContent(@Nullable Bundle bundle) {
        super.initContent(bundle);
        // The handler and weak reference must exist before any queue method or navigateToPage
        // runs, since those methods use them without null checks.
        mainHandler3 = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        splashController = LayoutInsetHelper.attach(activityRef.get());
        boolean finishSplash = PrivacyActivity.hasShownPrivacy(getApplicationContext());
        if (finishSplash) {
            reportInitState("启动页展示");
        }
        setTimerEnabled(false);
        // The value of hasShownPrivacy is also handed to the startup task, so the startup flow
        // knows whether the privacy screen was already shown.
        LoginManager.getInstance().addCallback(new StartupTask(this, finishSplash));

    }

    public void reportInitState(String state) {
        QfqStatistics.create("app_init_w").params("init_state_w", state).send();
    }

    @Override
    public void onStateChanged(int state) {
        // Set before startMainFlow, because scheduleNext runs nothing until containerShown is
        // true; the splash task added there would otherwise wait for the next onResume.
        containerShown = true;
        super.onStateChanged(state);
        reportInitState("进入主页面展示");
        startMainFlow();
        PermissionActivity.setPermissions(getPermissionItems());
        // Registered here, after the content state change, so splash activities created before the
        // main screen appears are ignored.
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        UserCenter.getInstance().observeCoin(this, result -> handleUserInfo(result));
        handleLaunchIntent(getIntent());
    }

    @Override
    public void showContent() {
        super.showContent();
        reportInitState("启动页有效展示");
    }

    public void handleStartupState(boolean finishSplash, boolean needSign) {
        handleStartup(finishSplash, needSign);
    }

    private void dispatchUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            navigateToPage(url);
        }
    }

    private void handleUserInfo(ApiResult result) {
        // With a null result, both values passed to onUserInfoLoaded are null; the shared session
        // is replaced only when login info is present.
        LoginInfo info = result == null ? null : result.ext;
        if (info != null) {
            UserSession session = new UserSession(info.getSystime(), info.getTs(), info.getToken(), info.getLtype(),
                    info.getUid(), info.getSc(), info.getCoin(), info.getToday(), info.getCash());
            ServiceManager.getStateService().setUserSession(session);
        }
        UserInfo userInfo = result == null ? null : (UserInfo) result.model;
        onUserInfoLoaded(info, userInfo);
    }

    public abstract void initTabs();

    public void onUserInfoLoaded(LoginInfo info, UserInfo userInfo) {
    }

    public void onCleanup() {
    }

    public abstract void loadLayoutData();

    private void initPrivacySdk() {
        if (!splashInitDone) {
            splashInitDone = true;
            // Regardless of the flag, the queue slot is released, so a second run of this task
            // still lets the queue advance.
            RiskDialogActivity.showShieldRisk(activityRef.get());
        }
        scheduleTaskFinish();
    }

    public abstract void initPages();

    private void handleStartup(boolean splashShown, boolean first) {
        // Nothing happens unless the second flag is set; the tab bar's URL callbacks then go
        // through dispatchUrl, which drops empty URLs.
        if (first) {
            if (splashShown) {
                reportInitState("启动页展示");
            }
            initTabs();
            BottomTabManager.getInstance().observer(url -> dispatchUrl(url));
        }
    }

    // GeTui push click: switches the tab from the payload and reports the click through reflection.
    private void handleLaunchIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // Push handling runs only when the app declares the push app id in its manifest meta-data
        // and the startup provider lists the push initializer; a failed provider lookup leaves
        // hasInitializer false, so the method returns.
        if (!TextUtils.isEmpty(AppUtils.getMetaDataString(getApplicationContext(), "GETUI_APPID"))) {
            boolean hasInitializer = false;
            try {
                ComponentName componentName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
                ProviderInfo info = getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null) {
                    hasInitializer = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!hasInitializer) {
                return;
            }
            String payload = intent.getStringExtra("payload");
            if (!TextUtils.isEmpty(payload)) {
                try {
                    // A payload that is not valid Base64 throws IllegalArgumentException, and one
                    // that is not JSON throws JSONException; both are caught, so the tab switch is
                    // skipped.
                    payload = new String(Base64.decode(payload, Base64.DEFAULT));
                    JSONObject jSONObject = new JSONObject(payload);
                    String actionType = jSONObject.optString("actionType");
                    if ("switchTab".equals(actionType)) {
                        BottomTabManager.getInstance().putValue(jSONObject.optString("actionValue"));
                    }
                } catch (JSONException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            String payloadLog = "payload = " + payload;
            try {
                String gtaction = intent.getStringExtra("gtaction");
                String gtactionLog = "sendFeedbackMessage onclick actionId:" + gtaction;
                if (!TextUtils.isEmpty(gtaction)) {
                    // The push SDK is reached by reflection, so a missing class or method raises
                    // an exception that the outer catch logs instead of crashing.
                    Class<?> cls = Class.forName("com.igexin.sdk.PushManager");
                    Object instance = cls.getDeclaredMethod("getInstance").invoke(null);
                    String taskid = intent.getStringExtra("gttask");
                    String msgId = intent.getStringExtra("gtmessageid");
                    // Without a message id, one is built as the MD5 of task id + client id + a
                    // random 32-hex-digit UUID. BigInteger(1, digest) reads the digest as
                    // unsigned, and toString(16) drops leading zeros, so a digest starting 0x0A
                    // gives 31 hex digits, not 32.
                    if (TextUtils.isEmpty(msgId)) {
                        String clientid = (String) cls.getMethod("getClientid", Context.class).invoke(instance, getApplicationContext());
                        String aes = UUID.randomUUID().toString().replaceAll("-", "");
                        String src = taskid + clientid + aes;
                        byte[] digest = MessageDigest.getInstance("MD5").digest(src.getBytes(StandardCharsets.UTF_8));
                        msgId = new BigInteger(1, digest).toString(16);
                    } else {
                        // The click statistic is sent only for intents that carry a message id,
                        // not for generated ids.
                        QfqStatistics.create("getuiEvent").params("getui_event", "点击").params("messageid", msgId).send();
                    }
                    String taskidLog = String.format("[taskid:%s, gtaction:%s, msgId:%s]", taskid, gtaction, msgId);
                    if (gtaction != null) {
                        // A non-numeric action id throws NumberFormatException here, so no
                        // feedback is sent and only the error log line is written.
                        int actionId = Integer.parseInt(gtaction);
                        Method method = cls.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                        boolean result = (Boolean) method.invoke(instance, getApplicationContext(), taskid, msgId, actionId);
                        String resultLog = "sendFeedbackMessage onclick result:" + result;
                    }
                }
            } catch (Exception e) {
                Log.e("GTException", "MainActivity上传个推点击事件失败");
            }
        }
    }

    public abstract Runnable getSplashTask();

    /**
     * If the queue is empty, the state is reset to idle. Otherwise the head task is posted after
     * 200 ms, but only when idle, shown and not paused; a blocked call is retried by onResume or
     * the next add.
     */
    public void scheduleNext() {
        if (taskQueue.size() > 0) {
            if (adState == 0) {
                if (containerShown && !isPaused()) {
                    adState = 1;
                    mainHandler3.postDelayed(() -> runHeadTask(), 200L);
                }
            }
        } else {
            adState = 0;
        }
    }

    private void runHeadTask() {
        // The conditions are checked again because the activity may pause during the 200 ms delay;
        // on failure, adState drops to 0 so a later scheduleNext can post again.
        if (canRunNextTask()) {
            taskQueue.get(0).run();
        }
    }

    private boolean canRunNextTask() {
        if (!isPaused()) {
            if (containerShown) {
                if (taskQueue.size() > 0) {
                    return true;
                }
            }
        }
        adState = 0;
        return false;
    }

    public void scheduleTaskFinish() {
        // Tasks call this when they finish; the 100 ms delay lets the current callback return
        // before the next task is scheduled.
        mainHandler3.postDelayed(() -> finishCurrentTask(), 100L);
    }

    private void finishCurrentTask() {
        // A finish that arrives while idle is ignored, so a stray or repeated call cannot remove a
        // task that never started.
        if (adState == 1) {
            insertIndex--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            adState = 0;
            scheduleNext();
        }
    }
    public void addTask(Runnable runnable) {
        taskQueue.add(runnable);
    }

    public void addTaskAndRun(Runnable runnable) {
        taskQueue.add(runnable);
        scheduleNext();
    }

    public void insertTaskAtHead(Runnable runnable) {
        // While a task is running, index 1 keeps it at the head, so finishCurrentTask still
        // removes the right entry.
        taskQueue.add(adState == 0 ? 0 : 1, runnable);
        scheduleNext();
    }

    // Inserted tasks keep their call order ahead of the rest of the queue; a running head task stays first.
    public synchronized void insertTask(Runnable runnable) {
        if (adState == 0 || insertIndex > 0) {
            // The index is insertIndex clamped to 0..size. For example, with the queue idle and
            // insertIndex 0, task X goes to 0 and insertIndex becomes 1; X then starts, and the
            // next insert, Y, goes to 1, right behind X.
            int index = insertIndex < 0 ? 0 : (insertIndex > taskQueue.size() ? taskQueue.size() : insertIndex);
            taskQueue.add(index, runnable);
        } else {
            taskQueue.add(1, runnable);
        }
        if (insertIndex < 0) {
            insertIndex = 0;
        }
        insertIndex++;
        scheduleNext();
    }

    public void startMainFlow() {
        loadSplashAd();
        loadLayoutData();
        Runnable splashTask = getSplashTask();
        // Set before the splash task is added, so tasks inserted while that task is still waiting
        // land ahead of it.
        insertIndex = taskQueue.size();
        if (splashTask != null) {
            addTaskAndRun(splashTask);
        }
        initPages();
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isClosing() {
        return isFinishing() || isDestroyed();
    }

    private void onSplashAdResult(int adType) {
        // Type 1 queues the one-time risk dialog behind the current task; every result, including
        // other types, releases the current queue slot.
        if (adType == 1) {
            if (!splashInitDone) {
                addTaskAndRun(() -> initPrivacySdk());
            }
        }
        scheduleTaskFinish();
    }
    public void loadSplashAd() {
        // An ad is requested only when shouldInitStats is false, the ad router is ready and the
        // login config is not blocked; otherwise no callback comes and nothing is released.
        if (!shouldInitStats()) {
            if (AdSdk.getRouter().isReady()) {
                if (!LoginManager.getInstance().getConfig().isBlocked()) {
                    AdSdk.getLoginCallback().requestAd(getApplicationContext(), "YOUR_SPLASH_AD_ID",
                            adType -> onSplashAdResult(adType));
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_main;
    }

    @Override
    public void onBackPressed() {
        if (handleBackNavigation()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable @ExtraSource Bundle bundle) {
        // The launch intent is handled here, before super.onCreate, only for non-root instances; a
        // root instance handles it later in onStateChanged.
        if (!isTaskRoot()) {
            ownsCleanup = false;
            handleLaunchIntent(getIntent());
        }
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        if (ownsCleanup) {
            BottomTabManager.getInstance().removeObserver();
            onCleanup();
        }
        if (splashController != null) {
            splashController.detach();
        }
        // Clearing the queue and then every pending handler message stops posted runHeadTask or
        // finishCurrentTask calls from firing after destroy.
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        if (mainHandler3 != null) {
            mainHandler3.removeCallbacksAndMessages(null);
        }
        UserCenter.getInstance().getCoinLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        // Reset to its default, since the flag is only cleared for non-root instances.
        ownsCleanup = true;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (handleBackNavigation()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleLaunchIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Resuming restarts any queue run that was skipped or cancelled while paused.
        scheduleNext();
    }

    @Override
    public boolean navigateToPage(String page) {
        boolean navigated = super.navigateToPage(page);
        // Only one page key is handled here, and only when the parent did not handle the page; it
        // opens the lucky-game URL under the splash service's base URL in a non-full-screen web
        // view.
        if (!navigated && !TextUtils.isEmpty(page)) {
            if ("qfq_web_draw_packet".equals(page)) {
                ServiceManager.getSplashService().openUrl(activityRef.get(),
                        new WebViewConfig()
                                .setUrl(ServiceManager.getSplashService().getBaseUrl() + "game/lucky")
                                .setColor("#f76a1a")
                                .setFullScreen(false));
                return true;
            }
        }
        return navigated;
    }

    /**
     * Passed to PermissionActivity in onStateChanged. Each entry has an empty second text;
     * subclasses can override to change the list.
     */
    public List<TextContent> getPermissionItems() {
        List<TextContent> items = new ArrayList<>();
        items.add(new TextContent("管理文件存储授权", ""));
        items.add(new TextContent("手机电话权限", ""));
        items.add(new TextContent("地理位置权限", ""));
        items.add(new TextContent("日历权限", ""));
        return items;
    }

    public boolean handleBackNavigation() {
        // Back is consumed when the current tab's web page can go back, or when its fragment
        // reports isReady; in every other case the default back handling runs.
        IQfqModule module = tabPager != null ? tabPager.getModule(tabPager.getCurPageIndex()) : null;
        if (module != null && module.getFragment() != null) {
            if (module.getFragment() instanceof WebAppFragment) {
                WebAppFragment webAppFragment = (WebAppFragment) module.getFragment();
                WebView webView = webAppFragment.getWebView();
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                if (webAppFragment.isReady()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the same constant for any argument.
     */
    public static String tag(int p) {return "wwoc"; }

}
