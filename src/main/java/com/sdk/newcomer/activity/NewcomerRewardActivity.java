/*
 * Shows the newcomer reward dialog and runs the claim flow from display to payout. initPage reads
 * the reward setting, formats the amount, wires the claim button and the optional countdown and
 * close button, and asks the config service for the feed setup. A claim, whether tapped or
 * triggered when the countdown ends or a feed ad shows, goes through throttleLoadVideo to
 * startClaimFlow, then either straight to claimReward or through a reward ad. claimReward calls
 * the Home/DoFirst endpoint and opens a result screen. The shared handler carries the countdown
 * ticks, the close-button reveal and the delayed ad, and clearing it cancels all three.
 */
package com.sdk.newcomer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import com.app.newcomer.R;
import promotion.module.newcomer.manager.CheckinManager;
import com.sdk.pub.widget.feed.NativeFeedAdView;
import com.sdk.pub.widget.feed.FeedAdView;
import com.app.base.ui.activity.BaseActivity2;

import org.json.JSONObject;

import ads.AdEventForwarder;

import app.ads5.DataCallback;
import app.ads5.AdListener;

import app.checkin.CheckinConfig;

import app.service.NetworkService;
import app.service.ServiceManager;

import app.display.RequestBuilder;
import app.display.ToastUtil;

import app.reward.AdCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import app.ads2.ConfigPrefs;

public class NewcomerRewardActivity extends BaseActivity2 {

    /**
     * Newcomer setting from CheckinManager; initPage finishes the activity when it is null, so the
     * other methods only run with it set.
     */
    private CheckinConfig rewardData;
    private LinearLayout rewardLayout;
    /**
     * Seconds left on the automatic claim countdown; it is only set when isAutoGetVideo is on.
     */
    private int countdown;
    private ImageView closeButton;
    /**
     * True only the first time the dialog is shown on this device, read from MMKV and sent with
     * each statistics event.
     */
    private boolean firstShow;
    /**
     * Set when a feed ad shows in auto mode; the next countdown tick then stops counting and
     * starts the claim.
     */
    private boolean videoShown;

    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    private void requestCloseInteraction() {
        // Clears every pending handler task, including the countdown ticks and any delayed reward
        // ad.
        handler.removeCallbacksAndMessages(null);
        ServiceManager.getAdService().showAdDraw(
                new AdCallback(activityRef.get()).setAdCode("np_close_newinteraction"),
                new AdEventForwarder(this)
        );
    }

    private void closeWithoutReward(boolean skipReward) {
        dismissDialog(false);
        finish();
    }

    private void setupFeed(JSONObject remoteConfig) {
        // The remote "isNativefeed" flag picks the native feed view; otherwise the regular feed
        // view is shown.
        if (remoteConfig != null && remoteConfig.optBoolean("isNativefeed")) {
            final NativeFeedAdView nativeFeed = findViewById(R.id.qfq_native_feed);
            if (nativeFeed != null) {
                nativeFeed.setListener(new AdListener() {
                    @Override
                    public void onAdShow() {
                        if (rewardData.isAutoGetVideo) videoShown = true;
                    }

                    @Override
                    public void onError(int code, String message) {
                        // A failed native ad hides its view rather than leaving an empty slot.
                        nativeFeed.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded(boolean loaded) {
                    }
                });
                nativeFeed.loadAd();
            }
        } else {
            FeedAdView feed = findViewById(R.id.qfq_feed);
            if (feed != null) {
                if (rewardData.isAutoGetVideo) {
                    feed.setListener(new AdListener() {
                        @Override
                        public void onAdShow() {
                            videoShown = true;
                        }

                        @Override
                        public void onAdLoaded(boolean loaded) {
                        }
                    });
                }
                feed.setVisibility(View.VISIBLE);
                feed.loadAd();
            }
        }

        // Uses the same mode checks as startClaimFlow and showRewardAd, so the feed service is
        // called with the ad code the claim will use.
        if (rewardData.isNpDisabled()) {
            ServiceManager.getFeedService().showFeed(activityRef.get(), "np_award_feed");
        } else if (rewardData.isNpVideoSecond()) {
            ServiceManager.getFeedService().showFullscreen(activityRef.get(), "np_fullscreen");
        } else {
            ServiceManager.getFeedService().showReward(activityRef.get(), "np_reward");
        }
    }

    private void onRewardButtonClick(int coinAmount, final float amount, final String unit) {
        String eventName = "新人礼按钮点击";
        // When the countdown has run out, the automatic claim is logged under a different event
        // name from a manual tap.
        if (rewardData.isAutoGetVideo && countdown <= 0) {
            eventName = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"));
        }

        logReward(coinAmount, eventName);
        throttleLoadVideo(amount, unit);
    }

    private void throttleLoadVideo(final float amount, final String unit) {
        // Stops the countdown and the pending close-button reveal before claiming, so a tap during
        // the countdown does not also fire an automatic claim later.
        handler.removeCallbacksAndMessages(null);

        // The claim is keyed as "newcomer_load_video" with an 800 ms window in
        // QfqFunctionUtil.throttle.
        QfqFunctionUtil.throttle("newcomer_load_video", () -> startClaimFlow(amount, unit), 800);
    }

    private void startClaimFlow(final float amount, final String unit) {
        // Disables the claim button so a second tap cannot start another claim while this one
        // runs.
        rewardLayout.setClickable(false);

        if (closeButton != null) {
            closeButton.setVisibility(View.GONE);
        }

        // With ads disabled the reward is claimed at once as if an ad had completed.
        if (rewardData.isNpDisabled()) {
            claimReward(true, amount, unit);
        } else {
            // The reward ad is scheduled 2 s ahead, and the video screen opens immediately in the
            // meantime.
            handler.postDelayed(() -> showRewardAd(amount, unit), 2000);

            Intent intent = new Intent(NewcomerRewardActivity.this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Shows the amount with a sign and unit, e.g. 1.5 and "元" become "+1.5元".
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", amount, unit));
            startActivity(intent);
        }
    }

    private void showRewardAd(float amount, final String unit) {
        boolean fullscreen = rewardData.isNpVideoSecond();
        final String adCode = fullscreen ? "np_fullscreen" : "np_reward";

        ServiceManager.getAdService().showAdExpress(
                new AdCallback(activityRef.get()).setAdCode(adCode).setFullscreen(fullscreen).setShowLoading(false),
                new DataCallback() {
                    @Override
                    public void onResponse(boolean completed, String adResultId) {
                        // An ad that was not completed goes to claimReward with false, which
                        // closes without paying.
                        claimReward(completed, amount, unit);

                        ServiceManager.getStateService().report("npVideo", adResultId, null);
                    }

                    @Override
                    public void onAdShow(String ecpm) {
                        ServiceManager.getFeedService().showFeed(activityRef.get(), "np_award_feed");
                    }
                });
    }

    private void claimReward(final boolean completed, final float amount, final String unit) {
        // Registers showCheckinFeed so a check-in feed is requested on both the paid path and the
        // unpaid path.
        ServiceManager.getConfigService().addCallback(NewcomerRewardActivity.this::showCheckinFeed);

        if (completed) {
            RequestBuilder.getTo(ServiceManager.getSplashService().getBaseUrl(), "Home/DoFirst").request(new NetworkService.ResponseCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getResponseType() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject result) {
                    Intent intent;
                    // Picks the result screen class by whether check-in is enabled, matching the
                    // layout choice in getLayoutId.
                    if (CheckinManager.getInstance().isCheckinEnabled()) {
                        intent = new Intent(activityRef.get(), com.app.newcomer.ui.dialog.NewcomerRewardResultActivity.class);
                    } else {
                        intent = new Intent(activityRef.get(), NewcomerRewardResultActivity.class);
                    }

                    intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", amount));
                    intent.putExtra("unit", unit);

                    startActivity(intent);

                    // The logged gold_number comes from the server response, not from the local
                    // setting.
                    QfqStatistics.create("npWindows")
                            .params("gold_number", result.optInt("coin"))
                            .params("first_time", firstShow)
                            .params("np_event", "新人礼完成")
                            .send();
                }

                @Override
                public void onError(String error) {
                    dismissDialog(false);
                }

                // Finishes on every request outcome, whether it succeeded or failed.
                @Override
                public void onFinish(boolean success) {
                    finish();
                }
            });
        } else {
            dismissDialog(false);
            finish();
        }
    }

    private void showCheckinFeed(JSONObject t) {
        if (t != null && t.optBoolean("isNativefeed")) {
            ServiceManager.getFeedService().showCheckinNative(activityRef.get(), "checkin_nativiefeed");
        } else {
            ServiceManager.getFeedService().showFeed(activityRef.get(), "checkin_newfeed");
        }
    }

    private void logReward(int coin, String event) {
        QfqStatistics.create("npWindows")
                .params("gold_number", coin)
                .params("first_time", firstShow)
                .params("np_event", event)
                .send();
    }

    /**
     * Every call in this class passes false, so the newcomer alarm is always scheduled before the
     * check-in attempt.
     */
    private void dismissDialog(boolean permanent) {
        if (!permanent) {
            CheckinManager.getInstance().scheduleNewcomerAlarm();
        }

        CheckinManager.getInstance().tryShowCheckin(activityRef.get());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and onBackPressed does nothing, so the dialog can only close
        // through the claim or close-button flows.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        rewardData = CheckinManager.getInstance().getSetting();
        if (rewardData == null) {
            ToastUtil.showToast("数据初始化中");
            finish();
            return;
        }

        int coinAmount = rewardData.firstReward;

        // Defaults to true, then writes false, so only the first display reports first_time as
        // true.
        this.firstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (firstShow) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }

        logReward(coinAmount, "新人礼弹窗展示");

        String unitText;
        float amount;
        String formattedValue;
        // Amounts above 10000 are shown divided by 10000 with one decimal, e.g. 15000 becomes
        // "1.5" with "元". Amounts of 10000 or less stay whole coins, e.g. 10000 becomes "10000"
        // with "金币".
        if (coinAmount > 10000) {
            amount = ((float) coinAmount) / 10000;
            unitText = "元";
            formattedValue = String.format(Locale.getDefault(), "%.1f", amount);
        } else {
            amount = coinAmount;
            unitText = "金币";
            formattedValue = String.format(Locale.getDefault(), "%d", coinAmount);
        }

        setTextViewText(R.id.tv_money, formattedValue);
        setTextViewText(R.id.tv_unit, unitText);

        QfqFunctionUtil.setClickEvent(rewardLayout = findViewById(R.id.ll_countdown), () -> onRewardButtonClick(coinAmount, amount, unitText));

        View videoIcon = findViewById(R.id.iv_countdown_video);
        // The video icon is hidden when ads are disabled, because the claim then pays without an
        // ad.
        videoIcon.setVisibility(rewardData.isNpDisabled() ? View.GONE : View.VISIBLE);

        CheckinConfig config = rewardData;

        if (config.isAutoGetVideo) {
            countdown = rewardData.getNpCountdownSeconds();

            // Ticks once per second; claims automatically when the countdown ends or an ad was shown
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Ticks first at once and then each second, e.g. 3 shows 3, 2 and 1, then
                    // shows 0 and claims about 3 s later. A shown feed ad ends the ticking early.
                    if (countdown > 0 && !videoShown) {
                        setTextViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdown));
                        countdown--;
                        handler.postDelayed(this::run, 1000);
                    } else {
                        // Negative counts are shown as 0.
                        setTextViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdown < 0 ? 0 : countdown));
                        throttleLoadVideo(amount, unitText);
                    }
                }
            });
        } else {
            setTextViewText(R.id.tv_countdown, "领取奖励");
        }

        if (config.isNpCloseBtn) {
            closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, this::requestCloseInteraction);
            // The close button is revealed 2 s after opening; a claim that starts sooner clears
            // this task, so the button stays hidden.
            handler.postDelayed(this::showCloseButton, 2000);
        }

        ServiceManager.getConfigService().addCallback(NewcomerRewardActivity.this::setupFeed);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        // Chooses the dialog layout by whether check-in is enabled.
        return CheckinManager.getInstance().isCheckinEnabled() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public void onClose(boolean skipReward) {
        // Public entry that closes the dialog without a payout.
        closeWithoutReward(skipReward);
    }
}
