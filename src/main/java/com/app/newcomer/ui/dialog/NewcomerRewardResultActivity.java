/*
 * Shows a newcomer reward result whose countdown button is driven by the base class. The button
 * stays dark while seconds remain and switches to the normal style when the countdown finishes.
 */
package com.app.newcomer.ui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.app.newcomer.R;
import app.client.main.ui.activity.CountdownBaseActivity;

import app.annotation.ExtraSource;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultActivity extends CountdownBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public String getTitleText2() {
        return "收下奖励";
    }

    @Override
    public void initPage(@Nullable @ExtraSource Bundle savedInstanceState) {
        super.initPage(savedInstanceState);

        // The dark style is applied only when a countdown is still running.
        if (remainingSeconds > 0) {
            countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // The click closes the window at any time, even before the countdown ends.
        QfqFunctionUtil.setClickEvent(countdownText, () -> closeWindow());
    }

    @Override
    public String getCountdownText() {
        return String.format("奖励到账中(%ds)", remainingSeconds);
    }

    @Override
    public void showCountdownFinished() {
        super.showCountdownFinished();
        countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    private void closeWindow() {
        this.finish();
    }

}
