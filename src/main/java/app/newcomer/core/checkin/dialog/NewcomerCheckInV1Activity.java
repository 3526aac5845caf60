/*
 * Drives a seven-day newcomer check-in dialog on top of state inherited from
 * NewcomerCheckInActivity (checkInData, handler, countdownTask, paused, hasContinuousStreak).
 * refreshDayViews looks up the two buttons, starts the rotating broadcast line and styles each
 * button, and may arm a five-step auto check-in countdown. A tap or timeout leads either to a
 * plain check-in or, for the red-packet button, to an ad plus a reward-video screen before
 * requestCheckIn. onCheckInSuccess then opens a result popup whose "double" choice shows another
 * ad and calls Charge/MultipleDo. Timeouts that fire while paused are retried in onResume, and
 * exits go through finish, which clears the check-in cache.
 */
package app.newcomer.core.checkin.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;
import java.util.Random;

import app.newcomer.core.R;
import com.sdk.newcomer.activity.VideoRewardActivity;
import com.app.newcomer.ui.dialog.CheckinResultActivity;
import app.client.main.ui.activity.NewcomerCheckInActivity;

import org.json.JSONObject;

import app.ads5.CallbackUtils;
import app.ads5.DataCallback;

import app.checkin.CheckinConfig;

import app.service.AdService;
import app.service.NetworkService;
import app.service.ResponseHelperKt;
import app.service.ServiceManager;

import app.display.DisplayUtils;
import app.display.RequestBuilder;
import app.display.ToastUtil;

import app.reward.AdCallback;
import app.reward.RewardPopupConfig;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckInV1Activity extends NewcomerCheckInActivity {
    /**
     * Both buttons are looked up in refreshDayViews, so refreshViews and the refresh helpers need
     * refreshDayViews to have run first.
     */
    private Button normalButton;
    private ImageButton redPacketButton;
    /**
     * Holds the broadcast runnable that is pending, so showFakeWinner can remove it before posting
     * a new one and only one rotation stays queued.
     */
    private Runnable fakeWinnerTask;
    /**
     * Seconds until the next broadcast change, drawn from 2 to 5 on each rotation.
     */
    private int flipInterval;

    /**
     * Does nothing while the static isActive flag is set, so a second dialog is not stacked on an
     * open one; isLatestData travels as an extra, and the no-animation flag suppresses the window
     * transition.
     */
    public static void launch(Activity activity, boolean isLatestData) {
        if (NewcomerCheckInActivity.isActive) {
            return;
        }
        Intent intent = new Intent(activity, NewcomerCheckInV1Activity.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    public void finish() {
        // Runs before super.finish, so each path that closes the dialog through finish clears the
        // check-in cache, including ad failures, errors and popup dismissals.
        clearCheckInCache();
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A timeout that fired while paused only set hasContinuousStreak; this replays it as a
        // timeout check-in on the button that is currently shown. The flag is cleared inside the
        // check-in methods.
        if (!paused && hasContinuousStreak) {
            String message = "checkin onresue isDisplayRPBtn:" + checkInData.isDisplayRPBtn;
            if (checkInData.isDisplayRPBtn) {
                checkInRedPacket(true);
            } else {
                checkInNormal(true);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void onDataReady() {
    }

    @Override
    public void setDayReward(int dayIndex, int rewardAmount) {
        // dayIndex is 1-based (1 to 7) and indexes dayViews at dayIndex - 1. Days 3 and 7 use
        // special backgrounds and get no coin text.
        View view = dayViews[dayIndex - 1];
        TextView tvDayTitle = view.findViewById(R.id.tv_day_title);
        ImageView ivDayBg = view.findViewById(R.id.iv_day_bg);
        boolean isLastDay = dayIndex == 7;
        if (dayIndex != 3 && dayIndex != 7) {
            TextView tvDayCoin = view.findViewById(R.id.tv_day_coin);
            tvDayCoin.setText(String.valueOf(rewardAmount));
        }
        // Any day other than the current one, or the current day once checkinRemain is 0 or less,
        // takes the static branch. Example with currentDay 4: day 5 is orange "第5天", and days 1 to
        // 4 are gray "已领取" when no check-ins remain.
        if (dayIndex != checkInData.currentDay || checkInData.checkinRemain <= 0) {
            // Only days after currentDay count as upcoming, so the current day with nothing left
            // falls to the gray, claimed branch.
            if (dayIndex > checkInData.currentDay) {
                tvDayTitle.setText(String.format("第%d天", dayIndex));
                tvDayTitle.setBackgroundResource(isLastDay
                        ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                        : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
                ivDayBg.setImageResource(dayIndex == 7
                        ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                        : (dayIndex == 3
                        ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                        : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
            } else {
                tvDayTitle.setText("已领取");
                tvDayTitle.setBackgroundResource(isLastDay
                        ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                        : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
                ivDayBg.setImageResource(dayIndex == 7
                        ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray
                        : (dayIndex == 3
                        ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray
                        : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark));
            }
        } else {
            // Only the current day with remaining check-ins gets the green label showing the
            // remaining count and the looping Lottie highlight.
            tvDayTitle.setBackgroundResource(isLastDay
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            tvDayTitle.setText("可领" + checkInData.checkinRemain + "次");
            LottieAnimationView lottieView = view.findViewById(R.id.lv_day);
            // The animation is started only when isAnimating() is false, so repeated refreshes do not
            // restart it.
            if (!lottieView.isAnimating()) {
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                lottieView.setRepeatCount(ValueAnimator.INFINITE);
            }
            ivDayBg.setImageResource(isLastDay
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : (dayIndex == 3
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        }
    }

    @Override
    public void setupDayViews() {
        super.setupDayViews();
        TextView tvCheckInInfo = findViewById(R.id.tv_check_in_info);
        // The value is multiplied by 1000 below, so it is treated as a number of seconds.
        long remainingMs = checkInData.checkinCountdown;
        // No wait and check-ins left means the user can check in now, so the info line is hidden.
        if (remainingMs <= 0L && checkInData.checkinRemain > 0) {
            tvCheckInInfo.setVisibility(View.GONE);
            return;
        }
        tvCheckInInfo.setVisibility(View.VISIBLE);
        // Reached with a pending countdown or with no check-ins left; the latter shows the
        // come-back-tomorrow text and starts no timer.
        if (checkInData.checkinRemain <= 0) {
            tvCheckInInfo.setText("明日再来吧");
            return;
        }
        // Cancels an earlier timer so repeated setups don't leave several timers writing to the
        // same TextView.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Example: 60 gives 60300 ms; the first tick arrives with about 60300 ms left and passes
        // 60 seconds to formatCountdown.
        countdownTimer = new CountDownTimer(remainingMs * 1000 + 300, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) millisUntilFinished / 1000;
                tvCheckInInfo.setText("距离下次签到：" + formatCountdown(seconds));
            }

            @Override
            public void onFinish() {
                // Zeroing the countdown lets the next setupDayViews hide the info line.
                // refreshViews itself only updates the two buttons, not the day tiles.
                checkInData.checkinCountdown = 0L;
                refreshViews();
            }
        };
        countdownTimer.start();
    }

    @Override
    public void refreshDayViews() {
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        showFakeWinner();
        refreshViews();
    }

    private void refreshViews() {
        refreshRedPacketButton();
        refreshNormalButton();
    }

    private void refreshRedPacketButton() {
        // With no red-packet button, check-in is handled only by the normal button.
        if (!checkInData.isDisplayRPBtn) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        if (checkInData.isCheckinAvailable()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            // Uses currentDay as the countdown counter. The task runs at once and decrements 5
            // down to 0 once per second, and the sixth run, about 5 seconds in, checks in as a
            // timeout. It fires earlier when adShown is true.
            if (checkInData.isautocheckin) {
                // Counts down once per second, then checks in automatically
                currentDay = 5;
                countdownTask = () -> {
                    if (currentDay <= 0 || adShown) {
                        checkInRedPacket(true);
                    } else {
                        currentDay--;
                        handler.postDelayed(countdownTask, 1000);
                    }
                };
                handler.post(countdownTask);
            }
        } else {
            // When no check-in is available the same button shows the "more" image; a tap then
            // tracks the event and closes the dialog.
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        // The click handler is set on every refresh whether or not check-in is available;
        // checkInRedPacket decides what a tap does.
        QfqFunctionUtil.setClickEvent(redPacketButton, () -> onRedPacketClick());
        redPacketButton.setVisibility(View.VISIBLE);
    }

    private void refreshNormalButton() {
        // Hidden when check-in is disabled, or when the red-packet button is shown and nothing can
        // be claimed, since that button then offers the "more" action alone.
        if (!checkInData.ischeckin || (checkInData.isDisplayRPBtn && !checkInData.isCheckinAvailable())) {
            normalButton.setVisibility(View.GONE);
            return;
        }
        // Beside the red-packet button the normal button is a plain text link with no background,
        // showing the general reward when positive, e.g. "普通签到(50金币)".
        if (checkInData.isDisplayRPBtn) {
            normalButton.setBackground(null);
            int reward = checkInData.checkinFromGeneral;
            if (reward > 0) {
                normalButton.setText(String.format("普通签到(%d金币)", reward));
            } else {
                normalButton.setText("普通签到");
            }
        } else {
            if (!checkInData.isCheckinAvailable()) {
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                // The same five-step auto check-in as the red-packet button. It only runs when the
                // red-packet button is hidden, so the two branches never both arm countdownTask in
                // one refresh.
                if (checkInData.isautocheckin) {
                    // Counts down once per second, then checks in automatically
                    currentDay = 5;
                    countdownTask = () -> {
                        if (currentDay <= 0 || adShown) {
                            checkInNormal(true);
                        } else {
                            currentDay--;
                            handler.postDelayed(countdownTask, 1000);
                        }
                    };
                    handler.post(countdownTask);
                }
            }
            normalButton.setText(null);
        }
        // The cast assumes the button's parent is a LinearLayout. The top margin is 2 dp under the
        // red-packet button and 18 dp when the button stands alone.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        params.topMargin = DisplayUtils.dp2px(this, checkInData.isDisplayRPBtn ? 2 : 18);
        normalButton.setLayoutParams(params);
        normalButton.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(normalButton, () -> onNormalButtonClick());
    }

    // Rotating broadcast line with a randomly generated name and amount
    private void showFakeWinner() {
        // The name is six letters from 'a' to 'z', since 97 plus a value below 26 is truncated to
        // a char. num is from 100 to 998, and probability is from 0 to 99.
        Random random = new Random();
        StringBuilder nameBuilder = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            nameBuilder.append((char) (97 + Math.random() * 26));
        }
        int num = random.nextInt(899) + 100;
        int probability = random.nextInt(100);
        String amount;
        // Integer buckets: 0–15 gives "6" (16 values), 16–23 "5.25", 24–32 "4.12", 33–41 "3.88",
        // 42–61 "2.16" (20), 62–70 "2.24", 71–80 "1.88" and 81–99 "1" (19).
        if (probability <= 15) {
            amount = "6";
        } else {
            double dProb = probability;
            if (dProb <= 23.75) {
                amount = "5.25";
            } else if (dProb <= 32.5) {
                amount = "4.12";
            } else if (dProb <= 41.25) {
                amount = "3.88";
            } else if (dProb <= 61.25) {
                amount = "2.16";
            } else if (dProb <= 70) {
                amount = "2.24";
            } else if (dProb <= 80) {
                amount = "1.88";
            } else {
                amount = "1";
            }
        }
        String text = "趣友" + nameBuilder + num + " 获得" + amount + "元红包";
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        // The offset is 2 + 6 + 3 + 3 = 14, because num always has three digits, so the colour
        // span covers exactly the amount text.
        int startIndex = "趣友".length() + nameBuilder.length() + String.valueOf(num).length() + " 获得".length();
        spannable.setSpan(span, startIndex, startIndex + amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextViewText(R.id.broastTv, spannable);
        flipInterval = random.nextInt(4) + 2;
        if (fakeWinnerTask != null) {
            handler.removeCallbacks(fakeWinnerTask);
        }
        // Reposts itself every 2 to 5 seconds; the earlier pending task is removed first so the
        // chain stays single.
        fakeWinnerTask = this::showFakeWinner;
        handler.postDelayed(fakeWinnerTask, flipInterval * 1000L);
    }

    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }
        // Pulses the view around its centre between 100% and 110% scale and between full and 0.9
        // alpha, every 500 ms in reverse mode without end. clearAnimation stops any earlier pulse
        // before restarting it.
        ScaleAnimation scaleAnim = new ScaleAnimation(
                1.0F, 1.1F, 1.0F, 1.1F,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnim.setDuration(500);
        scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(Animation.REVERSE);
        scaleAnim.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnim = new AlphaAnimation(1.0F, 0.9F);
        alphaAnim.setDuration(500);
        alphaAnim.setRepeatCount(1);
        alphaAnim.setRepeatMode(Animation.REVERSE);
        alphaAnim.setRepeatCount(Animation.INFINITE);
        alphaAnim.setFillAfter(true);
        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(scaleAnim);
        animSet.addAnimation(alphaAnim);
        view.clearAnimation();
        view.startAnimation(animSet);
    }

    private void onNormalButtonClick() {
        checkInNormal(false);
    }

    private void checkInNormal(boolean isTimeout) {
        // While paused, a timeout only records hasContinuousStreak so onResume can replay it. A
        // paused tap is dropped.
        if (paused) {
            if (isTimeout) {
                hasContinuousStreak = true;
            }
            return;
        }
        hasContinuousStreak = false;
        // Stops the auto check-in countdown, so a manual tap and the timer cannot both trigger a
        // check-in.
        if (countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }
        if (!checkInData.isCheckinAvailable()) {
            finish();
            return;
        }
        // Preloads the feed ad that the result popup is configured with before handing off to the
        // inherited checkInSilently.
        ServiceManager.getInstance().preloadFeedAd(activityRef.get(), "checkin_result_feed");
        trackCheckInEvent(0, isTimeout ? "普通签到超时点击" : "普通签到点击");
        checkInSilently();
    }

    private void onRedPacketClick() {
        checkInRedPacket(false);
    }

    private void checkInRedPacket(boolean isTimeout) {
        if (paused) {
            if (isTimeout) {
                hasContinuousStreak = true;
            }
            return;
        }
        hasContinuousStreak = false;
        if (countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }
        // The same button has two roles: with a check-in available it starts the ad flow, and
        // otherwise it is the "earn more coins" exit.
        if (checkInData.isCheckinAvailable()) {
            trackCheckInEvent(0, "红包签到点击");
            checkInRedPacketThrottled();
        } else {
            trackCheckInEvent(0, "赚取更多金币点击");
            finish();
        }
    }

    private void checkInRedPacketThrottled() {
        // doCheckIn is passed to QfqFunctionUtil.throttle under the key "doCheckInPacket" with a
        // 2000 ms window.
        QfqFunctionUtil.throttle("doCheckInPacket", this::doCheckIn, 2000L);
    }

    private void doCheckIn() {
        // With no video required, the check-in is requested directly and no ad is shown.
        if (checkInData.isCheckVideoNone()) {
            ServiceManager.getInstance().preloadFeedAd(activityRef.get(), "checkin_multiple_feed");
            requestCheckIn(false, false, null);
        } else {
            // A rewarded video earlier selects the fullscreen ad slot; otherwise the reward ad
            // slot is used. The ad is shown 2 seconds after the preload starts, while
            // VideoRewardActivity is opened at once.
            boolean hasVideoRewarded = checkInData.isCheckVideoRewarded();
            String adPosId = hasVideoRewarded ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            if (hasVideoRewarded) {
                ServiceManager.getInstance().preloadFullscreenAd(activityRef.get(), adPosId);
            } else {
                ServiceManager.getInstance().preloadRewardAd(activityRef.get(), adPosId);
            }
            handler.postDelayed(() -> showMultipleAd(hasVideoRewarded, adPosId), 2000L);
            String amountText = "最高1元";
            // Days 3 and 7 have fixed cash texts. Other days read checkinCoinList at currentDay -
            // 1, and a coin value of 0 keeps the "最高1元" text.
            switch (checkInData.currentDay) {
                case 3:
                    amountText = "最高5元";
                    break;
                case 7:
                    amountText = "最高15元";
                    break;
                default:
                    // checkinCoinList must hold at least currentDay entries. Example: on day 4
                    // with 300 at index 3 the text becomes "最高300金币"; with 0 it stays "最高1元".
                    int rewardCoin = checkInData.checkinCoinList.get(checkInData.currentDay - 1);
                    if (rewardCoin > 0) {
                        amountText = String.format("最高%d金币", rewardCoin);
                    }
                    break;
            }
            Intent videoIntent = new Intent(activityRef.get(), VideoRewardActivity.class);
            videoIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            videoIntent.putExtra("data", amountText);
            startActivity(videoIntent);
        }
    }

    private void showMultipleAd(boolean isFullscreen, String code) {
        AdService adService = ServiceManager.getAdService();
        adService.showAdExpress(
                new AdCallback(activityRef.get()).setFullscreen(isFullscreen).setAdCode(code).setShowLoading(false),
                new DataCallback() {
                    @Override
                    public void onResponse(boolean success, String message) {
                        // On success the message from the ad callback is passed as the third
                        // argument of requestCheckIn. On failure the dialog closes with no
                        // check-in.
                        if (success) {
                            requestCheckIn(false, false, message);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onAdShow(String ecpm) {
                        // The video showing only preloads a feed ad and leaves the dialog open.
                        ServiceManager.getInstance().preloadFeedAd(activityRef.get(), "checkin_multiple_feed");
                    }

                    @Override
                    public void onClose() {
                        CallbackUtils.onClose(this);
                    }
                });
    }

    private void requestMultipleCharge(String dataCode, String adCode) {
        // Sends the reward key as "code" to Charge/MultipleDo and shows a result popup only when
        // the returned coin amount is positive.
        RequestBuilder
                .getTo(ServiceManager.getSplashService().getBaseUrl(), "Charge/MultipleDo")
                .addParam("code", dataCode)
                .request(new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        int coinAmount = 0;
                        if (response != null) {
                            coinAmount = response.optInt("coin");
                        }
                        if (coinAmount > 0) {
                            String formatted;
                            String unit;
                            // Amounts above 10000 are shown in yuan with one decimal, e.g. 25000
                            // becomes "2.5" 元. Exactly 10000 or less stays in coins, e.g. "10000"
                            // 金币.
                            if (coinAmount > 10000) {
                                formatted = String.format(Locale.getDefault(), "%.1f", coinAmount / 10000.0F);
                                unit = "元";
                            } else {
                                formatted = String.format(Locale.getDefault(), "%d", coinAmount);
                                unit = "金币";
                            }
                            Activity currentActivity = activityRef.get();
                            RewardPopupConfig rewardConfig = new RewardPopupConfig()
                                    .setTitle("获得奖励")
                                    .setRewardCount(formatted)
                                    .setRewardUnit(unit)
                                    .setAdCode(adCode)
                                    .setText1("奖励到账中")
                                    .setText2("收下奖励")
                                    .setTime(1)
                                    .setNoCache(true);
                            // Whatever the popup reports, the callback closes the check-in dialog.
                            CheckinResultActivity.launch(currentActivity,
                                    rewardConfig,
                                    getClassName(),
                                    dialogResult -> {
                                        finishAfterReward(dialogResult);
                                    });
                        } else {
                            // A null response or a coin value of 0 or less is reported as a failed
                            // reward and closes the dialog.
                            ToastUtil.showToast("奖励失败, 请稍后再试");
                            finish();
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                        finish();
                    }

                    private void finishAfterReward(String reason) {
                        finish();
                    }

                    @Override
                    public Class<JSONObject> getResponseType() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        ResponseHelperKt.onExtResponse(this, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        ResponseHelperKt.onFinish(this, success);
                    }
                });
    }

    /**
     * Only the "double" result starts the doubling flow, and the coin amount is tracked with it;
     * any other result closes the dialog.
     */
    private void onRewardChoice(String rewardData, int coinAmount, String choice) {
        if ("double".equals(choice)) {
            showDoubleRewardAd(rewardData);
            trackCheckInEvent(coinAmount, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    private void onDialogDismissed(String result) {
        finish();
    }

    private void showDoubleRewardAd(String rewardData) {
        boolean isSuccess;
        // Mirrors doCheckIn: with no video the charge is requested at once, and otherwise a
        // fullscreen or reward ad must succeed before the charge runs.
        if (checkInData.isCheckVideoNone()) {
            ServiceManager.getInstance().preloadFeedAd(activityRef.get(), "checkin_multiple_feed");
            requestMultipleCharge(rewardData, "checkin_multiple_feed");
        } else {
            isSuccess = checkInData.isCheckVideoRewarded();
            String adCode = isSuccess ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            AdService adService = ServiceManager.getAdService();
            adService.showAdExpress(new AdCallback(activityRef.get()).setFullscreen(isSuccess).setAdCode(adCode),
                    new DataCallback() {
                        @Override
                        public void onResponse(boolean success, String code) {
                            if (success) {
                                // Always passes "checkin_multiple_feed" as the popup ad code,
                                // whatever ad slot was shown.
                                requestMultipleCharge(rewardData, "checkin_multiple_feed");
                            } else {
                                ToastUtil.showToast("无效视频, 请稍后再试");
                                finish();
                            }
                        }

                        @Override
                        public void onAdShow(String ecpm) {
                            ServiceManager.getInstance().preloadFeedAd(activityRef.get(), "checkin_multiple_feed");
                        }

                        @Override
                        public void onClose() {
                            CallbackUtils.onClose(this);
                        }
                    });
        }
    }

    @Override
    public void onCheckInSuccess(boolean isReward, JSONObject jsonObject) {
        View parentLayout = findViewById(R.id.ll_parent);
        // INVISIBLE hides the dialog content but keeps its layout space while the result popup is
        // open.
        parentLayout.setVisibility(View.INVISIBLE);
        int coinAmount = jsonObject.optInt("coin");
        if (isReward) {
            // The reward key and multiple are read from the "mutiple" object; when it is missing
            // they default to "" and 0, and the popup still offers the doubling button.
            JSONObject doubleRewardInfo = jsonObject.optJSONObject("mutiple");
            String rewardKey = doubleRewardInfo != null ? doubleRewardInfo.optString("key") : "";
            int multipleCount = doubleRewardInfo != null ? doubleRewardInfo.optInt("mutiple") : 0;
            RewardPopupConfig doubleRewardConfig = new RewardPopupConfig()
                    .setTitle("获得奖励")
                    .setRewardCount(coinAmount)
                    .setAdCode("checkin_result_feed")
                    .setTopButtonText("奖励翻倍")
                    .setText1("奖励到账中")
                    .setText2("收下奖励")
                    .setTime(1)
                    .setMultipleCount(multipleCount)
                    .setClickType("double")
                    .setVideo(true)
                    .setNoCache(true);
            NewcomerCheckInV1Activity self = this;
            CheckinResultActivity.launch(self.activityRef.get(),
                    doubleRewardConfig,
                    self.getClassName(),
                    itemStr -> onRewardChoice(rewardKey, coinAmount, itemStr));
        } else {
            // The plain reward popup has no doubling option, and any result closes the dialog.
            RewardPopupConfig normalRewardConfig = new RewardPopupConfig()
                    .setTitle("获得奖励")
                    .setRewardCount(coinAmount)
                    .setAdCode("checkin_multiple_feed")
                    .setText1("奖励到账中")
                    .setText2("收下奖励")
                    .setTime(1)
                    .setNoCache(true);
            CheckinResultActivity.launch(activityRef.get(),
                    normalRewardConfig,
                    getClassName(),
                    itemStr -> onDialogDismissed(itemStr));
        }
    }

    /**
     * These static helpers let callers reach the instance's private charge request, its inherited
     * checkInData and the button refresh.
     */
    public static void startMultipleCharge(NewcomerCheckInV1Activity checkInActivity, String dataCode, String adCode) {
        checkInActivity.requestMultipleCharge(dataCode, adCode);
    }

    public static CheckinConfig getCheckInState(NewcomerCheckInV1Activity checkInActivity) {
        return checkInActivity.checkInData;
    }

    public static void refreshViewsFor(NewcomerCheckInV1Activity checkInActivity) {
        checkInActivity.refreshViews();
    }
}
