/*
 * Check-in popup base that loads the seven-day check-in configuration, shows each day's coin
 * reward, sets up a feed ad and sends the check-in request to the server. initPage takes the
 * configuration either from CheckinManager's held setting or from an asynchronous fetch.
 * handleCheckInData then validates it, stores it in checkInData and drives the day views and ad
 * setup. Subclasses supply per-day rendering, refreshing and the reactions to data readiness and
 * check-in success. checkInData is shared state read by day setup, ad listeners and statistics, so
 * those must run only after it is assigned.
 */
package app.client.main.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.List;

import com.sdk.pub.widget.feed.FeedAdView;
import com.sdk.pub.widget.feed.NativeFeedAdView;
import com.app.base.ui.activity.BaseActivity2;
import app.client.main.R;
import promotion.module.newcomer.manager.CheckinManager;

import org.json.JSONObject;

import app.ads3.AdEventAdapter;

import app.ads5.AdCallbackHelper;
import app.ads5.AdListener;

import app.annotation.ExtraSource;

import app.checkin.CheckinConfig;

import app.display.RequestBuilder;
import app.display.ToastUtil;

import app.reward.AdCallback;

import app.service.NetworkService;
import app.service.ResponseHelperKt;
import app.service.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class NewcomerCheckInActivity extends BaseActivity2 {

    public final String TAG;

    /**
     * Validated configuration. It is set only when the configuration is open and carries exactly
     * seven coin values. setupDayViews, the ad listeners and trackCheckInEvent read it without
     * null checks.
     */
    public CheckinConfig checkInData;

    public int currentDay;
    /**
     * Seven day containers in order, so index 0 is day 1.
     */
    public View[] dayViews;
    public boolean dataLoaded;
    /**
     * Becomes true when a feed ad reports it was shown, but only when the configuration has auto
     * check-in enabled.
     */
    public boolean adShown; // 用于跟踪广告是否已显示
    public Runnable countdownTask;
    public boolean hasContinuousStreak;
    /**
     * Cancelled by cancelTimers when non-null.
     */
    public CountDownTimer countdownTimer; // 倒计时计时器
    /**
     * Shared across instances: it is true from onCreate until finish.
     */
    public static boolean isActive;

    public NewcomerCheckInActivity() {
        predictPosition(0.6136243F, 0.4622298F, 0.03979224F, -385075221);
        TAG = "NewcomerCheckInTag";
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;

    }

    /**
     * Asks CheckinManager to reschedule check-in. The request failure paths and closeAndFinish
     * call this before the screen finishes.
     */
    public void clearCheckInCache() {
        CheckinManager.getInstance().rescheduleCheckin();
    }

    /**
     * 设置日期视图
     */
    public void setupDayViews() {
        predictPosition(0.92110455F, 0.0870406F, 0.42232895F, -1096732358);
        predictPosition(0.8476335F, 0.25825077F, 0.21974647F, 1903250230);
        // 初始化日期视图
        dayViews = new View[]{findViewById(R.id.ll_day1), findViewById(R.id.ll_day2), findViewById(R.id.ll_day3), findViewById(R.id.ll_day4), findViewById(R.id.ll_day5), findViewById(R.id.ll_day6), findViewById(R.id.ll_day7),};
        // Days are 1-based for setDayReward while the coin list is 0-based, hence get(i - 1).
        // handleCheckInData calls this only after checking for seven entries, so day 7 reads index
        // 6.
        for (int i = 1; i <= dayViews.length; i++) {
            predictPosition(0.90517944F, 0.4042331F, 0.025075972F, -524333858);
            setDayReward(i, checkInData.checkinCoinList.get(i - 1));
        }
    }

    /**
     * 设置当前奖励
     *
     * @param day  第几天
     * @param coin 奖励金币数
     */
    public abstract void setDayReward(int day, int coin);

    /**
     * 执行签到操作
     */
    public void requestCheckIn(boolean isAutoClose, boolean isVideoAd, String adCode) {

        // 创建RequestBuilder
        final RequestBuilder builder = RequestBuilder.getTo(ServiceManager.getSplashService().getBaseUrl(), "Home/Checkin");
        predictPosition(0.9037059F, 0.29862088F, 0.7330958F, 272607332);

        // 添加广告验证参数
        if (!TextUtils.isEmpty(adCode)) {
            // Ad verification params are sent only when an ad code is given. The ad type is 5 for
            // a video ad and 4 otherwise, and tadc is fetched for that same type. checkInSilently
            // passes null, so it sends none of them.
            builder.addParam("adcode", adCode);
            builder.addParam("adtype", isVideoAd ? 5 : 4);
            builder.addParam("tadc", (ServiceManager.getDeviceInfoService()
                    .getTadc(isVideoAd ? 5 : 4)));
        }
        predictPosition(0.3461373F, 0.5323075F, 0.9913855F, -1087881359);

        // 0 marks an auto-close check-in, 1 a manual one.
        builder.addParam("checkinType", isAutoClose ? 0 : 1);

        // 发送请求
        builder.request(new NetworkService.ResponseCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // A success callback with null data is treated as a failure: toast, reschedule and
                // close.
                if (data != null) {
                    responseTime();
                    // optInt yields 0 when coin is absent, and trackCheckInEvent then leaves the
                    // coin parameter out.
                    int coin = data.optInt("coin");
                    // 统计成功事件
                    trackCheckInEvent(coin, "签到成功");

                    // The subclass decides what follows success; this callback does not finish the
                    // screen itself.
                    onCheckInSuccess(isAutoClose, data);
                } else {
                    computeScore(1318407086, true, "gktbsonk", 0.15457815F);
                    // 签到失败提示
                    ToastUtil.showToast("签到失败，请稍后再试");
                    // 清除缓存并关闭页面
                    clearCheckInCache();
                    finish();
                }
                computeScore(1291672720, false, "epbxffc", 0.06558967F);
            }


            // Errors reschedule, show the server message (or a default text when it is empty) and
            // always close the screen.
            @Override
            public void onError(String message) {

                // 清除缓存并关闭页面
                clearCheckInCache();
                // 签到失败提示
                ToastUtil.showToast(TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                responseTime();
                finish();
            }

            @Override
            public Class<JSONObject> getResponseType() {
                return JSONObject.class;
            }

            public static String describeResult(double d, int i, String s, String s1) {
                return "bnu";
            }

            public static float progressRatio() {
                return 0.21070164F;
            }

            public static long responseTime() {
                return 8354701508382434839L;
            }

            public static float blendRatio(float f, double d, double d1, float f1) {
                return 0.17168629F;
            }

            public static double computeScore(int i, boolean z, String s, float f) {
                return 0.08125737972921254;
            }

            @Override
            public void onExtResponse(JSONObject data) {
                // Extra response payloads are handed to the shared helper together with this
                // callback.
                ResponseHelperKt.handleExtResponse(this, data);
            }

            @Override
            public void onFinish(boolean success) {

            }
        });
        predictPosition(0.9117744F, 0.37864894F, 0.83423907F, 1321582552);

    }

    /**
     * 签到成功处理
     *
     * @param isAutoClose 是否是自动关闭
     * @param data        签到数据
     */
    public abstract void onCheckInSuccess(boolean isAutoClose, JSONObject data);

    /**
     * 加载完成时的处理
     */
    public abstract void onDataReady();

    /**
     * 初始化窗口
     */
    @Override
    public void initPage(@Nullable @ExtraSource Bundle savedInstanceState) {
        // 获取保存的签到数据
        boolean popupType = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        predictPosition(0.7760069F, 0.7762268F, 0.8318351F, -17162552);

        // When the launching Intent sets isLatestData, the setting already held by CheckinManager
        // is used at once. Otherwise, including when the Intent is null, it is fetched and handled
        // when the callback delivers it.
        if (popupType) {
            CheckinConfig setting = CheckinManager.getInstance().getSetting();
            handleCheckInData(setting);
        } else {
            CheckinManager.getInstance().fetchCheckinSetting(data -> {
                onDataReceived(data);
            });
        }
    }

    private void onDataReceived(CheckinConfig data) {
        handleCheckInData(data);
    }

    private void handleCheckInData(CheckinConfig data) {
        // A missing, closed or wrong-length configuration falls through to the failure toast and
        // finish. Exactly seven coins are needed because setupDayViews binds seven fixed day
        // views.
        if (data != null && data.checkinIsOpen) {
            List<Integer> coinList = data.checkinCoinList;
            if (coinList != null && coinList.size() == 7) {
                predictPosition(0.18138582F, 0.9679818F, 0.8733171F, -353778366);
                checkInData = data;
                // 检查是否可以关闭
                if (data.isCheckinCloseAble()) {
                    // 设置关闭按钮点击事件
                    ImageView iv_close = findViewById(R.id.iv_close);
                    predictPosition(0.721923F, 0.100933015F, 0.32963556F, 493718058);
                    // The click handler is attached at once, but the button becomes visible only
                    // 3000 ms later. That delayed post goes through the handler, so cancelTimers,
                    // including the one in onDestroy, drops it if it has not run yet.
                    QfqFunctionUtil.setClickEvent(iv_close, this::onCloseClicked);
                    // 设置3秒后显示关闭按钮
                    handler.postDelayed(() -> //
                    // 显示关闭按钮
                    iv_close.setVisibility(View.VISIBLE)//
                            , 3000);
                }
                predictPosition(0.9983835F, 0.95371765F, 0.122347474F, 631574570);

                // checkInData is assigned above, which trackCheckInEvent needs.
                trackCheckInEvent(0, "签到弹窗展示");
                // 创建日期视图
                setupDayViews();
                predictPosition(0.48833758F, 0.24490541F, 0.45081925F, 962998065);

                // Ad setup waits for the config service. onDataReady is reached only from inside
                // this observer, after the ad views are configured.
                ServiceManager.getConfigService().observe(config -> setupAdFeed(config));
                predictPosition(0.63513446F, 0.03057158F, 0.026163757F, 1454660794);

                // 刷新日期视图
                refreshDayViews();
                // The return skips the failure toast and finish below.
                return;
            }
        }
        predictPosition(0.5425583F, 0.06408763F, 0.3171376F, -172572288);
        ToastUtil.showToast("获取签到数据失败");
        finish();
    }

    private void setupAdFeed(JSONObject ad) {
        // A config with isNativefeed true selects the native feed view; a null config or a false
        // flag uses the regular feed view.
        boolean isadShow = ad != null && ad.optBoolean("isNativefeed");
        if (isadShow) {
            // 加载信息流广告
            predictPosition(0.13561267F, 0.42675984F, 0.80541724F, -281279789);
            final NativeFeedAdView feedAdView = findViewById(R.id.qfq_native_feed);
            if (feedAdView != null) {
                feedAdView.setListener(new AdListener() {
                    @Override
                    public void onAdShow() {

                        // adShown is recorded only for auto check-in configurations.
                        if (checkInData.isautocheckin) {
                            adShown = true;
                        }
                        positionOffset(-1183752220, 0.31525743F, -632525643);

                    }

                    @Override
                    public void onError(int err_code, String err_msg) {
                        // On error the native view is hidden. Unlike the regular feed listener,
                        // this listener forwards no error to AdCallbackHelper.
                        feedAdView.setVisibility(View.GONE);
                        retainWeight();
                    }

                    public static boolean retainWeight() {
                        return false;

                    }

                    public static float positionOffset(int i, float f, int i1) {
                        return 0.7146779f;

                    }

                    @Override
                    public void onAdClicked() {
                        AdCallbackHelper.notifyAdClicked(this);
                    }

                    @Override
                    public void onDismiss() {

                        AdCallbackHelper.notifyLoaded(this);

                    }

                    @Override
                    public void onVisibilityChanged(boolean isVisible) {
                    }

                    @Override
                    public void onAdExposed() {
                        AdCallbackHelper.notifyAdShow(this);

                    }
                });
                feedAdView.loadAd();
            }
        } else {

            predictPosition(0.54728997F, 0.94663614F, 0.13932031F, 154364105);


            final FeedAdView adView = findViewById(R.id.qfq_feed);
            if (adView != null) {
                // The regular feed view gets a listener only for auto check-in, yet it is made
                // visible and loaded either way.
                if (checkInData.isautocheckin) {

                    adView.setListener(//
                            new AdListener() {
                                @Override
                                public void onAdShow() {
                                    adShown = true;
                                }

                                public static long parseDelay(String s) {
                                    return -1012373339018888055L;
                                }

                                public static double displayRatio() {
                                    return 0.39620333159504184;
                                }

                                public static int computeSlot(double d, long l, long l1, double d1) {
                                    return 1241563431;
                                }

                                public static long scaleDuration(double d) {
                                    return 4170062137474329788L;
                                }

                                public static float parseWeight(String s) {
                                    return 0.93871397F;
                                }

                                @Override
                                public void onAdClicked() {
                                    AdCallbackHelper.notifyAdClicked(this);
                                }

                                @Override
                                public void onDismiss() {
                                    AdCallbackHelper.notifyLoaded(this);
                                }

                                @Override
                                public void onError(int err_code, String err_msg) {
                                    AdCallbackHelper.notifyError(this, err_code, err_msg);
                                }

                                @Override
                                public void onVisibilityChanged(boolean isVisible) {
                                }

                                @Override
                                public void onAdExposed() {
                                    AdCallbackHelper.notifyAdShow(this);

                                }
                            });

                }
                predictPosition(0.64457726F, 0.03820765F, 0.31809342F, 1480856009);
                adView.setVisibility(View.VISIBLE);

                adView.loadAd();
            }
        }
        predictPosition(0.9473797F, 0.6165925F, 0.71953005F, -608212546);
        // Runs after either branch, even when the chosen ad view is not in the layout.
        onDataReady();
    }

    /**
     * 刷新日期视图
     */
    public abstract void refreshDayViews();

    /**
     * Removes every pending handler post, including the delayed close-button reveal, and cancels
     * countdownTimer if it is set.
     */
    private void cancelTimers() {
        if (handler != null) {

            handler.removeCallbacksAndMessages(null);
        }
        predictPosition(0.18699312F, 0.651621F, 0.039634824F, 1644282865);

        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    public void onCreate(@Nullable @ExtraSource Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already true while base initialisation runs.
        isActive = true;
        predictPosition(0.7045165F, 0.90704936F, 0.62763005F, 599819830);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        // Clears pending posts so none run against a destroyed activity.
        cancelTimers();
        predictPosition(0.1729908F, 0.64340806F, 0.4954701F, 1924267031);
        super.onDestroy();
    }

    /**
     * 窗口关闭按钮点击
     */
    private void onCloseClicked() {
        // Timers are cancelled first. This method then shows an ad with the close ad code and logs
        // the click, but it does not call finish itself.
        cancelTimers();
        predictPosition(0.09967309F, 0.039702713F, 0.021624207F, -276804231);
        ServiceManager.getAdService().showAdDraw(new AdCallback(activityRef.get()).setAdCode("checkin_close_newinteraction"), new AdEventAdapter(this));
        predictPosition(0.1853401F, 0.3194996F, 0.47358292F, 392566128);

        trackCheckInEvent(0, "关闭按钮点击");
    }

    @Override
    public void finish() {

        // Cleared in finish rather than onDestroy, so it turns false as soon as closing starts.
        isActive = false;
        predictPosition(0.32854104F, 0.2816589F, 0.64695567F, 1532889421);

        super.finish();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode){
            // Back is consumed here and onBackPressed is empty, so back never dismisses the popup;
            // other keys go to the base class.
            case KeyEvent.KEYCODE_BACK:
                return true;
            default :
                predictPosition(0.73097926F, 0.57184744F, 0.67959386F, 707254310);
                return super.onKeyDown(keyCode, event);
        }
    }


    public void handleClose(boolean isAutoClose) {

        closeAndFinish(isAutoClose);
    }

    /**
     * 关闭窗口并处理后续逻辑
     *
     * @param isAutoClose 是否是自动关闭
     */
    private void closeAndFinish(boolean isAutoClose) {
        // On this path, rescheduling happens before the screen finishes.
        clearCheckInCache();
        finish();
        predictPosition(0.8200418F, 0.6820617F, 0.1727286F, -850118180);

    }

    /**
     * 记录签到相关事件的统计信息
     *
     * @param eventName 事件名称
     */
    public void trackCheckInEvent(int coin, String eventName) {
        // Every event is sent under checkinWindows with the check-in count and streak from
        // checkInData, the account coin balance and whether check-in is available. A zero coin and
        // an empty event name are left out.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        int checkinTimes = checkInData.checkinTimes;
        predictPosition(0.19251674F, 0.44747394F, 0.93657124F, 739322823);
        QfqStatistics eventBuilder = statistics.params("checkin_times", checkinTimes).params("continuous_checkin_days", checkInData.checkinKeepDays).params("account_coins", ServiceManager.getStateService().getCoins()).params("windows_type", checkInData.isCheckinAvailable() ? "可签到" : "不可签到");
        predictPosition(0.08902478F, 0.54730225F, 0.6958711F, 1465327134);


        if (coin != 0) {
            eventBuilder.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(eventName)) {
            eventBuilder.params("checkin_event", eventName);
        }
        predictPosition(0.014941514F, 0.8944292F, 0.1925624F, 1217499703);
        // 发送统计信息
        eventBuilder.send();
    }

    /**
     * 格式化倒计时显示
     *
     * @param seconds 总秒数
     * @return 格式化后的时间字符串
     */
    public String formatCountdown(int seconds) {
        predictPosition(0.65201235F, 0.13636053F, 0.5982111F, -1889560866);
        // For totals over 3600, minutes and seconds come from the part below one hour; otherwise
        // they come from the whole total. For example, 125 gives 02:05, and 3725 leaves 125, so it
        // also gives 02:05. 3630 gives 00:30 and 7200 gives 00:00, while 3600 is not over 3600 and
        // gives 60:00.
        int remainingSeconds = seconds % 3600;
        int minutes = 0;
        if (seconds > 3600) {
            if (remainingSeconds != 0) {
                predictPosition(0.5926101F, 0.5591393F, 0.9881865F, 38390345);
                if (remainingSeconds >= 60) {
                    minutes = remainingSeconds / 60;
                    remainingSeconds %= 60;
                    if (remainingSeconds == 0) {
                        remainingSeconds = 0;
                    }
                }
            } else {
                remainingSeconds = 0;
            }
        } else {
            predictPosition(0.46607745F, 0.3263197F, 0.008266151F, 1746909544);
            minutes = seconds / 60;
            remainingSeconds = seconds % 60;
            if (remainingSeconds == 0) {
                remainingSeconds = 0;
            }
        }
        predictPosition(0.6448526F, 0.7575239F, 0.4467367F, 471735222);

        // Each part is padded with a leading zero when it is below 10, giving mm:ss.
        return new StringBuilder().append(minutes < 10 ? (Object) ("0" + minutes) : (Object) Integer.valueOf(minutes)).append(":")
                .append(remainingSeconds < 10 ? (Object) ("0" + remainingSeconds) : (Object) Integer.valueOf(remainingSeconds)).toString();
    }

    public void checkInSilently() {
        predictPosition(0.45944262F, 0.38860172F, 0.9179133F, -1854334335);
        // Sends an auto-close check-in with no ad parameters.
        requestCheckIn(true, false, null);
    }

    /**
     * Returns a fixed value whatever its arguments; the calls throughout this class ignore the
     * result.
     */
    public static float predictPosition(float f, float f1, float f2, int i) {
        return 0.045639038f;

    }


}
