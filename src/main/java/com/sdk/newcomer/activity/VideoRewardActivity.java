/*
 * Shows a brief reward message from the data extra over a transparent page, spins the background
 * image once and closes itself when the spin ends. The back key is swallowed, so the end of the
 * animation is the only way out that this code provides.
 */
package com.sdk.newcomer.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sdk.newcomer.R;
import com.app.base.ui.activity.BaseActivity2;

import app.annotation.ExtraSource;

public class VideoRewardActivity extends BaseActivity2 {

    private RotateAnimation spinAnimation;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are consumed so the page stays open until the animation ends.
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
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void initPage(@ExtraSource @Nullable Bundle savedInstanceState) {
        Intent getIntent = getIntent();
        if (getIntent != null) {
            // A missing extra gives null here, which the TextView shows as empty text.
            String rewardStr = getIntent.getStringExtra("data");
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(rewardStr);
        }
        // Rotates the image a full turn about its own centre over 2000 ms, with no repeat set, so
        // onAnimationEnd fires once.
        spinAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(2000);
        // The page closes itself once one full rotation has played
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }

}
