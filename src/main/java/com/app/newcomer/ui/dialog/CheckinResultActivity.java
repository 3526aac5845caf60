/*
 * Shows a check-in result dialog built from a JSON config passed as a string extra: a title, a
 * reward amount or description, a top button, a close icon and a feed ad. The back key is
 * swallowed, so the dialog ends only through requestClose or notifyClose, and both reach
 * sendResultAndFinish. When started through launch, the source key in the intent links this screen
 * to a callback held in CallbackRegistry, which receives the close data once. Closes without
 * multiplier data can first pass through a fullscreen reward ad when the check-in setting asks for
 * it.
 */
package com.app.newcomer.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads5.WebMessageListener;
import app.callback.CallbackRegistry;
import app.callback3.ResponseCallback;
import app.reward.AdCallback;
import app.reward.RewardPopupConfig;
import app.service.ServiceManager;

import promotion.module.newcomer.manager.CheckinManager;
import com.app.newcomer.R;
import com.sdk.pub.widget.feed.FeedAdView;
import com.app.base.ui.activity.BaseActivity2;

import org.json.JSONException;
import org.json.JSONObject;

import app.annotation.ExtraSource;

import vch.qqf.common.utils.QfqFunctionUtil;

// 签到结果
public class CheckinResultActivity extends BaseActivity2 {

    /**
     * Parsed intent config; it stays null after a parse failure, which makes initPage finish
     * before rendering.
     */
    private JSONObject model;

    /**
     * Copied from the check-in setting in renderContent; when true, requestClose may show the
     * fullscreen ad before finishing.
     */
    private boolean needCheckinClose;
    /**
     * Reset to 0 on each render; a value above 0 puts the top button in multiplier mode instead of
     * countdown mode.
     */
    private int multipleCount;
    private boolean closeVisible;
    /**
     * Seconds before closing is offered; the config's time field replaces the default of 3, and
     * countdown mode decrements it down to 0.
     */
    private int countdown = 3;
    private String closeText;
    private String closeText2;
    private String closeData;


    /**
     * No source extra is set, so sendResultAndFinish finds an empty key and invokes no registered
     * callback.
     */
    public static void startWithModel(Activity context, RewardPopupConfig model) {
        Intent intent = new Intent(context, CheckinResultActivity.class);
        intent.putExtra("ext_popwindow_model", model.toString());
        context.startActivity(intent);
    }


    /**
     * Goes straight to sendResultAndFinish, skipping the fullscreen-ad check that requestClose
     * makes.
     */
    public void notifyClose(String data, boolean bySelf, String extra) {
        closeWithMessage(data, bySelf, extra);
    }


    /**
     * Left empty so the back button cannot dismiss the dialog; onKeyDown also consumes
     * KEYCODE_BACK.
     */
    @Override
    public void onBackPressed() {
    }


    public static void launch(Activity activity, RewardPopupConfig dataConfig, String from, WebMessageListener callback) {
        // The callback is stored under the same key that is put in the intent, so
        // sendResultAndFinish can find it later.
        CallbackRegistry.register(from, callback);

        Intent intent = new Intent(activity, CheckinResultActivity.class);
        intent.putExtra("ext_popwindow_model", dataConfig.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPage(@Nullable @ExtraSource Bundle savedInstanceState) {
        try {
            model = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (model == null) {
            finish();
            return;
        }

        renderContent();
    }


    private void closeWithMessage(String data, boolean bySelf, String extra) {
        sendResultAndFinish(data);
    }

    private void requestClose(String closeData) {
        // For example, the close icon passes "" and takes this branch; the top button with data
        // "x" and multipleCount 2 skips it and finishes at once.
        if (TextUtils.isEmpty(closeData) || multipleCount <= 0) {
            // 关闭前先展示全屏广告
            if (needCheckinClose) {
                // Returns without finishing here, so the activity stays open while the ad is
                // shown.
                ServiceManager.getAdService().showAdReward(
                        new AdCallback(this.activityRef.get())
                                .setAdCode("checkin_close_fullscreen")
                                .setEnabled(false),
                        new ResponseCallback(this, closeData));
                return;
            }
        }
        sendResultAndFinish(closeData);
    }

    private void sendResultAndFinish(String data) {
        String from = "";
        if (getIntent() != null) {
            from = getIntent().getStringExtra("ext_popwindow_from");
        }
        // Without a source key there is no callback to notify, and the activity just finishes.
        if (!TextUtils.isEmpty(from)) {
            CallbackRegistry.invokeAndRemove(from, data);
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public void renderContent() {
        if (CheckinManager.getInstance() != null
                && CheckinManager.getInstance().getSetting() != null) {
            needCheckinClose = CheckinManager.getInstance().getSetting().checkinCloseAD;
        }

        TextView text = findViewById(R.id.tv_positive_text);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        View ivClose = findViewById(R.id.iv_close);

        setTextViewText(R.id.tv_title, model.optString("title", "恭喜获得"));

        JSONObject topCloseButton = model.optJSONObject("topCloseButton");
        if (topCloseButton == null) {
            // Falls back to the older closeButton key when topCloseButton is absent.
            topCloseButton = model.optJSONObject("closeButton");
        }
        if (topCloseButton != null) {
            countdown = topCloseButton.optInt("time", 3);
            closeVisible = topCloseButton.optInt("visible") == 1;
            closeText = topCloseButton.optString("text");
            closeText2 = topCloseButton.optString("text2");
            closeData = topCloseButton.optString("data");
        }

        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, () -> onCloseClicked());


        boolean hasReward = model.optInt("hasReward") == 1;
        // Spaces are stripped and a "+" is added when missing, so " 10 " becomes "+10" before the
        // unit is appended.
        String rewardCount = model.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = model.optString("rewardUnit");
            SpannableStringBuilder reward = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                reward.append("+");
            }
            reward.append(rewardCount);
            // Only the unit text gets the 20dp size; the amount keeps the layout's size.
            reward.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextViewText(R.id.tv_reward, reward);
        } else {
            setTextViewText(R.id.tv_reward, model.optString("desc", ""));
        }

        JSONObject topButtonInfo = model.optJSONObject("topButtonInfo");
        multipleCount = 0;
        if (topButtonInfo != null) {
            multipleCount = topButtonInfo.optInt("multipleCount");
        }
        if (multipleCount > 0) {
            // 是否显示广告角标
            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);

            text.setText(topButtonInfo.optString("text", "奖励翻倍"));
            setTextViewText(R.id.tv_multiple, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);

            if (!closeVisible && countdown > 0) {
                // In multiplier mode the close icon, if hidden, appears after countdown seconds;
                // with countdown 3 that is 3000 ms.
                handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }

            QfqFunctionUtil.setClickEvent(btnPositive, () -> onTopButtonClicked(topButtonInfo));
        } else {
            // Ticks once per second: with countdown 3 the button reads closeText with (3s), (2s),
            // then (1s), and at 0 the close icon, closeText2 and the click handler appear. A
            // countdown of 0 or less reaches the final state on the first tick.
            text.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        text.setText(String.format("%s (%ds)", closeText, countdown));
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        ivClose.setVisibility(View.VISIBLE);
                        text.setText(closeText2);
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // The positive button gets no click handler in countdown mode until the
                        // countdown reaches 0.
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> requestClose(closeData));
                    }
                }
            });
        }
        ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode(model.optString("adCode"));

        if (needCheckinClose) {
            // Uses the same ad code that requestClose passes to showAdReward.
            ServiceManager.getCheckinService().dismissFullscreen(this.activityRef.get(), "checkin_close_fullscreen");
        }
    }

    private void onCloseClicked() {
        // Empty data always meets the first condition in requestClose, so the ad runs whenever
        // needCheckinClose is set.
        requestClose("");
    }

    private void onTopButtonClicked(JSONObject topButtonInfo) {
        requestClose(topButtonInfo.optString("data"));
    }

}
