/*
 * Shows a splash-style ad inside a red-packet card, with a close button that unlocks only after a
 * countdown. onCreate lays out the card, builds an ad request from the "codeId" extra, resolves an
 * AdContext, and hands the container to a SplashAdLoader. The countdown starts once the ad shows
 * or fails, and its end enables the close button. Only a "csj" channel gets a loader; any other
 * channel, or no ad, finishes the activity. The back key is ignored, so the screen leaves through
 * the close button, the get button, or those early finishes.
 */
package app.webview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.R;
import app.ui.FixedOrientationActivity;
import ad.model.AdContext;
import ad.model.AdParams;

import app.display.DisplayUtils;
import app.ads2.AdLoader;

import app.ads4.FeedAdView;

import ads2.SplashAdLoader;

public class PageAdActivity extends FixedOrientationActivity implements View.OnClickListener {
    public AdContext ad;
    private FrameLayout adImageLayout;
    private TextView adDownText, adContentText;
    private ImageView adGetImage;
    private ImageView defaultAdImage;
    public AdParams adRequest;
    private ImageView adImage;
    private RelativeLayout redpackLayout;
    private RelativeLayout closeLayout;
    private ImageView countDownIcon;
    private TextView countDownText;

    /**
     * A 4 s timer with 1 s ticks. It is started by the splash listener and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // The remaining milliseconds are floored to whole seconds: 2999 ms shows "2". Below
            // 1000 ms the count is 0, so the text is swapped for the icon and closing is allowed.
            int count = (int) millisUntilFinished / 1000;
            if (count > 0) {
                countDownText.setText(String.valueOf(count));
                countDownIcon.setVisibility(View.GONE);
            } else {
                countDownText.setText("");
                countDownIcon.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
            }
        }

        @Override
        public void onFinish() {
            // onFinish repeats the zero-count branch, so closing is enabled even if the last tick
            // never reports 0.
            countDownText.setText("");
            countDownIcon.setVisibility(View.VISIBLE);
            closeLayout.setEnabled(true);

        }
    };
    private Context context = this;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        initViews();

        // loadAd runs before showAd because showAd reads adRequest and ad, which loadAd sets.
        String codeId = getIntent().getStringExtra("codeId");
        loadAd(codeId);
        showAd(adImageLayout);
    }

    private void showAd(ViewGroup adContainer) {
        SplashAdLoader provider = createProvider(adRequest);
        // If loadAd found no ad, createProvider returns null and this branch finishes the activity
        // as well.
        if (provider == null) {
            finish();
            return;
        }
        provider.showSplash(adContainer, new SplashAdLoader.SplashAdListener() {
            @Override
            public void onAdShow() {
                // The countdown starts whether the ad shows or fails, so the close button always
                // unlocks after about 4 s.
                countDownTimer.start();
            }

            @Override
            public void onError(int code, String message) {
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {

            }
        });
    }

    private SplashAdLoader createProvider(AdParams request) {
        AdContext task = this.ad;
        if (task == null) {
            return null;
        }
        // Only the "csj" channel maps to a loader; every other channel yields null.
        if (task.getChannel().equals("csj")) {
            return new FeedAdView(request, this.ad, this);
        }
        return null;
    }

    private void loadAd(String codeId) {
        // The ad width is the screen width minus 110 dp, and the height is passed as 0. For
        // example, a 1080 px screen at density 3 gives 1080 − 330 = 750 px.
        int adAcceptedSize = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 110);
        adRequest = new AdParams.Builder().adCode(codeId)
                .adViewAcceptedSize(adAcceptedSize, 0).build();
        // The ad is resolved from the request's ad code. A null result finishes the activity, and
        // showAd then also returns early.
        this.ad = AdLoader.loadAdWithFallback(adRequest.getAdCode(), 0);
        if (null == ad) {
            finish();
            return;
        }
    }

    private void exitAd() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * The measurements here are read inside a guard that ignores any exception. The screen then
     * finishes after a 1 s delay, without the fade transition that exitAd adds.
     */
    private void closeAfterGet() {
        try {
            int width = adImageLayout.getMeasuredWidth();
            int hei = adImageLayout.getMeasuredHeight();

            int[] locations = new int[2];
            adImageLayout.getLocationOnScreen(locations);

        } catch (Exception e) {

        }

        // Close the page one second later
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        finish();
                    }
                }, 1000);

    }

    private void startGetAnimation() {
        // The drawable resource must be a frame animation, or this cast fails.
        AnimationDrawable anim = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        adGetImage.setImageDrawable(anim);
        anim.start();
    }

    private void initViews() {
        redpackLayout = (RelativeLayout) findViewById(R.id.redpackRl);
        adImage = (ImageView) findViewById(R.id.adIv);
        adDownText = (TextView) findViewById(R.id.adDownTv);
        adImageLayout = (FrameLayout) findViewById(R.id.adIvLayout);
        adContentText = (TextView) findViewById(R.id.adContent);
        adGetImage = (ImageView) findViewById(R.id.adGet);
        defaultAdImage = (ImageView) findViewById(R.id.adDefaultIv);

        closeLayout = (RelativeLayout) findViewById(R.id.closeBtnRl);
        countDownIcon = (ImageView) findViewById(R.id.countdownIv);
        countDownText = (TextView) findViewById(R.id.countDownTv);

        // 设置点击事件
        adGetImage.setOnClickListener(this);
        closeLayout.setOnClickListener(this);

        // The close button stays disabled until the countdown reaches zero.
        closeLayout.setEnabled(false);

        ViewGroup.LayoutParams adIvLayoutParams = redpackLayout.getLayoutParams();
        // The card width is a fixed fraction of the screen width, and its height is a fixed
        // multiple of that width. For a 1080 px screen, the width is 878 px and the height is 1108
        // px.
        adIvLayoutParams.width = (int) (DisplayUtils.getScreenWidth(this) * 0.8133333333333334);

        adIvLayoutParams.height = (int) (adIvLayoutParams.width * 1.2622950819672132);
        redpackLayout.setLayoutParams(adIvLayoutParams);

        ViewGroup.LayoutParams layoutParams = adImage.getLayoutParams();
        layoutParams.width = (int) (DisplayUtils.getScreenWidth(this) * 0.7173333333333334);
        // The image height is derived from the card's width, not from the image's own width. With
        // a 878 px card, the image is 774 px wide and 473 px high.
        layoutParams.height = (int) (adIvLayoutParams.width * 0.5390334572490706);
        adImage.setLayoutParams(layoutParams);
        startGetAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching views after destruction.
        countDownTimer.cancel();
    }

    @Override
    public void onClick(View v) {
        // The close button leaves at once with the fade; the get button leaves after the 1 s
        // delay.
        if (v.getId() == R.id.closeBtnRl) {
            exitAd();
        } else if (v.getId() == R.id.adGet) {
            closeAfterGet();
        }
    }

    /**
     * With no call to super, the back key never closes this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
