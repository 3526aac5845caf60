/*
 * Shows a granted reward amount and unit on the check-in result layout and holds the collect
 * button back behind a short countdown before the user can leave. Leaving goes straight to finish.
 * When the check-in setting's close-ad flag is set, it goes through a reward ad instead, whose
 * result closes the page either way. finish is overridden so every finish call also reschedules
 * the check-in through CheckinManager.
 */
package com.sdk.newcomer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import promotion.module.newcomer.manager.CheckinManager;
import com.sdk.newcomer.R;
import com.sdk.pub.widget.feed.FeedAdView;
import com.app.base.ui.activity.BaseActivity2;

import ads.ResponseForwarder;

import app.service.ServiceManager;

import app.reward.AdCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardCoinActivity extends BaseActivity2 {

    /**
     * Seconds left before the collect button works; decremented by the countdown runnable on the
     * UI thread.
     */
    private int countdownSeconds;

    /**
     * Amount and unit arrive already formatted as strings, e.g. 2.5 and 元 from
     * CheckinResultActivity.
     */
    public static void launch(Activity activity, String rewardCount, String rewardUnit) {
        activity.startActivity(new Intent(activity, RewardCoinActivity.class)
                .putExtra("rewardCount", rewardCount)
                .putExtra("rewardUnit", rewardUnit));
    }

    /**
     * Launcher for amounts counted in coins.
     */
    public static void showCoinReward(Activity activity, String rewardCount) {
        launch(activity, rewardCount, "金币");
    }

    @Override
    public void finish() {
        super.finish();
        CheckinManager.getInstance().rescheduleCheckin();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Intent getIntent = getIntent();
        String rewardCount = getIntent.getStringExtra("rewardCount");
        String rewardUnit = getIntent.getStringExtra("rewardUnit");
        boolean isCloseAD = CheckinManager.getInstance().getSetting().checkinCloseAD;
        // launch never puts a countdown extra, so pages it starts wait the default 1 second. A
        // value of 0 or less skips the countdown block, and this code then never gives the action
        // button a click listener.
        countdownSeconds = getIntent.getIntExtra("countdown", 1);

        setTextViewText(R.id.tv_title, "获得奖励");
        setTextViewText(R.id.tv_money, rewardCount);
        setTextViewText(R.id.tv_unit, rewardUnit);

        setTextViewText(R.id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getStateService().getCoins(),
                ServiceManager.getStateService().getYuanValue()));

        ImageView actionBtn = findViewById(R.id.btn_action);

        if (countdownSeconds > 0) {
            TextView tvCountDown = findViewById(R.id.tv_countdown);
            tvCountDown.setVisibility(View.VISIBLE);
            // Ticks once per second; when done, the collect button and close icon become usable
            tvCountDown.post(new Runnable() {
                @Override
                public void run() {
                    // With the default of 1, the first pass shows 1s, drops the count to 0 and
                    // reposts; the pass a second later takes the else branch.
                    if (countdownSeconds > 0) {
                        tvCountDown.setText(String.format("红包到账中(%ds)", countdownSeconds));
                        countdownSeconds--;
                        // this::run reposts the same runnable, so the loop keeps its only state in
                        // countdownSeconds.
                        handler.postDelayed(this::run, 1000);
                    } else {
                        actionBtn.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(actionBtn, () -> {
                            // Under the close-ad setting the collect button plays a reward ad
                            // first and closes the page when its result arrives, whether it
                            // succeeded or not.
                            if (isCloseAD) {
                                ServiceManager.getAdService().showAdReward(new AdCallback(activityRef.get())
                                        .setAdCode("checkin_close_fullscreen")
                                        .setShowLoading(false), new ResponseForwarder(this::onAdResult));
                            } else {
                                finish();
                            }
                        });
                        tvCountDown.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                private void finishActivity(boolean success, String msg) {
                    finish();
                }

                public void onAdResult(boolean success, String msg) {
                    finishActivity(success, msg);
                }
            });
        }

        // The close icon acts exactly like the action button, so it follows the same choice
        // between the ad and finish.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), actionBtn::performClick);
        ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode("checkin_result_feed");

        // The close-ad setting also plays a fullscreen ad as soon as the page opens.
        if (isCloseAD) {
            ServiceManager.getRewardService().showFullscreenAd(activityRef.get(), "checkin_close_fullscreen");
        }
    }

}
