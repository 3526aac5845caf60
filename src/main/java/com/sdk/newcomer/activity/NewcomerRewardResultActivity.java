/*
 * Shows a countdown result screen after a newcomer payout, built on CountdownBaseActivity's
 * remainingSeconds. The action button only closes the screen once that countdown has gone below
 * zero.
 */
package com.sdk.newcomer.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.newcomer.R;
import app.client.main.ui.activity.CountdownBaseActivity;

import app.annotation.ExtraSource;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultActivity extends CountdownBaseActivity {

    @Override
    public String getCountdownText() {
        // Formats the current remainingSeconds into the countdown label.
        return String.format("红包到账中(%ds)", remainingSeconds);
    }

    @Override
    public void showCountdownFinished() {
        super.showCountdownFinished();

        // Hides the countdown label once the countdown has finished.
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public String getTitleText2() {
        return "收下红包";
    }

    @Override
    public void initPage(@Nullable @ExtraSource Bundle savedInstanceState) {
        super.initPage(savedInstanceState);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::closeWindow);
    }

    private void closeWindow() {
        // Taps are ignored while remainingSeconds is zero or more, so the screen stays open until
        // the countdown has passed zero.
        if (remainingSeconds >= 0) {
            return;
        }

        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }
}
