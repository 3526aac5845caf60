/*
 * Hosts an app's home screen: it runs only as the task root, inflates the subclass layout, hides
 * it, starts the splash flow and listens for an exit broadcast. The splash callbacks onResult and
 * onStateChanged reveal the content, build a fresh tab pager, mark the page loaded, and start
 * install-prompt polling, delayed share-code binding and a screenshot check. A foreground
 * countdown built on resumeTimestamp and elapsedMillis fetches home settings about once a minute.
 * Results that carry rewardRequestCode open a reward screen, an ad video and a newcomer-reward
 * request. Subclasses supply the layout and turn features on or off through boolean hooks.
 */
package app.client.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.core.common.http.HttpRequest;
import app.reward.sdk.ui.RewardResultActivity;
import app.reward.sdk.model.CheckinConfig;
import app.reward.sdk.model.ApiResult;
import app.reward.sdk.model.install.AwakenInfo;
import app.reward.sdk.model.install.AppInstallRecord;
import app.sdk.core.splash.SplashManager;
import app.sdk.core.splash.base.BaseSplashActivity;
import com.ads.sdk.widget.TabPagerView;
import com.sdk.reward.activity.CheckinActivity2;
import com.sdk.reward.activity.RewardVideoActivity;
import app.data.remote.config.RemoteConfig;
import app.sdk.core.login.LoginManager;
import app.ad.loader.facade.AdFacade;

import app.ads2.ReceiverHelper;

import app.webview2.WebViewConfig;

import ad.reward.TextResponseListener;
import ad.reward.RewardDialogConfig;
import ad.reward.AdViewConfig;

import app.ui3.PopupCallback;

import ads2.AdSdk;

import app.util4.AdCacheUtil;
import app.util4.AppUtils;
import app.util4.ScreenStatusChecker;
import app.util4.ToastUtils2;
import app.util4.ApkInstallUtils;
import app.util4.WebPageLauncher;

import app.popup.AdHelper;
import app.popup.AdManager;
import app.popup.UpdateRegistry;

import app.usercenter.UserCenter;
import app.usercenter.ApiUrls;

import app.bridge7.ServiceLocator;

import app.core2.CallbackBridge;

import app.config3.AppConfigManager;

import app.model.update.UpdateModelFields;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import app.ads2.ConfigPrefs;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses must supply getLayoutResId and may override the should/can hooks. The PopupCallback
 * methods onResult and onStateChanged are reached through the listener that startAwakenWork adds
 * to SplashManager.
 */
abstract public class HomeActivity extends FragmentActivity implements PopupCallback {
    /**
     * Passed to fetchHomeSetting and matched in onActivityResult; 0x46 is 70.
     */
    public static final int rewardRequestCode = 0x46;
    /**
     * Set once by tryShowMainPage. Until then onResume starts neither the countdown nor the
     * balance refreshes.
     */
    public boolean initialized;
    /**
     * Zero means no countdown base yet, so scheduleCountdown posts with no delay.
     * onCountdownFinished sets it, and claimNewcomerReward's onFinished puts it back to zero.
     */
    public long resumeTimestamp;
    public TabPagerView tabPager;
    /**
     * The first onResume follows initContent, which has already started the splash flow, so only
     * later resumes may restart it.
     */
    public boolean isFirstResume = true;
    private final static String logTag = HomeActivity.class.getSimpleName();

    /**
     * Toggled through setTimerEnabled and read by onResume before it reschedules the countdown.
     */
    private boolean timerEnabled = true;
    /**
     * Servers' not-yet-installed apps; checkInstallAndPost drains it one visited entry at a time.
     */
    private List<AppInstallRecord> awakenList;
    /**
     * Built once in queryNoInstallApps and then reposted again and again; onDestroy removes it
     * from the handler.
     */
    private Runnable pendingTask;

    private Runnable countdownTask;
    /**
     * Foreground milliseconds counted since the last countdown fire; onPause adds to it and
     * onCountdownFinished clears it.
     */
    private long elapsedMillis;
    /**
     * Time of the last back press that showed the hint; zero at start, so the first press always
     * shows the hint.
     */
    private long lastBackPressTime;
    /**
     * Counts handled tab clicks up to the remote threshold, then resets to zero.
     */
    private int tabClickCount = 0;

    /**
     * Set by onStateChanged; tryShowMainPage does nothing until it is true.
     */
    private boolean pageLoaded;
    /**
     * Set by onResult so the onStateChanged that follows skips a second showContent, then cleared
     * there.
     */
    private boolean splashShown;
    /**
     * Updated by ScreenStatusChecker through setScreenshotAllowed; when false,
     * onWindowAttributesChanged adds the secure flag.
     */
    private boolean screenshotAllowed = true;

    /**
     * The layout root under android.R.id.content, or that content view itself when it has no
     * ViewGroup child.
     */
    private ViewGroup contentContainer;
    private FinishBroadcast exitReceiver;
    /**
     * Bound to the main looper, so every delayed task here runs on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The trace helpers' return values are dropped; they only return constants.
     */
    public HomeActivity() {
        traceValue(6402868543047422204L, 0.5846319f, true, "mfjetgqpj");
        traceMarker(-1594944488326971764L);
    }

    /**
     * Each trace helper ignores its arguments and returns a fixed value with no side effects.
     */
    public static double traceStep(int i, float f) {
        return 0.9215389898524209d;
    }

    public static void traceCheckpoint(String sessionId, float fogLevel, boolean warmupOnly, long candidateId) {
        // no-op
    }

    public static String traceMarker(long l) {
        return "fyhy";
    }

    public static int traceValue(long l, float f, boolean z, String s) {
        return -1832846527;
    }

    /**
     * Holds the activity weakly, so the registered receiver does not keep a finished activity
     * reachable.
     */
    public static class FinishBroadcast extends BroadcastReceiver {

        /**
         * Both helpers return fixed values regardless of input.
         */
        public static float traceFloat(double trailId, double anchorEpochSecondE2) {
            return 0.59846115f;
        }

        public static String traceLabel(int i, double cameraDerivedId) {
            return "etsii";
        }

        /**
         * The same literal is used for the IntentFilter in registerExitReceiver; both must match
         * for onReceive to fire.
         */
        public static final String EXIT_ACTION = "EXIT_APP";
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            activityRef = new WeakReference<>(activity);
            traceFloat(0.9320786206109687d, 0.5918569774242679d);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            traceFloat(0.11816390418885792d, 0.5190825714543402d);
            // A null intent, or any other action, is ignored.
            if (intent == null || !EXIT_ACTION.equals(intent.getAction())) {
                return;
            }
            // The reference may already be cleared once the activity has been collected.
            Activity activity = activityRef.get();
            if (activity != null) {
                traceFloat(0.3690029535442514d, 0.054613906374829435d);
                activity.finish();
                // Zero resources on both sides suppress the closing animation.
                activity.overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * Default true; gates both the flag check in onWindowAttributesChanged and the
     * ScreenStatusChecker call in onStateChanged.
     */
    public boolean isScreenshotGuardEnabled() {
        return true;
    }

    /**
     * Default false, so setMemberFlag sends nothing unless a subclass overrides this.
     */
    public boolean canReportMember() {
        return false;
    }

    /**
     * When true, onResume reloads the withdraw list.
     */
    public boolean shouldRefreshAds() {
        return false;
    }

    /**
     * When true, onStateChanged starts the install-prompt polling.
     */
    public boolean shouldQueryNoInstall() {
        return false;
    }

    /**
     * When true, onResume reloads coin info.
     */
    public boolean shouldRefreshTokens() {
        return true;
    }

    /**
     * When true, showContent calls UserCenter.onHomeClick.
     */
    public boolean shouldCheckAdConfig() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        traceCheckpoint("xrkegyarsx", 0.6318214f, false, 5395905455906721338L);
        super.onCreate(savedInstanceState);
        // A second copy launched on top of an existing task finishes at once. Skipping initContent
        // leaves exitReceiver null, so onDestroy's unregister is skipped for that copy.
        boolean isAvailable = isTaskRoot();
        if (!isAvailable) {
            finish();
            return;
        }
        traceMarker(7854765943174967263L);
        initContent(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered only if initContent registered it; the pending install task
        // is dropped so it cannot run after destruction.
        unregisterExitReceiver();
        if (this.pendingTask != null && this.mainHandler != null) {
            traceCheckpoint("dsyor", 0.5305856f, false, 4371435416411683660L);
            this.mainHandler.removeCallbacks(this.pendingTask);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        traceCheckpoint("hiqjjbqpdr", 0.23212445f, false, 5546645759175731238L);
        // Stops the countdown while in the background; scheduleCountdown posts it again on resume.
        cancelCountdown();
        // Adds this visit's time to the foreground total that scheduleCountdown subtracts from the
        // minute. resumeTimestamp is set in onCountdownFinished and, once set, refreshed in onResume.
        elapsedMillis += System.currentTimeMillis() - resumeTimestamp;
    }

    @Override
    public void onResume() {
        super.onResume();
        traceMarker(4988115470425849954L);
        // A zero timestamp stays zero, so the next scheduleCountdown fires at once instead of
        // measuring from now.
        if (resumeTimestamp != 0L) {
            resumeTimestamp = System.currentTimeMillis();
        }
        // On later resumes, content that is still hidden means the splash never finished, so the
        // flow is restarted unless a splash activity is active.
        if (!isFirstResume) {
            if (contentContainer != null && contentContainer.getVisibility() != View.VISIBLE) {
                if (!BaseSplashActivity.isActive) {
                    startAwakenWork();
                }
            }
        }
        isFirstResume = false;
        traceStep(56695992, 0.32157004f);
        if (!initialized) {
            // do nothing
        } else {
            // The countdown resumes with the remaining part of the minute, for example 60000 −
            // 20000 = 40000 ms after 20 s already spent in the foreground.
            if (timerEnabled) {
                scheduleCountdown();
            }
            traceStep(723590259, 0.75364965f);
            if (shouldRefreshTokens()) {
                UserCenter.getInstance().loadCoinInfo();
            }
            if (shouldRefreshAds()) {
                UserCenter.getInstance().loadWithdrawList();
            }
        }
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        super.onWindowAttributesChanged(attrs);
        traceStep(-1242374860, 0.8461409f);
        // The flag is written into the attrs object after super has handled it, and only while
        // screenshotAllowed is false.
        if (isScreenshotGuardEnabled()) {
            if (!screenshotAllowed) {
                // 8192 is FLAG_SECURE: blocks screenshots while they are not allowed
                WindowManager.LayoutParams params = attrs;
                boolean flagSecure = (params.flags & 8192) != 0;
                if (!flagSecure) {
                    params.flags |= 8192;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the reward request with RESULT_OK and a non-null data intent is handled; any other
        // result is ignored.
        boolean requestMatches = requestCode == rewardRequestCode;
        if (requestMatches) {
            boolean success = resultCode == Activity.RESULT_OK;
            if (success && data != null) {
                traceValue(5567006406905469578L, 0.34988332f, false, "pwvwpbch");
                // A rejected reward only sets UserCenter's loading value to true.
                boolean rejected = data.getBooleanExtra("reject", false);
                if (rejected) {
                    UserCenter.getInstance().loading.setValue(true);
                    traceCheckpoint("qqxctccq", 0.28225398f, true, -6423158359756603377L);
                } else {
                    // Missing extras give an amount of 0.0 and a null unit. For amount 1.5 and
                    // unit "g", the video screen receives "+1.5g".
                    float rewardAmount = data.getFloatExtra("count", 0.0f);
                    String rewardUnit = data.getStringExtra("unit");
                    traceMarker(7190369043662870146L);
                    // The ad step is posted 2 s ahead, so the video screen and the check-in screen
                    // open first.
                    mainHandler.postDelayed(() -> showRewardVideo(rewardAmount, rewardUnit), 2000L);
                    traceValue(5307955010986386653L, 0.5578738f, false, "lhyvmvdrmh");
                    Intent videoIntent = new Intent(this, RewardVideoActivity.class);
                    // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION.
                    videoIntent.addFlags(65536);
                    videoIntent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", rewardAmount, rewardUnit));
                    startActivity(videoIntent);
                    traceCheckpoint("xdl", 0.9992834f, true, 9195102794928756791L);
                    CheckinActivity2.openCheckin(this);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A press more than 1000 ms after the last hint shows the hint again and restarts the
        // window. A press within it, for example at 600 ms, sends the task to the back instead of
        // finishing the activity.
        long currentTime = System.currentTimeMillis();
        long interval = currentTime - lastBackPressTime;
        boolean backConfirmed = interval > 1000L;
        if (backConfirmed) {
            String backHintMessage = "再按一次退出";
            ToastUtils2.showShortToast(this, backHintMessage);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            traceValue(3737513851265473180L, 0.17049712f, true, "aaoat");
            moveTaskToBack(true);
        }
    }

    /**
     * Precondition: tabPager must already exist, since showContent creates it. Passing false does
     * nothing beyond the trace call.
     */
    public void setLaunchReady(boolean ready) {
        applyLaunchState(ready);
    }

    private void applyLaunchState(boolean ready) {
        boolean ready2 = ready;
        if (ready2) {
            traceCheckpoint("qdilvtcht", 0.14069033f, false, -1740836122108434525L);
            UserCenter.getInstance().buildMenu(this);
            tabPager.initTabs(this);
            tryShowMainPage();
        }
        traceCheckpoint("trhfbp", 0.14423865f, false, -6876291019671317083L);
    }

    /**
     * The subclass layout is inflated first; its root becomes contentContainer when it is a
     * ViewGroup.
     */
    public void initContent(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutResId());
        traceMarker(-5299094643259562620L);
        ViewGroup root = findViewById(android.R.id.content);
        boolean hasChildren = root.getChildCount() > 0;
        if (hasChildren) {
            View firstChild = root.getChildAt(0);
            traceMarker(8376872117340018673L);
            boolean isGroup = firstChild instanceof ViewGroup;
            if (isGroup) {
                contentContainer = (ViewGroup) firstChild;
            }
        }
        traceStep(1498440603, 0.11862165f);
        if (contentContainer == null) {
            contentContainer = root;
        }
        // The splash listener is registered before the content is hidden; both splash callbacks
        // later reveal it through showContent.
        startAwakenWork();
        traceCheckpoint("jobrtxumfo", 0.43699473f, true, -8433167239538657971L);
        // content stays hidden until showContent()
        contentContainer.setVisibility(View.INVISIBLE);
        // Paired with unregisterExitReceiver in onDestroy.
        registerExitReceiver();
    }

    /**
     * Layout inflated by initContent; its root becomes contentContainer when it is a ViewGroup.
     */
    public abstract int getLayoutResId();


    /**
     * Splash result callback. It shows the content itself and sets splashShown so the
     * onStateChanged that follows does not rebuild the tab pager.
     */
    @Override
    public void onResult(String resultId, String token, String eventId) {
        traceMarker(-5700903006778814242L);
        splashShown = true;
        // The member flag is reported only when the user label is "splash".
        String userLabel = AppConfigManager.getUserLabel();
        boolean isSplash = "splash".equals(userLabel);
        if (isSplash) {
            setMemberFlag(token, eventId);
        }
        showContent();
        traceMarker(-2208544897969588873L);
    }

    /**
     * Runs after the splash flow. Whether or not onResult came first, the content is shown exactly
     * once, the page is marked loaded, and tab selection is routed to onTabPageChanged.
     */
    @Override
    public void onStateChanged(int currentState) {
        traceValue(7827756835284947479L, 0.73317516f, true, "aencrid");
        if (!splashShown) {
            showContent();
        }
        splashShown = false;
        traceStep(-322245189, 0.70581f);
        pageLoaded = true;
        if (tabPager != null) {
            int pageCount = tabPager.getPageSize();
            boolean hasScreen = pageCount > 0;
            // Pages may already exist if setLaunchReady ran before pageLoaded was set; this covers
            // that order.
            if (hasScreen) {
                tryShowMainPage();
            }
            tabPager.setOnTabSelectedListener(index -> onTabSelected(index));
        }
        boolean needCheckNoInstall = shouldQueryNoInstall();
        if (needCheckNoInstall) {
            queryNoInstallApps();
        }
        // Share-code binding waits 200 ms after the state change.
        mainHandler.postDelayed(() -> initAppServices(), 200L);
        traceValue(9062269018437963393L, 0.87799877f, false, "oaepyjnx");
        boolean allowStartupReport = shouldInitStats();
        if (allowStartupReport) {
            AdSdk.getLoginCallback().showAd(this.getApplicationContext(), "YOUR_APP_KEY");
        }
        traceValue(7317179181195873256L, 0.7348239f, true, "kko");
        if (isScreenshotGuardEnabled()) {
            // The check's answer only takes effect through onWindowAttributesChanged on later
            // attribute changes.
            ScreenStatusChecker.checkScreenStatus(getWindow().getAttributes(), allowed -> setScreenshotAllowed(allowed));
        }
    }

    /**
     * Each call builds a new tab pager through setupTabView. The window background is cleared from
     * a posted task, after the now-visible content has been queued for layout.
     */
    public void showContent() {
        traceValue(692176227466289068L, 0.7477402f, true, "tted");
        setupTabView();
        contentContainer.setVisibility(View.VISIBLE);
        contentContainer.post(() -> clearWindowBackground());
        traceMarker(345597124860270599L);
        boolean checkConfig = shouldCheckAdConfig();
        if (checkConfig) {
            UserCenter.getInstance().onHomeClick(this);
        }
        ServiceLocator.getProvider().checkUpdate(this, false);
        traceStep(-703138470, 0.3556717f);
    }

    /**
     * Hides the keyboard on every tab change; the click counting through handleTabClick runs only
     * when the update client is enabled.
     */
    public void onTabPageChanged(int index) {
        KeyboardUtils.hideSoftInput(this);
        if (UpdateRegistry.getClient().isEnabled()) {
            traceStep(-1602751832, 0.012886882f);
            AppConfigManager.requestConfig(config -> handleTabClick(config));
        }
        traceMarker(-1581509704628298359L);
    }


    /**
     * Registers this activity for the splash callbacks and starts the default splash; both
     * initContent and onResume call it.
     */
    public void startAwakenWork() {
        traceValue(-18055490211723925L, 0.100259006f, true, "grijuvh");
        SplashManager.getInstance().addListener(this);
        SplashManager.startSplashDefault(this);
    }

    public void queryNoInstallApps() {
        // No request is sent once the activity is destroyed or finishing.
        boolean screenActive = !isDestroyed();
        if (screenActive) {
            boolean canQuery = !isFinishing();
            if (canQuery) {
                traceCheckpoint("bokugshi", 0.48295575f, true, -7053196722634381254L);
                UpdateRegistry.getClient().postEvent(null, "GetThreeDayNoInstallList", null, new AdManager.JsonCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Any exception, including a parse failure, is swallowed, and then nothing
                        // is scheduled, so polling stops.
                        try {
                            String json = response != null ? response.toString() : null;
                            ApiResult<AwakenInfo> apiResult = QfqStringUtil.fromJson(json, new TypeToken<ApiResult<AwakenInfo>>() {
                            }.getType());
                            // Only status 0 with a non-null model is acted on.
                            if (apiResult != null && apiResult.status == 0) {
                                AwakenInfo model = apiResult.model;
                                if (model != null) {
                                    List<AppInstallRecord> apps = model.list;
                                    // Zero seconds falls back to 180, giving awakenDelay = 180000
                                    // ms; 30 seconds would give 30000 ms.
                                    if (model.awakenSeconds == 0) {
                                        model.awakenSeconds = 180;
                                    }
                                    int awakenDelay = apiResult.model.awakenSeconds * 1000;
                                    if (apps != null && !apps.isEmpty()) {
                                        // 清理已安装
                                        for (int i = apps.size() - 1; i >= 0; i--) {
                                            AppInstallRecord appRecord = apps.get(i);
                                            String pkg = appRecord.Package;
                                            if (ApkInstallUtils.isPackageInstalled(getApplicationContext(), pkg)) {
                                                apps.remove(i);
                                            }
                                        }
                                        int remaining = apps.size();
                                        if (remaining > 0) {
                                            if (awakenList == null) {
                                                awakenList = new ArrayList<>();
                                            }
                                            // The list is replaced rather than appended, so only
                                            // the latest response's missing apps are kept.
                                            awakenList.clear();
                                            awakenList.addAll(apps);
                                            // The task is created once and captures the
                                            // awakenDelay of that first response; later reposts
                                            // from checkInstallAndPost use that value.
                                            if (pendingTask == null) {
                                                setPendingTask(HomeActivity.this, () -> checkInstallAndPost(awakenDelay));
                                            }
                                            mainHandler.postDelayed(pendingTask, awakenDelay);
                                        }
                                    }
                                    // With nothing left to prompt, the server is queried again
                                    // after the delay, which keeps the polling loop alive.
                                    if (awakenList == null || awakenList.isEmpty()) {
                                        mainHandler.postDelayed(() -> requeryInstalls(), awakenDelay);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // ignored
                        }
                    }

                    private void requeryInstalls() {
                        queryNoInstallApps();
                    }

                    @Override
                    public void onErrorResponse(String error) {
                    }

                    // Runs only while the activity is alive. When the app is in the background,
                    // the task just reposts itself after the delay and leaves the list untouched.
                    private void checkInstallAndPost(int awakenDelay) {
                        boolean screenAlive = !HomeActivity.this.isDestroyed();
                        if (screenAlive) {
                            boolean validWindow = !HomeActivity.this.isFinishing();
                            if (validWindow) {
                                boolean foreground = AppUtils.isAppForeground(HomeActivity.this.getApplicationContext());
                                if (foreground) {
                                    try {
                                        boolean onInstalledResult = false;
                                        Iterator<AppInstallRecord> iterator = awakenList.iterator();
                                        // prompts for at most one app that is still missing; each visited entry is dropped
                                        while (iterator.hasNext() && !onInstalledResult) {
                                            AppInstallRecord item = iterator.next();
                                            boolean needInstall = !ApkInstallUtils.isPackageInstalled(HomeActivity.this.getApplicationContext(), item.Package);
                                            if (needInstall) {
                                                onInstalledResult = true;
                                                UpdateModelFields model = new UpdateModelFields();
                                                model.name = item.Name;
                                                model.fileAddress = item.File_Address;
                                                model.packageName = item.Package;
                                                AdHelper.showRewardVideo(HomeActivity.this, model, result -> onInstallResult(result));
                                            }
                                            // Every visited entry is removed, both the installed
                                            // ones and the one just prompted.
                                            iterator.remove();
                                        }
                                        // Example: list [A installed, B missing, C]. A is dropped,
                                        // B is prompted and dropped, and C remains, so the task is
                                        // reposted. A run that prompts the last entry also
                                        // reposts, and the next run then finds an empty list and
                                        // re-queries.
                                        boolean noneTriggered = !onInstalledResult && awakenList.isEmpty();
                                        if (noneTriggered) {
                                            mainHandler.postDelayed(() -> requeryLater(), awakenDelay);
                                        } else {
                                            mainHandler.postDelayed(pendingTask, awakenDelay);
                                        }
                                    } catch (Exception e) {
                                        // ignored
                                    }
                                } else {
                                    mainHandler.postDelayed(pendingTask, awakenDelay);
                                }
                            }
                        }
                    }

                    private void requeryLater() {
                        queryNoInstallApps();
                    }

                    // Only -1, the value of Activity.RESULT_OK, counts as finished. It drops the
                    // scheduled run and runs the task now, so the next missing app is prompted at
                    // once.
                    private void onInstallResult(int resultCode) {
                        boolean installFinished = resultCode == -1;
                        if (!installFinished) {
                            return;
                        }
                        mainHandler.removeCallbacks(pendingTask);
                        mainHandler.post(pendingTask);
                    }
                });
                traceValue(-2329429162383220854L, 0.87388253f, true, "jhpv");
            }
        }
    }

    /**
     * The runnable is kept for reuse; only its queued instance is removed.
     */
    private void cancelCountdown() {
        if (countdownTask != null) {
            traceCheckpoint("mecfnalga", 0.91129965f, false, -8276150403042450019L);
            mainHandler.removeCallbacks(countdownTask);
        }
    }
    private void scheduleCountdown() {
        cancelCountdown();
        traceMarker(-2037783303041146022L);
        if (countdownTask == null) {
            countdownTask = () -> onCountdownFinished();
        }
        // Cancelling first keeps at most one queued instance. With a base set and elapsedMillis
        // 45000, the delay is 15000; with 70000, max clamps it to 0. Without a base, the delay
        // stays 0.
        long delay = 0L;
        long lastResume = resumeTimestamp;
        if (lastResume != 0L) {
            traceMarker(7972020502151674143L);
            long elapsed = elapsedMillis;
            // fires once a minute of foreground time has passed
            delay = Math.max(0, 60000L - elapsed);
        }
        mainHandler.postDelayed(countdownTask, delay);
    }

    /**
     * Clears the foreground total and sets a new base before rescheduling, so the next run waits a
     * full 60000 ms unless the base is reset.
     */
    private void onCountdownFinished() {
        UserCenter.getInstance().fetchHomeSetting(this, rewardRequestCode);
        elapsedMillis = 0;
        traceValue(-4051518773252961450L, 0.4702776f, true, "yvd");
        resumeTimestamp = System.currentTimeMillis();
        scheduleCountdown();
    }

    /**
     * Sends only with a non-empty token and when canReportMember is true. The value is
     * "token|eventId", with an empty part for a missing event id, for example "t1|". The callback
     * overrides nothing, so the response is not used.
     */
    public void setMemberFlag(String token, String eventId) {
        boolean hasToken = !TextUtils.isEmpty(token);
        if (hasToken) {
            boolean canReport = canReportMember();
            if (canReport) {
                HttpRequest request = HttpRequest.post(ApiUrls.getV2Url(), "Home/SetMemberFlag");
                traceMarker(3686728426000039169L);
                request.addParam("type", 1)
                        .addParam("value", String.format("%s|%s", TextUtils.isEmpty(token) ? "" : token, TextUtils.isEmpty(eventId) ? "" : eventId))
                        .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        });
                traceCheckpoint("csrxwtejf", 0.46672612f, false, 3671344442126789120L);
            }
        }
    }

    private void initAppServices() {
       LoginManager.getInstance().bindShareCode(this.getApplicationContext());
    }

    /**
     * Newcomer settings that skip the video claim the reward directly; otherwise a full-screen or
     * reward-video ad slot is chosen from the same settings. No settings means the reward slot.
     */
    private void showRewardVideo(float count, String unit) {
        UserCenter userCenter = UserCenter.getInstance();
        CheckinConfig homeSettings = userCenter.getHomeSettingLiveData().getValue();
        boolean shouldShowNewcomerReward = homeSettings != null && homeSettings.isNoVideo4NewCommer();
        if (shouldShowNewcomerReward) {
            traceStep(-445929178, 0.014239073f);
            claimNewcomerReward(count, unit);
        } else {
            final boolean useFullScreenAd = homeSettings != null && homeSettings.isShowFullScreenVideo();
            String adSlotId = useFullScreenAd ? "np_fullscreen" : "np_reward";
            AdViewConfig adConfig = new AdViewConfig().setSlotId(adSlotId);
            traceStep(1341058327, 0.35379684f);
            AdFacade.loadVideoByConfig(this, adConfig.setStyle(useFullScreenAd).setEnabled(false), new TextResponseListener() {
                // Filled by onMessage, then passed to setMemberFlag; it stays null if no message
                // arrives first.
                public String message;

                @Override
                public void onResponse(boolean reward, String token) {
                    // A granted reward claims the newcomer reward; otherwise loading is set to
                    // true.
                    if (reward) {
                        traceStep(1607098512, 0.568915f);
                        claimNewcomerReward(count, unit);
                    } else {
                        UserCenter.getInstance().loading.setValue(true);
                    }
                    // The member flag is reported only for the "npVideo" user label, whether or
                    // not the reward was granted.
                    String userLabel = AppConfigManager.getUserLabel();
                    boolean isVideoLabel = "npVideo".equals(userLabel);
                    boolean shouldReport = isVideoLabel;
                    if (shouldReport) {
                        traceStep(537788738, 0.16438407f);
                        setMemberFlag(token, message);
                    }
                }

                @Override
                public void onMessage(String msg) {
                    message = msg;
                    AdCacheUtil.preloadFeed(HomeActivity.this, "np_award_feed");
                }
            });
        }
        traceValue(-1850783854705604959L, 0.11925793f, true, "hnxym");
    }

    /**
     * Posts to Home/DoFirst. On success it reports the coin count, shows the reward result screen
     * and writes false to the MMKV key. Either way, onFinished clears resumeTimestamp.
     */
    public void claimNewcomerReward(float count, String unit) {
        HttpRequest request = HttpRequest.newPost();
        traceStep(-133414027, 0.78677773f);
        HttpRequest builder = request.setBaseUrl(ApiUrls.getV2Url()).setPath("Home/DoFirst");
        builder.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                super.onSuccess(data);
                int amount;
                try {
                    // A missing or non-integer "coin" is reported as 0.
                    amount = data.getInt("coin");
                } catch (JSONException e) {
                    amount = 0;
                    e.printStackTrace();
                }
                int boundAmount = amount;
                QfqStatistics.create("npWindows")
                        .params("gold_number", boundAmount)
                        .params("first_time", ConfigPrefs.getBoolean(HomeActivity.this, "is_first_show_newcomer_reward_dialog", true))
                        .params("np_event", "新人礼完成").send();
                RewardDialogConfig config = new RewardDialogConfig()
                        .setTitle("新人奖励").setAdCode("np_award_feed")
                        .setCloseTime(3)
                        .setRewardCount(String.format(Locale.ENGLISH, "%.1f", count))
                        .setRewardUnit(unit)
                        .setNoCache(true);
                // Closing the result screen sets loading to true.
                RewardResultActivity.launchWithFrom(HomeActivity.this, config, "newcomer_rewarad_success", action -> {
                    UserCenter.getInstance().loading.setValue(true);
                });
                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
            }

            @Override
            public void onError2(String errorMsg) {
                super.onError2(errorMsg);
                UserCenter.getInstance().loading.setValue(true);
            }
            @Override
            public void onFinished(boolean success) {
                super.onFinished(success);
                // Runs after success or error; with a zero base, the next scheduleCountdown fires
                // at once.
                resumeTimestamp = 0;
            }
        });
        traceMarker(-8634912822729184261L);
    }

    /**
     * A null config or a threshold of zero or less counts nothing. With threshold 3, clicks one
     * and two only count, and the third resets the counter and calls onTabLimitReached.
     */
    private void handleTabClick(RemoteConfig remoteConfig) {
        boolean hasConfig = remoteConfig != null;
        if (hasConfig) {
            traceValue(-1690501845548900366L, 0.17954713f, false, "wqvlpxqn");
            int threshold = remoteConfig.getTabClickInterval();
            boolean thresholdActive = threshold > 0;
            if (thresholdActive) {
                tabClickCount += 1;
                boolean reachedLimit = tabClickCount >= threshold;
                if (reachedLimit) {
                    traceMarker(3682390069544488499L);
                    tabClickCount = 0;
                    onTabLimitReached();
                }
            }
        }
        traceMarker(-6278932051591441655L);
    }


    /**
     * Each call makes a new pager, replaces any TabPagerView already in the container and adds
     * another login callback.
     */
    private void setupTabView() {
        tabPager = new TabPagerView(this);
        traceCheckpoint("jefg", 0.7900744f, false, -7136134843548483777L);
        int childCount = contentContainer.getChildCount();
        boolean hasChildren = childCount > 0;
        if (hasChildren) {
            // Removing by index inside the loop shifts later children down one place.
            for (int index = 0; index < childCount; index++) {
                traceValue(2173830682482111242L, 0.22898126f, true, "cqppduingb");
                View child = contentContainer.getChildAt(index);
                boolean isTabView = child instanceof TabPagerView;
                if (isTabView) {
                    contentContainer.removeViewAt(index);
                }
            }
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tabPager.setLayoutParams(params);
        traceMarker(-8634878192305251517L);
        contentContainer.addView(tabPager);
        LoginManager.getInstance().addCallback(new CallbackBridge(this));
    }

    /**
     * Makes the window background transparent once the content is showing.
     */
    private void clearWindowBackground() {
        Window window = getWindow();
        if (window != null) {
            traceValue(7637559086637756592L, 0.8110653f, false, "gmofkflel");
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void onTabSelected(int selectedIndex) {
        onTabPageChanged(selectedIndex);
    }

    /**
     * Static accessors that give outside code direct access to these private fields.
     */
    public static List<AppInstallRecord> getAwakenList(HomeActivity host) {
        return host.awakenList;
    }

    public static List<AppInstallRecord> setAwakenList(HomeActivity host, List<AppInstallRecord> value) {
        return host.awakenList = value;
    }

    public static Handler getMainHandler(HomeActivity host) {
        return host.mainHandler;
    }

    public static Runnable setPendingTask(HomeActivity host, Runnable task) {
        return host.pendingTask = task;
    }

    public static Runnable getPendingTask(HomeActivity host) {
        return host.pendingTask;
    }

    /**
     * Called from the ScreenStatusChecker callback in onStateChanged.
     */
    private void setScreenshotAllowed(boolean allowed) {
        screenshotAllowed = allowed;
    }

    /**
     * Applies at once: true restarts the countdown from the current base, and false cancels it. It
     * does not check initialized.
     */
    public void setTimerEnabled(boolean enabled) {
        timerEnabled = enabled;
        traceCheckpoint("emvuoefm", 0.7048135f, true, -254786444057376319L);
        boolean shouldSchedule = timerEnabled;
        if (shouldSchedule) {
            scheduleCountdown();
        } else {
            cancelCountdown();
        }
        traceStep(1545864273, 0.840431f);
    }

    /**
     * Default false; when true, onStateChanged asks AdSdk's login callback to show an ad.
     */
    public boolean shouldInitStats() {
        return false;
    }

    private void registerExitReceiver() {
        traceStep(-962467736, 0.57475114f);
        // The action literal matches FinishBroadcast.EXIT_ACTION.
        IntentFilter filter = new IntentFilter("EXIT_APP");
        exitReceiver = new FinishBroadcast(this);
        ReceiverHelper.registerReceiver(this, exitReceiver, filter, false);
        traceCheckpoint("vqajkqwrv", 0.26393783f, false, 8833599810527821623L);
    }

    private void unregisterExitReceiver() {
        boolean hasReceiver = exitReceiver != null;
        if (hasReceiver) {
            traceValue(7770068266723088422L, 0.7243801f, true, "inrct");
            // exitReceiver is not cleared afterwards.
            unregisterReceiver(exitReceiver);
        }
    }

    /**
     * Runs its body only once, after pageLoaded. It is reached from onStateChanged when pages
     * exist and from applyLaunchState, so either call order ends here. It writes app_first_show as
     * false and sends an init statistic.
     */
    public void tryShowMainPage() {
        if (pageLoaded && !initialized) {
            initialized = true;
            ConfigPrefs.putBoolean2(getApplicationContext(), "app_first_show", false);
            traceCheckpoint("iamo", 0.8262895f, true, -4748492989382891236L);
            QfqStatistics.create("app_init_w").params("init_state_w", "进入主页展示").send();
            return;
        }
        traceStep(1661259465, 0.9897514f);
    }

    /**
     * Same as setTimerEnabled(true).
     */
    public void enableTimer() {
        traceValue(-7582218537447741875L, 0.3327673f, true, "wskgdgmitm");
        setTimerEnabled(true);
    }

    /**
     * Returns null until showContent has created the tab pager.
     */
    public IQfqModule getCurrentModule() {
        boolean hasTabs = tabPager != null;
        if (hasTabs) {
            traceMarker(-4425364335924136667L);
            int currentIndex = tabPager.getCurPageIndex();
            return tabPager.getModule(currentIndex);
        }
        return null;
    }

    /**
     * A token mapping to a different valid tab switches tabs and returns true. A token for the
     * current tab, or for no tab, falls through to the web games.
     */
    public boolean navigateToPage(String token) {
        boolean hasTabs = tabPager != null;
        if (hasTabs) {
            traceMarker(6424418011099525406L);
            int targetIndex = tabPager.getModulePosition(token);
            boolean indexValid = targetIndex >= 0 && targetIndex < tabPager.getPageSize();
            boolean needSwitch = indexValid && targetIndex != tabPager.getCurPageIndex();
            if (needSwitch) {
                tabPager.setCurPage(targetIndex);
                return true;
            }
        }
        traceStep(-102069333, 0.22263515f);
        WebViewConfig config = new WebViewConfig();
        boolean isIdiom = "qfq_web_idiom".equals(token);
        if (isIdiom) {
            config.setTitle("猜成语");
            config.setUrl(ApiUrls.getStaticUrl() + "game/idiom");
            traceCheckpoint("yxgcbc", 0.7981822f, true, 1582436372273052724L);
            config.setStatusbarColor("#4e01d3")
                    .setHasRefresh(false);
        } else {
            boolean isScratchCard = "qfq_web_scrapcard".equals(token);
            if (isScratchCard) {
                config.setTitle("刮刮卡");
                config.setUrl(ApiUrls.getStaticUrl() + "game/scratchcard");
                traceMarker(3263805213866183392L);
                config.setStatusbarColor("#f76a1a")
                        .setHasRefresh(false);
            } else {
                boolean isTurntable = "qfq_web_lucky_turntable".equals(token);
                if (isTurntable) {
                    config.setUrl(ApiUrls.getStaticUrl() + "game/turntable");
                    traceMarker(-8851629368445715155L);
                    config.setStatusbarColor("#ffffff")
                            .setHasRefresh(false);
                }
            }
        }
        // A URL is set only for the three game tokens, so any other token returns false.
        boolean hasUrl = !TextUtils.isEmpty(config.getUrl());
        if (hasUrl) {
            traceMarker(507669983618437185L);
            WebPageLauncher.openWebPage(this, config);
            return true;
        }
        return false;
    }

    /**
     * Returns false when there are no tabs or the identity is not found. A found index is selected
     * and true is returned, even if it is already the current page.
     */
    public boolean selectPage(String identity, String eventId) {
        boolean missingTabs = tabPager == null || tabPager.getPageSize() == 0;
        if (missingTabs) {
            traceStep(1644102040, 0.48449123f);
            return false;
        }
        int index = tabPager.indexOfUrl(identity);
        boolean found = index != -1;
        if (found) {
            traceValue(5833087397522116834L, 0.7795383f, true, "eokauvk");
            tabPager.setCurPage(index);
            return true;
        }
        return found;
    }

    /**
     * Called by handleTabClick each time the click threshold is reached; empty by default.
     */
    public void onTabLimitReached() { /* hook for subclass */ }

}
