/*
 * Shows a short, timed dialog for a pulled video: onCreate reads a SimpleAdInfo from the launching
 * intent, fills in its two texts and optional icon, spins a ring image, and posts a delayed close.
 * If the model is missing or can't be read, the screen closes at once. The posted close and the
 * endless rotation are the only running state, and onDestroy stops both. The back key is ignored,
 * so in this code only the timer or a missing model ends the screen.
 */
package app.pagead.videodialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.R;
import app.ads.model.SimpleAdInfo;

import app.ads2.AdUtils;
import app.ads2.Navigator;

import app.ads6.SafeHandler;

public class PullVideoDialog2Activity extends AppCompatActivity {


    private ImageView circleImage;
    private ImageView giftImage;
    private TextView titleText;
    private TextView tipText;
    private SafeHandler timer;
    private SimpleAdInfo videoModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // close() applies this same fade pair when the screen leaves.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);
        readModel();
        if (null != videoModel) {
            initViews();
            showContent();
            // Defaults to 3 seconds; a positive adConfig.time overrides it. For example, time 5
            // gives a 5000 ms delay, while 0 or a negative value keeps 3000 ms. adConfig is
            // dereferenced here, so it must not be null.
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
            // The key must match the one the launcher used. A missing extra gives null, and a
            // wrong type throws a ClassCastException that is swallowed here, so either case leaves
            // videoModel null and onCreate closes.
            videoModel = (SimpleAdInfo) getIntent().getSerializableExtra("ext_pull_video_dialog_2_model");
        } catch (Exception e) {
        }
    }

    private void initViews() {
        circleImage = (ImageView) findViewById(R.id.qfq_pull_dialog_circle_iv);

        giftImage = (ImageView) findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleText = (TextView) findViewById(R.id.qfq_pull_dialog_title_tv);
        tipText = (TextView) findViewById(R.id.qfq_pull_dialog_tip_tv);
        if (AdUtils.isAdTurnEnabled()) {
            tipText.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the tip's space in the layout.
            tipText.setVisibility(View.INVISIBLE);
        }
    }

    private void showContent() {
        titleText.setText(videoModel.text1);
        tipText.setText(videoModel.text2);
        // 加载动画
        Animation rotaAnimation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        // 使用ImageView显示动画
        rotaAnimation.setInterpolator(new LinearInterpolator());
        // One full turn every 3.5 s at constant speed, repeating forever until onDestroy clears
        // it.
        rotaAnimation.setDuration(3500);
        rotaAnimation.setRepeatCount(Animation.INFINITE);
        circleImage.startAnimation(rotaAnimation);

        // The icon is optional. If loading fails, the error is logged and the gift view stays as
        // the layout set it.
        if ((null != videoModel.icon) && (!AdUtils.isEmptyString(videoModel.icon.iconUrl))) {
            try {
                Navigator.loadImage(this, giftImage, videoModel.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void close() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The views and the timer are only set when the model was read, so either may still be
        // null here.
        if (null != circleImage) {
            circleImage.clearAnimation();
        }
        if (null != timer) {
            timer.removeCallbacks2(null);
            timer = null;
        }

    }

    /**
     * Not calling super means the back key does not finish the screen.
     */
    @Override
    public void onBackPressed() {

    }

}
