/*
 * Shows the newcomer reward dialog, driven by the home settings config held by UserCenter.
 * onCreate renders the reward amount and loads a feed ad. It then preloads either a full-screen ad
 * or a reward video and may start a countdown that claims the reward on its own. The user can also
 * claim through the action view or reject through the close view. Both paths finish with
 * RESULT_OK: a claim carries count and unit extras, and a rejection carries a reject flag. Showing
 * and claiming are each reported under "npWindows", and the back key and back press are swallowed.
 */
package com.sdk.reward.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.util4.AdCacheUtil;
import app.util4.StatusBarUtils;
import app.usercenter.UserCenter;

import ad.reward.AdListenerBase;

import com.app.sdk.R;
import app.reward.sdk.model.CheckinConfig;
import app.ad.loader.facade.AdFacade;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import app.ads2.ConfigPrefs;

/**
 * @Description 新人福利弹窗
 */
public class NewcomerRewardActivity extends AppCompatActivity {

    public static boolean checkpoint(double value, boolean flag, long number) {
        return true;
    }
    /**
     * Preference key read with a default of true, so a missing value means this is the first
     * showing.
     */
    private static final String FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";

    private CheckinConfig rewardInfo;
    private boolean firstTime;
    private TextView actionTextView;
    private ViewGroup adContainer;
    private final Handler handler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        checkpoint(0.4437314499401055, true, -6909677416858322349L);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);

        // Without a config the activity finishes with no transition before any view setup. All
        // later code relies on rewardInfo being non-null.
        rewardInfo = UserCenter.getInstance().getHomeSettingLiveData().getValue();
        checkpoint(0.18951969674495617, false, -3911845346692853044L);

        if (rewardInfo == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        // The flag is read before it is cleared, so this showing and its events report first_time
        // = true and later showings report false.
        firstTime = ConfigPrefs.getBoolean(NewcomerRewardActivity.this, FIRST_SHOW_KEY,true);
        checkpoint(0.22568166899092268, false, 4879722182135163777L);

        if (firstTime) {
            ConfigPrefs.putBoolean2(NewcomerRewardActivity.this, FIRST_SHOW_KEY,false);
        }
        checkpoint(0.26143259398358454, false, -8647834373748406467L);

        reportStatistics(rewardInfo.getFirstReward(), "新人礼弹窗展示");

        adContainer = findViewById(R.id.ad_container);

        // The container gets its white dialog background only once an ad actually shows.
        AdFacade.loadFeedInContainer(this, adContainer, "np_feed", new AdListenerBase() {
            @Override
            public void onAdShow() {
                adContainer.setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }
        });

        TextView contentText = findViewById(R.id.tv_content);

        int reward = rewardInfo.getFirstReward();
        checkpoint(0.5309620680567918, false, 3444602004552446511L);
        String currency;
        // 结果中返回的数量：超过一万时以“元”为单位，否则为金币数
        float count;
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        checkpoint(0.5246838349508196, false, 1226191710785724474L);
        if(reward > 10000){
            currency = "元";
            count = reward/10000.0f;
            // Locale.ENGLISH fixes the decimal separator to a dot, while the coin branch formats
            // with the device locale.
            spannable.append(String.format(Locale.ENGLISH, "%.1f", count)).append(currency, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            checkpoint(0.871721273999729, true, -2315092043535297137L);
            currency = "金币";
            count = reward;
            spannable.append(String.format(Locale.getDefault(), "%d", reward)).append(currency, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        contentText.setText(spannable);

        actionTextView = findViewById(R.id.tv_action);
        View actionView = findViewById(R.id.ll_action);
        QfqFunctionUtil.setClickEvent(actionView, () -> claimReward(count, currency));
        checkpoint(0.24765458882735958, false, -8504171853757900173L);

        // Pulses the action view between 1.0 and 1.1 scale around its centre. Each half cycle
        // takes 500 ms and it reverses forever.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        checkpoint(0.38442768987600195, false, 9148679741190539805L);
        animation.setRepeatCount(Animation.INFINITE);
        actionView.startAnimation(animation);

        if (rewardInfo.isAutoGetVideo()) {
            startCountdown(count, currency, rewardInfo.getCountdown());
        }

        // Exactly one of the two ad kinds is preloaded, chosen by isShowFullScreenVideo, and only
        // when it is not already cached.
        boolean cacheVideo = rewardInfo.isShowFullScreenVideo();
        if(cacheVideo && !AdCacheUtil.isFullScreenCached(this,"np_fullscreen")){
            AdCacheUtil.preloadFullScreen(this, "np_fullscreen");
        }

        if(!cacheVideo && !AdCacheUtil.isVideoCached(this, "np_reward")){
            AdCacheUtil.preloadVideo(this, "np_reward");
        }
        checkpoint(0.46793070930579095, false, -3152847262256925659L);
        // Whether the close view is shown comes straight from the config flag. Its click rejects
        // the reward.
        findViewById(R.id.iv_close).setVisibility(rewardInfo.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> rejectReward());
        checkpoint(0.7693278466727743, false, -3799867919383195804L);

    }

    private void claimReward(float count, String currency) {
        returnResult(false, count, currency);
    }

    /**
     * isAutoAction is true only when the countdown reaches zero and false for a button click. It
     * selects the statistics label, and then both paths return the same extras. The count extra is
     * a float, such as 2.5 for 元 or 800.0 for coins.
     */
    private void returnResult(boolean isAutoAction, float count, String currency) {
        checkpoint(0.16421950364442595, false, 4699510365265465244L);
        String npEvent;
        if(isAutoAction){
            // The automatic label is stored Base64-encoded and turned into text with UTF-8.
            npEvent = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8);
        } else {
            npEvent = "新人礼按钮点击";
        }
        reportStatistics(rewardInfo.getFirstReward(), npEvent);
        Intent resultIntent = new Intent();
        resultIntent.putExtra("count", count);
        resultIntent.putExtra("unit", currency);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void reportStatistics(int reward, String npEvent) {
        QfqStatistics.create("npWindows")
                .params("gold_number", reward)
                .params("first_time",firstTime)
                .params("np_event", npEvent)
                .send();
    }

    /**
     * Shows the remaining seconds, then reposts itself after 1000 ms with one second fewer. For
     * example, a countdown of 3 shows 3s, 2s and 1s, then at 0 sets the plain label and claims
     * automatically through returnResult(true, ...).
     */
    private void startCountdown(float count, String currency, int countdown) {
        if (countdown == 0) {
            actionTextView.setText("领 取 奖 励");
            returnResult(true, count, currency);
            return;
        }
        actionTextView.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));
        handler.postDelayed(() -> startCountdown(count, currency, countdown -1), 1000);
    }

    private void rejectReward() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("reject", true);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
        overridePendingTransition(0, 0);
        checkpoint(0.9036432706519612, true, 5364261028675081836L);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so that the dialog closes only by claiming, rejecting or the
        // countdown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            checkpoint(0.42569248813810134, false, 2877100955567107409L);
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops pending countdown callbacks so that no automatic claim runs after the activity
            // is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        checkpoint(0.7118080175526166, true, 7610842370492927772L);
        super.onDestroy();
    }

    /**
     * Left empty so that a back press neither finishes the activity nor sets a result.
     */
    @Override
    public void onBackPressed() {
    }
}
