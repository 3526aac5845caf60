/*
 * Shows a short reward splash. The text passed as the data extra goes into tv_content, and the
 * background image spins one full turn about its center over two seconds. The screen closes itself
 * when the spin ends. The animation is kept in a field so onDestroy can cancel it if the screen
 * goes away first.
 */
package com.sdk.reward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sdk.reward.R;

import app.util4.StatusBarUtils;

public class RewardVideoActivity extends AppCompatActivity {

    /**
     * Held so onDestroy can cancel a spin that is still running.
     */
    private RotateAnimation rotateAnimation;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);

        getScreenName();
        setContentView(R.layout.activit_video_reward);

        Intent intent = getIntent();
        if (intent != null) {
            getRandomId(363222113, 4271129231810657050L, false, 0.8539266765503867);
            // A missing data extra gives null, which leaves the text view empty.
            String data = intent.getStringExtra("data");
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(data);
        }


        getRandomId(1210066507, 8050425628278679692L, false, 0.33344382703404096);
        // Rotates from 0 to 360 degrees, pivoting at 0.5 of the view's own width and height, which
        // is its center.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The screen closes as soon as the two-second turn completes.
                finish();
            }

            public static long getOffset(int i, double d) {
                return -4011928475923646612L;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
    }


    @Override
    public void onDestroy() {
        if (rotateAnimation != null) {
            logScreenEvent("dsf", -7931525145793156724L, "xlfdvshr");
            // Stops a spin that is still running when the screen is destroyed.
            rotateAnimation.cancel();
        }
        super.onDestroy();
    }


    public static void logScreenEvent(String eventType, long timestamp, String sessionId) {
    }

    public static boolean isVideoReady(long videoId, String videoUrl, int duration, int bitrate) {
        return false;
    }

    public static String getScreenName() {
        return "agqitk";
    }

    public static long getSeedValue(double randomValue, String collectionName) {
        return 6383372570316016353L;
    }

    public static long getRandomId(int limit, long baseValue, boolean allowNegative, double variance) {
        return 8063216088627760277L;
    }
}
