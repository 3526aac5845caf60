/*
 * Shows a seven-day check-in dialog and runs its check-in and reward flows. The check-in config
 * arrives through the user-center LiveData, is stored in checkinInfo, and drives
 * refreshCheckinView, which redraws the day tiles, both buttons, the countdown text and a feed ad.
 * A normal check-in posts checkinType 0 and can be followed by a rewarded video and a
 * multiple-reward request. The red-packet path preloads and plays a rewarded video, then posts
 * checkinType 1. Every finishing path ends by calling finish. A shared Handler carries the rolling
 * broadcast text, the delayed auto check-in and the delayed video start, and onDestroy clears all
 * of them.
 */
package com.sdk.reward.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import com.adsdk.core.module.ui.widget.round.RoundFrameLayout;
import ad.reward.AdViewConfig;
import ad.reward.RewardDialogConfig;
import ad.reward.VideoResponseListener;

import app.popup.AdHelper;
import app.popup.AdManager;
import popup.HttpClient;
import app.usercenter.ApiUrls;
import app.usercenter.UserCenter;
import app.util4.AdCacheUtil;
import app.display.DisplayUtils;
import app.util4.StatusBarUtils;
import app.util4.TimeFormatter;
import app.util4.ToastUtils2;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.main.R;
import sdk.core.common.http.HttpRequest;
import app.reward.sdk.ui.RewardResultActivity;
import app.reward.sdk.model.CheckinConfig;
import app.ad.loader.facade.AdFacade;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import app.ads2.ConfigPrefs;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinActivity2 extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance: onCreate sets it and onDestroy clears it, and
     * both startForResult and openCheckin return early while it is true.
     */
    private static boolean isAlive; // 如果已经弹出了，不应该继续弹出，所以需要判断是否存活
    /**
     * Weak reference to this page, passed as the Activity to ad, preload and result-page calls.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Latest config accepted by onCheckinInfoChanged; it stays null until then, so the refresh,
     * statistics and auto check-in paths must not run before the first accepted value.
     */
    private CheckinConfig checkinInfo;
    private RoundFrameLayout adContainer;
    private ImageButton closeBtn;
    /**
     * The day arrays are filled in findViews with day 1 at index 0 through day 7 at index 6.
     */
    private TextView[] dayStateViews;
    private ImageView[] dayBgViews;
    private ImageButton redPacketBtn;
    private Button normalBtn;
    private TextView checkinInfoTv;
    private TextView broastTv;
    private CountDownTimer countDownTimer;
    /**
     * Copied from the config on each accepted update; it chooses which of the two button layouts
     * updateRedPacketButton and updateNormalButton draw.
     */
    private boolean displayRpBtn;
    private Runnable autoCheckinRunnable;
    private LottieAnimationView[] dayLottieViews;
    private Runnable broadCastRunnable;
    /**
     * Seconds until the next broadcast line, redrawn in each tick as 2 to 5.
     */
    private int broadcastDelay = 0;
    /**
     * Created as a field, so it posts to the main looper; onDestroy and onCloseClick clear every
     * pending post on it.
     */
    private Handler handler = new Handler();
    private LinearLayout parentLayout;
    /**
     * When false, onCreate starts a new fetch and onCheckinInfoChanged skips exactly one LiveData
     * delivery before it accepts any.
     */
    private boolean isLatestData = false;
    private final String feedScene = "checkin_multiple_feed"; // 签到信息流
    private final String rewardScene = "checkin_multiple_reward"; // 签到激励视频

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate and setContentView.
        StatusBarUtils.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        findViews();
        // Starts the self-rescheduling broadcast text, which runs until the handler is cleared.
        startBroadcastTicker();
        isAlive = true;
        Intent intent = getIntent();
        if (intent != null) {
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }
        if (!isLatestData) {
            UserCenter.getInstance().fetchHomeSetting(null, 0);
        }
        // Observing with this page as owner ties the updates to its lifecycle, and LiveData
        // delivers its current value right after observe.
        UserCenter.getInstance().getHomeSettingLiveData().observe(this, this::onCheckinInfoChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isAlive = false;
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations turns off the exit transition on every finish call,
        // matching the NO_ANIMATION flag used to open the page.
        overridePendingTransition(0, 0);
    }

    /*
     * 页面图片缩放效果
     * */
    public static void animScaleIn(View picName) {
        // Scales from 1.0 to 1.1 about the view centre, with pivots at 0.5 of its own size.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0f, 1.1f, 1f,
                1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        //设置动画时间
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        //动画重复模式
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        //动画重复的次数，如果为负数则无限重复
        scaleAnimation.setRepeatCount(-1);
        // Fades between full and 0.9 opacity at the same 500 ms pace. With REVERSE and a count of
        // -1 it pulses without end, in step with the scale.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        //设置重播次数，
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(-1);
        alphaAnimation.setFillAfter(true);
        // The true argument makes the set share one interpolator between both child animations.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        if (picName != null) {
            picName.startAnimation(animationSet);
        }
    }

    private void updateDayViews(int checkinKeepDays) {
        // A remaining count of 0 means today is already claimed, and then even the current day is
        // drawn as claimed.
        boolean isCheckIn = checkinInfo.getCheckinRemain() == 0;
        int finalDaysCount = checkinKeepDays > dayStateViews.length ? dayStateViews.length : checkinKeepDays;// 保证数组不越界
        for (int i = 0; i < finalDaysCount; i++) {
            int realDay = i + 1;
            boolean isLastDay = realDay == 7;
            TextView dayStateTv = dayStateViews[i];
            // Example: keepDays 3 with 2 claims remaining: days 1 and 2 are greyed as claimed, and
            // day 3 turns green with "可领2次". With 0 claims remaining, all three are greyed.
            if (realDay != checkinKeepDays || isCheckIn) {// 前几天或者当天已签到，默认显示的效果
                ImageView dayBgIv = dayBgViews[i];
                int dayBgRes;
                // Day 3 and day 7 use their own grey art; the other days share one dark
                // background.
                if (realDay == 3) {
                    dayBgRes = R.drawable.five_gray;
                } else if (isLastDay) {
                    dayBgRes = R.drawable.ten_gray;
                } else {
                    dayBgRes = R.drawable.tian_dark;
                }
                dayBgIv.setBackgroundResource(dayBgRes);
                dayStateTv.setBackgroundResource(isLastDay ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                dayStateTv.setText("已领取");
                continue;
            }

            dayStateTv.setBackgroundResource(isLastDay ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);// 当天的背景是绿色闪烁的动画，且内容不一样
            dayStateTv.setText(("可领" + checkinInfo.getCheckinRemain()  + "次"));
            // The current day's animation view is made visible and looped; the others keep their
            // layout visibility.
            LottieAnimationView lvView = dayLottieViews[i];
            lvView.setVisibility(View.VISIBLE);
            lvView.playAnimation();
            lvView.setRepeatCount(-1);
        }
    }

    /**
     * 设置红包按钮的动画特效和文案
     */
    private void updateRedPacketButton() {
        if (displayRpBtn) {
            // In the "more" state only the background changes; the click listener is still set
            // below, and onRedPacketClick finishes the page.
            if (!isCheckinAvailable()) { // 按钮显示更多阶段
                redPacketBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else { // 按钮显示红色阶段
                animScaleIn(redPacketBtn);
                redPacketBtn.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {// 不显示按钮
            redPacketBtn.setVisibility(View.GONE);
        }
        redPacketBtn.setOnClickListener(this::onRedPacketClick);
    }

    /**
     * 请求倍数奖励
     *
     * @param key     倍数奖励的key
     * @param codeIdF 信息流场景ID
     */
    private void requestMultipleReward(String key, String codeIdF) {
        // The multiple-reward key comes from the mutiple object of the normal check-in response.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The page finishes on every result: network error, null response, non-zero status, zero
        // coin, and after the result page is launched.
        HttpClient.getInstance().postRequest(ApiUrls.getV2Url(), "Charge/MultipleDo", jsonObject, new AdManager.JsonCallback() {
            @Override
            public void onErrorResponse(String message) {
                finish();
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    finish();
                    return;
                }
                int status = response.optInt("status");
                JSONObject model = response.optJSONObject("model");
                int coin = model != null ? model.optInt("coin") : 0;
                // A reward is shown only when status is 0 and model carries a positive coin count.
                if (status == 0 && model != null && coin > 0) {
                    try {
                        // The dialog text takes coin and cash from ext. If reading ext throws, the
                        // catch logs it and finally still finishes the page.
                        JSONObject extJson = response.optJSONObject("ext");
                        RewardResultActivity.launch(activityRef.get(), new RewardDialogConfig().setTitle("获得奖励").setRewardCount(coin)
                                .setAdCode(codeIdF).setCoinDesc(
                                        String.format("%d≈%.2f元", extJson.getInt("coin"), extJson.optDouble("cash"))
                                ).setNoCache(true));
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 签到信息回调，更新本页面状态
     *
     * @param checkinConfig 签到信息
     */
    private void onCheckinInfoChanged(CheckinConfig checkinConfig) {
        // The first delivery after a new fetch is dropped; it flips the flag so that every later
        // value is handled.
        if (!isLatestData) {
            isLatestData = true;
            return;
        }
        if (checkinConfig == null) {
            return;
        }
        this.checkinInfo = checkinConfig;
        // A config whose check-in is switched off closes the page and does not redraw it.
        if (!checkinInfo.isCheckinIsOpen()) {
            finish();
            return;
        }
        this.displayRpBtn = checkinInfo.isDisplayRPBtn();
        refreshCheckinView();
    }

    private void throttleCheckInPacket() {
        // Repeat calls within 2000 ms under the same key are throttled. The layout below is hidden
        // on every call, throttled or not.
        QfqFunctionUtil.throttle("doCheckInPacket", this::showCheckinPacket, 2000L);
        if (parentLayout != null) {
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 预加载红包激励视频并打开红包页面
     */
    private void showCheckinPacket() {
        // Reads the LiveData value directly rather than checkinInfo, so a null value there stops
        // the flow before anything is preloaded.
        CheckinConfig config = UserCenter.getInstance().getHomeSettingLiveData().getValue();
        if (config == null) {
            return;
        }
        // The red-packet video is preloaded now and loaded 2 seconds later through the handler,
        // while the intermediate page opens.
        AdCacheUtil.preloadVideo(activityRef.get(), "checkin_RP_reward");
        handler.postDelayed(this::showCheckinRewardVideo, 2000L);
        int checkinKeepDays = config.getCheckinKeepDays();
        String maxReward;
        // The label depends on keepDays: 4 gives "最高5元", 7 gives "最高15元". Any other count reads
        // the coin list at index keepDays, which is the next day's entry because the list is
        // zero-based. Example: keepDays 2 with list [10,20,30,...] gives "最高30金币". A missing entry
        // or zero coin gives "最高1元".
        if (checkinKeepDays == 4) {
            maxReward = "最高5元";
        } else if (checkinKeepDays == 7) {
            maxReward = "最高15元";
        } else {
            int coin;
            if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() > checkinKeepDays) {
                coin = config.getCheckinCoinList().get(checkinKeepDays);
            } else {
                coin = 0;
            }
            maxReward = coin > 0 ? String.format("最高%d金币", coin) : "最高1元";
        }
        Intent intent = new Intent(activityRef.get(), RewardVideoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", maxReward);
        startActivity(intent);
    }

    /**
     * 播放红包签到激励视频，成功后执行签到
     */
    private void showCheckinRewardVideo() {
        // setEnabled(false) is passed in the ad config of both video loads in this page.
        AdFacade.loadRewardedVideo(activityRef.get(), new AdViewConfig().setSlotId("checkin_RP_reward").setEnabled(false), new VideoResponseListener() {
            @Override
            public void onResponse(boolean success, String data) {
                if (success) {
                    // On success the string from the video callback becomes the adcode of the
                    // check-in request; on failure the page closes.
                    requestCheckin(data);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                AdCacheUtil.preloadFeed(activityRef.get(), feedScene);
            }
        });
    }

    /**
     * 执行签到本页面签到
     *
     * @param codeId 签到广告代码
     */
    private void requestCheckin(String codeId) {
        String log = "codeId:" + codeId;
        // checkinType 1 marks a red-packet check-in, and the normal button sends 0.
        HttpRequest request = HttpRequest.post(ApiUrls.getV2Url(), "Home/Checkin").addParam("checkinType", 1);
        // The ad fields are attached only when the video returned a non-empty code, so an empty
        // code still posts a plain type-1 check-in.
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdHelper.dpToPx(4));
        }
        request.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                if (null != response) {
                    int coin = response.optInt("coin");
                    sendCheckinStatistics(coin, "签到成功");
                    // The result dialog shows the coin count from the response next to the stored
                    // account coin and cash totals.
                    RewardResultActivity.launch(activityRef.get(), new RewardDialogConfig()
                            .setRewardCount(coin)
                            .setAdCode(feedScene) // 签到信息流场景ID
                            .setCoinDesc(String.format("%d≈%.2f元", UserCenter.getInstance().getCoin(), UserCenter.getInstance().getCash()))
                            .setNoCache(true));
                } else {
                    ToastUtils2.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                }
                // The page finishes whether the response was null or not.
                finish();
            }

            @Override
            public void onError2(String data) {
                ToastUtils2.showShortToast(getApplicationContext(), TextUtils.isEmpty(data) ? "签到失败，请稍后再试" : data);
                finish();
            }
        });
    }

    private String getActivityName() {
        // Used as the source tag for the result page in launchWithFrom.
        return getClass().getSimpleName();
    }

    /**
     * 根据签到信息，修改页面上对应的元素信息
     */
    private void refreshCheckinView() {
        if (null == this.checkinInfo) {
            return;
        }
        // Runs on each refresh, including the one fired when the countdown ends, so the feed slot
        // is requested again each time.
        AdFacade.loadFeedInContainer(activityRef.get(), adContainer, "checkin_feed", null);
        closeBtn.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);// 返回1可以关闭，其它不可以关闭
        closeBtn.setOnClickListener(this::onCloseClick);
        // The update order matters: the day tiles and the red-packet button are drawn before the
        // countdown and the normal button.
        updateKeepDays(checkinInfo.getCheckinKeepDays());
        updateRedPacketButton();
        updateCountDown();
        updateNormalButton();
        if (checkinInfo.isIsautocheckin()) { // 自动点击签到按钮
            // Any earlier pending auto check-in is removed first, so repeated refreshes leave at
            // most one scheduled.
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            autoCheckinRunnable = this::autoCheckin;
            // Five seconds after the refresh, autoCheckin runs unless a click or close has removed
            // it.
            handler.postDelayed(autoCheckinRunnable, 5000);
        }
        sendCheckinStatistics(0, "签到弹窗展示");
        AdCacheUtil.preloadFeed(activityRef.get(), feedScene);
    }

    private void onRedPacketClick(View v) {
        // The page closes at once when the countdown is running or no claims remain.
        if (!isCheckinAvailable()) {
            finish();
            return;
        }
        // A manual click cancels the pending auto check-in so that the red-packet flow does not
        // start twice.
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        if (isCheckinAvailable()) { // 直接触发红包签到
            sendCheckinStatistics(0, "红包签到点击");
            throttleCheckInPacket();
        } else { // 触发赚取更多金币
            sendCheckinStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * @param resId 需要设置给的TextView的ID
     * @param coin  要显示的金币数
     * @return 返回设置之后的TextView
     */
    private TextView setDayText(@IdRes int resId, CharSequence coin) {
        // Looks the view up by id on each call rather than holding it in a field.
        TextView textView = findViewById(resId);
        textView.setText(coin);
        return textView;
    }

    private void onCloseClick(View v) {
        if (handler != null) { // 关闭页面时取消自动签到等待中的任务，以免重复触发
            // Also clears the broadcast ticker and any delayed video start, not only the auto
            // check-in.
            handler.removeCallbacksAndMessages(null);
        }
        sendCheckinStatistics(0, "关闭按钮点击");
        finish();
    }

    private void autoCheckin() {
        // Tests only the countdown, not the remaining count. A non-zero countdown just logs the
        // event, and the page stays open.
        if (checkinInfo.getCheckinCountdown() == 0) {// 表示可以触发红包签到
            sendCheckinStatistics(0, "红包签到点击");
            throttleCheckInPacket();
        } else {
            sendCheckinStatistics(0, "赚取更多金币点击");
        }
    }

    private void onNormalClick() {
        // When only the normal button is shown and check-in is unavailable, it shows "more" and a
        // click closes the page.
        if (!displayRpBtn && !isCheckinAvailable()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        // Sets a flag in config prefs and preloads the rewarded video before the request, so it
        // may be ready if the user picks doubling.
        ConfigPrefs.putBoolean2(this, "normal_red_package", true);
        sendCheckinStatistics(0, "普通签到点击");
        AdCacheUtil.preloadVideo(activityRef.get(), rewardScene);
        HttpRequest.post(ApiUrls.getV2Url(), "Home/Checkin").addParam("checkinType", 0).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                if (null != response) {
                    int coin = response.optInt("coin");
                    JSONObject mutipleObj = response.optJSONObject("mutiple");
                    // Without a mutiple object the multiple is 0 and the key is empty; the
                    // doubling button is still configured.
                    int multiple = mutipleObj != null ? mutipleObj.optInt("mutiple") : 0;
                    String key = mutipleObj != null ? mutipleObj.optString("key") : "";
                    sendCheckinStatistics(coin, "签到成功");
                    RewardResultActivity.launchWithFrom(
                            activityRef.get(),
                            new RewardDialogConfig().setTitle("获得奖励")
                                    .setRewardCount(coin).setAdCode(feedScene)
                                    .setCoinDesc(
                                            String.format("%d≈%.2f元", UserCenter.getInstance().getCoin(), UserCenter.getInstance().getCash())
                                    )
                                    .setTopButtonText("奖励翻倍")
                                    .setTopMultipleCount(multiple)
                                    .setTopButtonData("double")
                                    .setTopIsVideo(true)
                                    .setNoCache(true),
                            getActivityName(),
                            (type) -> {
                                // The page stays open behind the result page until this callback
                                // runs, and only the "double" choice leads on to showRewardVideo.
                                if ("double".equals(type)) { // 点击了“奖励翻倍”按钮时播放激励视频，否则关闭页面
                                    showRewardVideo(key, rewardScene, feedScene);
                                    sendCheckinStatistics(coin, "普通签到-翻倍奖励点击");
                                } else {
                                    finish();
                                }
                            }
                    );
                    MMKV mmkv = MMKV.defaultMMKV();// 不能预加载现在的签到页面了
                    // Writes false under "need_cache_checkin_feed" in the default MMKV store.
                    mmkv.encode("need_cache_checkin_feed", false);
                    // The dialog body is hidden rather than finished, because the doubling flow
                    // still needs this page.
                    if (null != parentLayout)
                        parentLayout.setVisibility(View.INVISIBLE);
                } else {
                    ToastUtils2.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                    finish();
                }
            }

            @Override
            public void onError2(String data) {
                ToastUtils2.showShortToast(getApplicationContext(), TextUtils.isEmpty(data) ? "签到失败，请稍后再试" : data);
                finish();
            }

            @Override
            public void onFinished(boolean fromCache) {
                super.onFinished(fromCache);
            }
        });
    }

    public static void preloadCheckinFeed(Activity activity) {
        // Preloads the same "checkin_feed" slot that refreshCheckinView loads into adContainer.
        AdCacheUtil.preloadFeed(activity, "checkin_feed");
    }

    /**
     * 奖励翻倍流程
     *
     * @param key     用户签到后点击奖励翻倍时候，后台返回了倍数奖励参数
     * @param scene   要获取的激励视频场景的ID
     * @param codeIdF 信息流场景ID
     */
    private void showRewardVideo(String key, String scene, String codeIdF) {
        // Loads the video for the given scene. After a successful view it posts the key, and on
        // failure it finishes.
        AdFacade.loadRewardedVideo(activityRef.get(), new AdViewConfig().setSlotId(scene).setEnabled(false), new VideoResponseListener() {// 激励视频场景id
            @Override
            public void onVideoShow() {
                // The feed for the next result page is preloaded once the video is showing.
                AdCacheUtil.preloadFeed(activityRef.get(), codeIdF);
            }

            @Override
            public void onResponse(boolean success, String data) {
                if (success) {
                    requestMultipleReward(key, codeIdF);
                } else {
                    finish();
                }
            }
        });
    }

    private void findViews() {
        broastTv = findViewById(R.id.broastTv);
        closeBtn = findViewById(R.id.iv_close);
        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg)
        };
        dayLottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7),
        };
        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state)
        };
        checkinInfoTv = findViewById(R.id.tv_check_in_info);
        // Kept hidden until updateCountDown shows it for the unavailable state.
        checkinInfoTv.setVisibility(View.GONE);
        redPacketBtn = findViewById(R.id.btn_red_packet);
        normalBtn = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }

    private void startBroadcastTicker() {
        //随机生成 '名字+号码+中奖金额'
        Random random = new Random();
        // Builds a line of 6 random lowercase letters, then a 3-digit number, then an amount, and
        // shows it in broastTv.
        String address = "";
        String payMoney = "";
        String phoneNum = "";
        //随机6个小写字母
        for (int j = 0; j < 6; j++) {
            address += (char) (Math.random() * 26 + 'a');
        }
        // nextInt(899) gives 0 to 898, so the number always falls from 100 to 998 and stays 3
        // characters.
        phoneNum = (random.nextInt(899) + 100) + "";
        //随机中奖钱数
        int moneyIndex = random.nextInt(100);
        if (moneyIndex <= 15) {
            payMoney = "6";
        } else if (moneyIndex <= 23.75) {
            payMoney = "5.25";
        } else if (moneyIndex <= 32.5) {
            payMoney = "4.12";
        } else if (moneyIndex <= 41.25) {
            payMoney = "3.88";
        } else if (moneyIndex <= 61.25) {
            payMoney = "2.16";
        } else if (moneyIndex <= 70) {
            payMoney = "2.24";
        } else if (moneyIndex <= 80) {
            payMoney = "1.88";
        } else {
            payMoney = "1";
        }
        String content = "趣友" + address + phoneNum + " 获得" + payMoney + "元红包";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        // The span starts at 14 because the 2-character prefix, 6 letters, 3 digits and the
        // 3-character " 获得" take 14 characters. Only the amount is coloured.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")),
                14,
                14 + payMoney.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        broastTv.setText(spannableString);
        // The next line appears after 2 to 5 seconds.
        broadcastDelay = random.nextInt(4) + 2;
        // The previous runnable is removed before a new one is posted, so exactly one tick is ever
        // pending.
        if (broadCastRunnable != null) {
            handler.removeCallbacks(broadCastRunnable);
        }
        broadCastRunnable = () -> {
            startBroadcastTicker();
        };
        handler.postDelayed(broadCastRunnable, broadcastDelay * 1000);
    }

    public static void startForResult(Activity activity, int checkReadDataCode) {
        if (isAlive) {
            return;
        }
        Intent intent = new Intent(activity, CheckinActivity2.class);
        // Passing true skips the new fetch in onCreate and lets the first LiveData value be used
        // directly.
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, checkReadDataCode);
    }

    /**
     * Opens the check-in page, which asks for the check-in info again.
     */
    public static void openCheckin(Activity activity) {
        // Leaves isLatestData at false, so the first LiveData delivery is skipped in favour of the
        // result of the new fetch.
        if (isAlive) {
            return;
        }
        Intent intent = new Intent(activity, CheckinActivity2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    private void updateNormalButton() {
        // With the normal check-in switched off, the button is hidden and has no click event.
        if (checkinInfo.isIscheckin()) {// 普通签到按钮是否显示
            // With the red-packet button shown, the normal button becomes a plain text link 2 dp
            // below it, and it is hidden when check-in is unavailable.
            if (displayRpBtn) {
                if (!isCheckinAvailable()) {
                    normalBtn.setVisibility(View.GONE);// 不可以签到的时候，隐藏掉普通签到按钮
                } else {// 可以签到
                    normalBtn.setBackground(null);
                    // The coin amount is added to the label only when it is positive.
                    if (checkinInfo.getCheckinFromGeneral() > 0) {
                        normalBtn.setText("普通签到" + "(" + checkinInfo.getCheckinFromGeneral() + "金币" + ")");
                    } else {
                        normalBtn.setText("普通签到");
                    }
                    normalBtn.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                    layoutParams.topMargin = DisplayUtils.dpToPx(this, 2.0f);// 修改上边距
                    normalBtn.setLayoutParams(layoutParams);
                }
            } else {
                // Without the red-packet button, this button takes its place: "more" art when
                // unavailable, pulsing art when available, and an 18 dp top margin.
                if (!isCheckinAvailable()) {// 不可以签到
                    normalBtn.setBackgroundResource(R.drawable.sign_more_btn);
                } else {// 可以签到
                    animScaleIn(normalBtn);
                    normalBtn.setBackgroundResource(R.drawable.normal_btn);
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                layoutParams.topMargin = DisplayUtils.dpToPx(this, 18.0f);// 修改上边距
                normalBtn.setLayoutParams(layoutParams);
                normalBtn.setVisibility(View.VISIBLE);
                normalBtn.setText(null); // 隐藏掉弹窗上的普通签到，按钮处理方式一样
            }
            // Click handling goes through the shared utility rather than a plain listener.
            QfqFunctionUtil.setClickEvent(normalBtn, this::onNormalClick);
        } else {
            normalBtn.setVisibility(View.GONE);
        }
    }

    // Check-In Days
    private void updateKeepDays(int days) {
        if (checkinInfo == null) {
            return;
        }
        // The coin labels are written before the day states.
        updateDayCoins();
        updateDayViews(days);
    }

    /**
     * 当签到状态发生变化，需要刷新签到倒计时文案
     */
    private void updateCountDown() {
        // Unavailable means the countdown is non-zero or no claims remain; see isCheckinAvailable.
        if (!isCheckinAvailable()) { //不可签到
            checkinInfoTv.setVisibility(View.VISIBLE);
            // No claims left today shows the come-back-tomorrow text with no timer. Otherwise a
            // timer counts down from the config's seconds.
            if (checkinInfo.getCheckinRemain() == 0) { // 可领取次数为0,说明当天已领取完毕
                checkinInfoTv.setText("明日再来吧");
            } else {
                // 不可以签到，则显示下次签到倒计时
                checkinInfoTv.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration(checkinInfo.getCheckinCountdown()));
                // An earlier timer is cancelled first, so a refresh never leaves two timers
                // writing the same text.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The countdown is in seconds, so it is scaled to milliseconds, with a 1-second
                // tick. Example: 90 gives a 90000 ms timer.
                countDownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        checkinInfoTv.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroes the countdown in the config so the refresh sees check-in as
                        // available and redraws the whole page.
                        checkinInfo.setCheckinCountdown(0);
                        refreshCheckinView();
                    }
                };
                countDownTimer.start();
            }
        } else {
            checkinInfoTv.setVisibility(View.GONE);
        }
    }

    private void updateDayCoins() {
        // Update Day Coins
        if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() == 7) {
            setDayText(R.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
            setDayText(R.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
            setDayText(R.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
            setDayText(R.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
            setDayText(R.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
        }
    }

    /**
     * 上报签到页面数据
     *
     * @param coin  签到获取到的金币数
     * @param event 签到页面的事件
     */
    private void sendCheckinStatistics(int coin, String event) {
        // Reads checkinInfo unguarded, so every caller runs after a config has been accepted.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.getCheckinTimes())
                .params("continuous_checkin_days", checkinInfo.getCheckinKeepDays())
                .params("account_coins", UserCenter.getInstance().getCoin())
                .params("windows_type", checkinInfo.getCheckinCountdown() != 0 ? "不可签到" : "可签到");

        // The coin count is sent only when non-zero, so view and click events omit it.
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }

        statistics.send();
    }

    public boolean isCheckinAvailable() {
        // A null config counts as unavailable. Otherwise both a zero countdown and at least one
        // remaining claim are needed.
        return checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
    }
}
