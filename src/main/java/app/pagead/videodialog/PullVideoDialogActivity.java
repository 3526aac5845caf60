/*
 * Shows a short, timed coin-reward dialog: onCreate reads an AdTaskInfo from the launching intent,
 * builds a styled coin line, shows a total-coin line from the model or the SDK session, loads an
 * optional icon, spins a ring image, and posts a delayed close. A missing or unreadable model
 * closes the screen at once. onDestroy stops the rotation and the timer, and the back key is
 * ignored.
 */
package app.pagead.videodialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.R;
import app.ads.model.AdTaskInfo;

import app.ads2.AdUtils;
import app.ads2.Navigator;

import ads2.AdSdk;

import app.ads6.SafeHandler;

public class PullVideoDialogActivity extends AppCompatActivity {


    private ImageView circleImage, coinImage;
    private TextView coinText, totalCoinText, videoTipText;
    private SafeHandler timer;
    private AdTaskInfo videoModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);
        readModel();
        if (null != videoModel) {
            initViews();
            showContent();
            // Defaults to 3 seconds; a positive adConfig.time replaces it. For example, time 4
            // gives 4000 ms, while 0 keeps 3000 ms. adConfig must not be null, because it is read
            // directly.
            int countDownTime = 3;
            if (videoModel.adConfig.time > 0) {
                countDownTime = videoModel.adConfig.time;
            }
            timer = new SafeHandler();
            timer.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    close();
                }
            }, countDownTime * 1000);
        } else {
            close();
        }
    }

    private void readModel() {
        try {
            // An absent extra or a wrong type (the cast exception is swallowed) leaves videoModel
            // null, which makes onCreate close immediately.
            videoModel = (AdTaskInfo) getIntent().getSerializableExtra("ext_pull_video_dialog_model");
        } catch (Exception e) {
        }
    }

    private void initViews() {
        circleImage = (ImageView) findViewById(R.id.qfq_pull_dialog_circle_iv);

        coinImage = (ImageView) findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinText = (TextView) findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = (TextView) findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = (TextView) findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        if (AdUtils.isAdTurnEnabled()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }
    }

    private void formatCoinText() {

        // The coin line joins the prefix, the amount and the unit into one string, and then sizes
        // its parts separately. textInfo must not be null.
        String showText = videoModel.textInfo.preDesc + videoModel.textInfo.number + videoModel.textInfo.unit;

        SpannableStringBuilder style = new SpannableStringBuilder(showText);
        // Every ASCII digit gets its own span at 1.4 times the current text size. With a 40 px
        // text size and the string "x25y", indices 1 and 2 are drawn at 56 px.
        for (int i = 0; i < showText.length(); i++) {
            char charTemp = showText.charAt(i);
            if (charTemp >= '0' && charTemp <= '9') {
                style.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f)), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }


        // A non-empty prefix is shrunk to 0.8 times the size over its exact character range. In
        // the example above, index 0 becomes 32 px; the unit keeps the default size.
        if (!AdUtils.isEmptyString(videoModel.textInfo.preDesc)) {
            style.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)), 0, (videoModel.textInfo.preDesc).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinText.setText(style);

    }

    private void showContent() {
        formatCoinText();


        // 加载动画
        Animation rotaAnimation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        // 使用ImageView显示动画
        rotaAnimation.setInterpolator(new LinearInterpolator());
        rotaAnimation.setDuration(3500);
        rotaAnimation.setRepeatCount(Animation.INFINITE);
        circleImage.startAnimation(rotaAnimation);

        // The total-coin line has three cases: the model's own account text is preferred, then the
        // coin count from the SDK session, and the line is hidden if neither is available or
        // accountInfo is absent.
        if (null != videoModel.accountInfo) {
            if (!AdUtils.isEmptyString(videoModel.accountInfo.accountDesc)) {
                totalCoinText.setText("\u6211\u7684\u91d1\u5e01 " + videoModel.accountInfo.accountDesc);
            } else {
                // Both the account manager and its session are checked before getCoin is called.
                if ((AdSdk.getAccountManager() != null) && (AdSdk.getAccountManager().getSession() != null)) {
                    totalCoinText.setText("\u6211\u7684\u91d1\u5e01 " + AdSdk.getAccountManager().getSession().getCoin());
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }

            }
        } else {
            totalCoinText.setVisibility(View.GONE);
        }


        // The icon is optional. If loading fails, the error is logged and the coin view stays as
        // the layout set it.
        if ((null != videoModel.icon) && (!AdUtils.isEmptyString(videoModel.icon.iconUrl))) {
            try {
                Navigator.loadImage(this, coinImage, videoModel.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void close() {
        finish();
        // The same fade pair that onCreate sets is applied on exit.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The views and the timer are only set once the model was read, so both can be null when
        // the model was missing.
        if (null != circleImage) {
            circleImage.clearAnimation();
        }
        if (null != timer) {
            timer.removeCallbacks2(null);
            timer = null;
        }

    }

    /**
     * The back key is swallowed because super is not called; the posted timer is the exit.
     */
    @Override
    public void onBackPressed() {

    }

}
