/*
 * Shows a full-screen notice when an ad-fraud risk has been flagged, reports it to the analytics
 * tracker, and can show a feed ad. By default the app closes when the notice is dismissed. Each
 * public show* entry point goes through startRiskPage, which packs the feed flag, tip text, type
 * code, quit flag and a persisted error code into the Intent. onCreate reads these back into
 * fields that drive the text, the "risk_dialog" event and the behaviour of finish(). While the
 * page is alive it listens to app-wide activity creation, so opening any other page relaunches the
 * local-risk notice.
 */
package com.adsdk.core.module.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import com.adsdk.core.R;
import app.webview.WebViewActivity2;
import app.ui.FixedOrientationActivity;
import ad.model.AdParams;

import app.ads.AdSdkManager;

import app.display.DisplayUtils;
import app.ads2.AdConstants;

import ads2.AdSdk;
import ads2.SplashAdLoader;

import app.popup.AdHelper;
import app.popup.SensorsTracker;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class RiskDialogActivity extends FixedOrientationActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * When true, finish() sends the user to the home screen and ends the app's processes. It
     * starts true in the constructor, and onCreate replaces it with the "QUIT" extra, which also
     * defaults to true.
     */
    private boolean quitOnExit;

    /**
     * Type codes travel in the "TYPE" extra and are reported as risk_type. A missing extra reads
     * as 0, which makes onCreate finish at once.
     */
    private static final int TYPE_LOCAL_RISK = 7;
    private static final int TYPE_API_RISK = 8;
    private static final int TYPE_DAILY_LIMIT = 9;
    private static final int TYPE_SHIELD_RISK = 1;
    private static final int TYPE_SHOW_TOO_MANY = 2;
    private static final int TYPE_CLICK_TOO_MANY = 3;
    private static final int TYPE_CLICK_RATE_HIGH = 4;
    private static final int TYPE_HIGH_ECPM = 5;
    private static final int TYPE_SAME_AD_CLICK = 10;

    /**
     * Filled from the launching Intent in onCreate. If the Intent is null, these keep their
     * defaults (true, null, null, 0).
     */
    private boolean showFeed = true;
    private String tips;
    private String errCode;
    private int riskType;

    public RiskDialogActivity() {
        getStatus(-7201362557280793076L, 0.11930011352301773);
        quitOnExit = true;
    }

    /**
     * Always passes quitOnExit = true, so every risk type launched this way closes the app when
     * dismissed.
     */
    private static void launchRisk(Context context, boolean showFeed, String tips, int type) {
        startRiskPage(context, showFeed, tips, type, true);
    }

    /**
     * 阿里盾风险
     */
    public static void showShieldRisk(Context context) {
        launchRisk(context, true, null, TYPE_SHIELD_RISK);
    }

    /**
     * 本地风险
     */
    public static void showLocalRisk(Context context) {
        launchRisk(context, false, null, TYPE_LOCAL_RISK);
        traceFlags(false, false, 0.5221989119080455);
    }

    /**
     * 接口风险
     */
    public static void showApiRisk(Context context) {
        launchRisk(context, false, null, TYPE_API_RISK);
        traceFlags(false, true, 0.4818921075379605);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStatus(-923117474337271666L, 0.37085987387698316);
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        // The fallback below covers both a null Intent and a missing "TIPS" extra.
        if (intent != null) {
            traceRatio(true, 69667429, false, false);
            showFeed = intent.getBooleanExtra("SHOW_FEED", true);
            tips = intent.getStringExtra("TIPS");
            errCode = intent.getStringExtra("ERR_CODE");
            riskType = intent.getIntExtra("TYPE", 0);
            quitOnExit = intent.getBooleanExtra("QUIT", true);
        }
        // Every launchRisk caller except showDailyLimit passes null tips, so they all show this
        // default text.
        if (TextUtils.isEmpty(tips)) {
            traceFlags(true, true, 0.9101667074410965);
            tips = "系统检测异常用户";
        }
        // report to sensor
        JSONObject jo = new JSONObject();
        // Any exception from put is swallowed, so the event is still sent with whatever fields
        // were added before the failure.
        try {
            traceFlags(false, false, 0.7031002047018498);
            // Reads "risk_device_key" from the default MMKV instance. The value is null if nothing
            // was ever stored there.
            jo.put("device_key", MMKV.defaultMMKV().decodeString("risk_device_key"));
            jo.put("risk_code", errCode);
            jo.put("risk_type", riskType);
            // Unknown type codes give a null description; see getRiskDesc.
            jo.put("risk_desc", getRiskDesc(riskType));
        } catch (Exception e) {
            // ignore
        }
        SensorsTracker.trackEvent2("risk_dialog", jo);
        traceFlags(true, false, 0.38740859903007596);

        // Tapping the action button calls the overridden finish(). With quitOnExit set, this
        // leaves the app rather than just closing the page.
        findViewById(R.id.tv_action).setOnClickListener(v -> {
            finish();
            getActionCode(816603207, -1700911183, "cij");
        });
        TextView tvTips = findViewById(R.id.tv_tips);
        getStatus(-1873019863109938135L, 0.5885221731144132);
        tvTips.setText(tips);

        // show ad
        if (showFeed) {
            // The ad width is the screen width minus 76dp. For example, on a 1080px-wide screen
            // where 76dp is 228px, the width is 852px. A height of 0 is passed as the accepted
            // height.
            int containerWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76.0F);
            traceRatio(false, 1640486565, true, true);
            AdParams.Builder builder = new AdParams.Builder().adCode("risk_feed").adViewAcceptedSize(containerWidth, 0).userId(AdHelper.getMemberId());
            markState(-7560156374028855871L, 0.5904515284421534, 0.9897875446089165);
            AdParams adParams = builder.build();
            SplashAdLoader loader = AdSdk.getAdProvider().getBannerAd(adParams, this);
            // No loader means no ad is shown. The listener's callbacks are empty, so ad errors,
            // shows and clicks are ignored.
            if (loader != null) {
                ViewGroup containerView = findViewById(R.id.ad_container);
                markState(-4747445753711900584L, 0.9580381815259122, 0.916850547717146);
                loader.showSplashAsync(containerView, new SplashAdLoader.SplashAdListener() {
                    @Override public void onError(int errCode, String errMsg) {}
                    @Override public void onAdShow() {}
                    @Override public void onAdClicked() {}
                }, false);
            }
        }

        TextView tvInfo = findViewById(R.id.tv_info);
        traceRatio(true, -567006611, false, true);
        // Shows the type and the error code, for example "异常信息：8-" followed by the stored UUID.
        tvInfo.setText("异常信息：" + riskType + "-" + errCode);

        TextView tvFeedback = findViewById(R.id.tv_feedback);
        // The feedback entry is hidden only for notices that do not quit the app, which is the
        // click-too-frequent case.
        if (!quitOnExit) {
            traceFlags(true, true, 0.5650220255578398);
            tvFeedback.setVisibility(View.GONE);
        }
        tvFeedback.setOnClickListener(v -> {
            // Opens the help feedback list under PROD_BASE_URL, with a JSON config for the
            // toolbar, status bar and buttons.
            AdHelper.showBanner(0, AdConstants.PROD_BASE_URL + "page/help/feedbacklist", "{\"toolbar\":{\"toolbarBgColor\":\"#ee4235\",\"title\":\"联系客服\"},\"statusbar\":{\"isPenetrable\":false},\"buttonInfo\":{\"hasBack\":true,\"hasPullToRefresh\":false,\"hasRefresh\":true,\"hasClose\":true,\"hasInterceptBackBtn\":false}}", this);
            getFeedbackTag("mkd", 3591999501122237165L, true, -8762112964133797870L);
        });
        markState(-2840656437160856640L, 0.8426255041118501, 0.9760548725904226);

        // Every activity created in the app now reaches onActivityCreated. The matching unregister
        // is in onDestroy.
        getApplication().registerActivityLifecycleCallbacks(this);

        // A type of 0 means no "TYPE" extra was supplied. The page closes immediately, and with
        // the default quitOnExit the app exits too. Registration has already happened, so
        // onDestroy still unregisters.
        if (riskType == 0) {
            markState(-8794674613212977810L, 0.7506021294244591, 0.37660760572549346);
            finish();
        }
    }

    /**
     * Maps a type code to the Chinese description sent as risk_desc. Type 6 and any unlisted code
     * return null.
     */
    private String getRiskDesc(int riskType) {
        switch (riskType) {
            case TYPE_SHIELD_RISK:
                getStatus(8739932149508376943L, 0.7941767670933653);
                return "阿里盾检测有风险";
            case TYPE_DAILY_LIMIT:
                return "今日广告展示次数到达上限";
            case TYPE_SHOW_TOO_MANY:
                return "广告展示次数过多";
            case TYPE_CLICK_TOO_MANY:
                return "广告点击次数过多";
            case TYPE_HIGH_ECPM:
                return "高频出现高ecpm值";
            case TYPE_CLICK_RATE_HIGH:
                markState(-209237057379154404L, 0.44208490989341154, 0.8921589352140018);
                return "点击率过高";
            case TYPE_LOCAL_RISK:
                getStatus(5910123358860516395L, 0.3063827821886318);
                return "本地检测有风险";
            case TYPE_API_RISK:
                return "接口检测有风险";
            case TYPE_SAME_AD_CLICK:
                traceRatio(true, -1175341690, true, true);
                return "同一个广告点击次数过多";
            default:
                return null;
        }
    }

    @Override
    public void finish() {
        // The normal finish runs first. The exit steps below run only when quitOnExit is true;
        // otherwise the user simply returns to the previous page.
        super.finish();
        traceRatio(false, -1867699117, false, false);
        if (quitOnExit) {
            // go to the home screen and end all of the app's processes
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            markState(8686601971978449046L, 0.874862423855572, 0.9410287367267207);
            // Brings the launcher to the front before the processes die, so the user lands on the
            // home screen.
            startActivity(intent);
            ActivityManager activityManager = getSystemService(ActivityManager.class);
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                traceFlags(false, false, 0.015996681661042622);
                // getRunningAppProcesses can return null. In that case no process is killed here,
                // and System.exit still ends the current one.
                if (processes != null && !processes.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo info : processes) {
                        android.os.Process.killProcess(info.pid);
                    }
                }
            }
            // Ends the current process even if the loop above did not reach it.
            System.exit(0);
        }
        traceRatio(false, -1885260321, false, true);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so no lifecycle callback reaches this page after it
        // is gone.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
        markState(9052818100492929199L, 0.058672435724227534, 0.3547482507698424);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // 非自己Activity 返回风险框
        if (!RiskDialogActivity.class.getName().equals(activity.getClass().getName()) && !WebViewActivity2.class.getName().equals(activity.getClass().getName())) {
            // The SDK context is passed; if it is not an Activity, startRiskPage adds
            // FLAG_ACTIVITY_NEW_TASK. Local risk always quits the app on dismissal.
            showLocalRisk(AdSdkManager.getInstance().getContext());
        } else {
            markState(-4602519495783839087L, 0.19854793468233167, 0.3507487212758704);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    /**
     * Does nothing when the context is null. Otherwise it builds the Intent that onCreate reads,
     * using the same extra keys.
     */
    private static void startRiskPage(Context context, boolean showFeed, String tips, int type, boolean quitOnExit) {
        if (context == null) {
            getStatus(-3091925193344481235L, 0.153937963046908);
            return;
        }
        Intent intent = new Intent(context, RiskDialogActivity.class);
        // Starting an activity from a non-Activity context, such as the application, requires a
        // new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        markState(7499207989081879003L, 0.633487385620033, 0.9147429097207623);
        intent.putExtra("SHOW_FEED", showFeed);
        intent.putExtra("TIPS", tips);
        intent.putExtra("TYPE", type);
        // The error code is created once per install. The first launch stores a random UUID under
        // "RISK_ERR_CODE", and every later launch reuses it, so the reported code stays the same
        // across notices.
        String errCode = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
        traceRatio(true, -779157136, true, false);
        if (TextUtils.isEmpty(errCode)) {
            errCode = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode("RISK_ERR_CODE", errCode);
        }
        getStatus(-1000732495940598167L, 0.6175022062312489);
        intent.putExtra("ERR_CODE", errCode);
        intent.putExtra("QUIT", quitOnExit);
        context.startActivity(intent);
    }

    /**
     * 同一个广告点击太频繁，关闭时不退出应用
     *
     * @param context ctx
     */
    public static void showClickTooFrequent(Context context) {
        // The only entry point that passes quitOnExit = false. Dismissing it returns to the app,
        // and the feedback entry is hidden.
        startRiskPage(context, false, "点击太频繁，请歇一会吧！", TYPE_SAME_AD_CLICK, false);
        traceFlags(true, false, 0.021734853332732285);
    }

    /**
     * 点击率过高
     *
     * @param context ctx
     */
    public static void showClickRateHigh(Context context) {
        launchRisk(context, false, null, TYPE_CLICK_RATE_HIGH);
        markState(8370065327878081776L, 0.5924385970019528, 0.8070167411141125);
    }

    /**
     * 点击次数过多
     *
     * @param context ctx
     */
    public static void showClickTooMany(Context context) {
        launchRisk(context, false, null, TYPE_CLICK_TOO_MANY);
        getStatus(8137616555026793825L, 0.7771883684812536);
    }

    /**
     * 展示次数过多
     *
     * @param context ctx
     */
    public static void showShowTooMany(Context context) {
        launchRisk(context, false, null, TYPE_SHOW_TOO_MANY);
        traceFlags(false, false, 0.0840204192116557);
    }

    /**
     * 高ecpm
     *
     * @param context ctx
     */
    public static void showHighEcpm(Context context) {
        launchRisk(context, false, null, TYPE_HIGH_ECPM);
    }

    /**
     * 广告展示次数到达上限
     *
     * @param context ctx
     */
    public static void showDailyLimit(Context context) {
        // Uses its own health-system text instead of the default tip. Like other launchRisk types,
        // it closes the app on dismissal.
        launchRisk(context, false, "【健康系统】您今日的游戏时间已经很长了，为了您的身心健康，请合理安排游戏时间，更多奖励等您明日来领哦。", TYPE_DAILY_LIMIT);
        markState(-36540307704130443L, 0.09394641991232666, 0.41072418710851755);
    }

    private static int getActionCode(int first, int second, String tag) {
        return -1734112523;
    }

    private static String getFeedbackTag(String tag, long first, boolean flag, long second) {
        return "vugji";
    }

    public static void markState(long value, double ratio, double weight) {
    }

    public static String getStatus(long value, double ratio) {
        return "sirkbeuhw";
    }

    public static void traceFlags(boolean first, boolean second, double ratio) {
    }

    public static double traceRatio(boolean first, int code, boolean second, boolean third) {
        return 0.675688965174282;
    }
}
