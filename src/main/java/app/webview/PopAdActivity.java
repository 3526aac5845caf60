/*
 * Shows a pop-up interstitial ad in its own activity and keeps the close button locked behind a
 * short countdown. onCreate reads the ad code and transparency flag from the intent, sizes the ad
 * from the screen width and orientation, fetches the ad info, binds the views and then shows the
 * ad. The ad listener sets adShown and adClicked and restarts the countdown. The close handler
 * reads those flags with adStatus and closeRequested to decide whether one tap or two closes the
 * page. The single countDownTimer field is shared by both countdown paths and is cancelled in
 * onDestroy.
 */
package app.webview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.R;
import ad.model.AdContext;
import ad.model.AdParams;

import app.ads2.AdUtils;
import app.display.DisplayUtils;
import app.ads2.AdLoader;

import ads2.SplashAdLoader;

public class PopAdActivity extends AppCompatActivity {

    /**
     * 广告容器
     */
    private RelativeLayout adContainer;
    /**
     * 关闭按钮容器
     */
    private RelativeLayout closeLayout;
    /**
     * 关闭按钮图片
     */
    private ImageView closeImage;
    /**
     * 倒计时
     */
    private TextView countText;

    /**
     * 根布局
     */
    private RelativeLayout rootLayout;

    /**
     * Holds whichever countdown was created last, so a restart or onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * 广告
     */
    private SplashAdLoader ad;
    /**
     * 广告位置代码
     */
    private String adCode;
    private Context context;
    /**
     * 广告信息
     */
    private AdContext adInfo;
    private AdParams adConfig;

    /**
     * 广告是否在本页面展示的标识
     */
    private boolean adShown = false;

    /**
     * 广告是否被点击的标识
     */
    private boolean adClicked = false;
    /**
     * 点击关闭按钮的标识
     */
    private boolean closeRequested;
    /**
     * 是否使用广告时透明背景
     */
    private boolean transparent;

    /**
     * 广告容器宽度
     */
    private int adWidth;

    /**
     * 视频方向
     */
    private int orientation = AdParams.VIDEO_ORIENTATION_VERTICAL;

    /**
     * 广告状态，为 0 时点击关闭直接退出
     */
    private int adStatus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        context = this;
        isPortrait();
        // Must run before bindViews and initAd, because it sets the transparent flag, adWidth,
        // adConfig and adInfo that those steps read.
        loadIntentAndAd();
        bindViews();
        initAd();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void initAd() {
        showAd(adContainer);
        updateContainerWidth();
    }

    /**
     * 初始化广告信息
     */
    private void loadIntentAndAd() {
        adCode = getIntent().getExtras().getString("ad_code");
        transparent = getIntent().getBooleanExtra("is_transparent", false);

        if (AdUtils.isEmptyString(adCode)) {
            finish();
            return;
        }
        // Runs before the builder because adWidth and orientation are passed into the ad
        // parameters.
        updateLayoutSize();
        adConfig = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();
        adInfo = AdLoader.loadAdWithFallback(adConfig.getAdCode(), 0);

        if (adInfo == null || AdUtils.isEmptyString(adInfo.getAdId())) {
            finish();
            return;
        }
        // When the channel is empty, adStatus keeps its default of 0, so a tap on close exits at
        // once.
        if (!AdUtils.isEmptyString(adInfo.getChannel())) {
            adStatus = AdLoader.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    /**
     * 绑定View
     */
    private void bindViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        // Stays disabled until a countdown reaches zero; createCountdown disables it again on
        // every start.
        closeLayout.setEnabled(false);
        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);
        countText = findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a nonzero status and no ad click, the first tap only sets closeRequested
                // and calls handleClose. handleClose exits only if the ad never showed, so a shown
                // ad needs a second tap to close.
                if (adStatus == 0) {
                    finish();
                } else {
                    if (adClicked) {
                        finish();
                    } else {
                        if (!closeRequested) {
                            closeRequested = true;
                            handleClose();
                        } else {
                            finish();
                            overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                        }
                    }
                }
            }
        });

        //配置透明主题
        applyTransparentTheme(transparent);
    }

    /**
     * 处理用户点击关闭按钮事件
     */
    private void handleClose() {
        // An ad that never reported onAdShow gives no reason to hold the user, so the first tap
        // exits.
        if (!adShown) {
            finish();
            return;
        }
        try {
            // 获取广告容器在屏幕上的位置
            int[] location = new int[2];
            adContainer.getLocationOnScreen(location);
        } catch (Exception e) {

        }
    }

    /**
     * 启动关闭按钮倒计时
     */
    private void startCloseCountdown() {
        // INVISIBLE keeps the button's space in the layout while it is hidden; onFinish or
        // onAdShow makes it visible again.
        closeLayout.setVisibility(View.INVISIBLE);
        // 倒计时完成后再显示关闭按钮
        createCountdown(3).start();
    }

    /**
     * 应用透明主题
     *
     * @param isTransparent 是否透明
     */
    private void applyTransparentTheme(final boolean isTransparent) {
        if (isTransparent) {
            // An alpha of zero lets whatever is behind the activity show through around the ad.
            rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    /**
     * 显示广告
     *
     * @param view 显示视图
     */
    public void showAd(RelativeLayout view) {
        // A null result means no interstitial could be built for this ad, so the page closes.
        ad = app.ads6.AdLoader.createInterstitialAd(adConfig, adInfo, this);
        if (ad == null) {
            finish();
            return;
        }
        ad.showSplash(view, new SplashAdLoader.SplashAdListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                restartCountdown();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int reason, String msg) {
                // On error the button is shown, but it stays disabled until the running countdown
                // enables it.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });
        // Starts while the ad is still loading, hiding the close button. onAdShow later replaces
        // this timer with a new one that keeps the button visible.
        startCloseCountdown();
    }

    /**
     * 重启倒计时
     */
    public void restartCountdown() {
        // 取消之前的倒计时
        if (countDownTimer != null) {
            // Without the cancel, two timers would both write to countText and closeLayout.
            countDownTimer.cancel();
        }
        // 初始时显示关闭按钮
        closeLayout.setVisibility(View.VISIBLE);
        // 创建新的倒计时Timer
        createCountdown(3).start();
    }

    private CountDownTimer createCountdown(int maxCount) {
        closeLayout.setEnabled(false);
        // 转换为毫秒
        long millisInFuture;
        if (maxCount > 0) {
            // Example: maxCount 3 gives 4000 ms. Ticks arrive near 3999, 2998, 1997 and 996 ms
            // left, and integer division turns these into 3, 2, 1 and 0. Any value of zero or less
            // falls back to the same 4000 ms.
            millisInFuture = (maxCount + 1) * 1000;
        } else {
            millisInFuture = 4000;
        }
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            public void onTick(long millisUntilFinished) {
                int currentCount = (int) millisUntilFinished / 1000;
                if (currentCount > 0) {
                    countText.setText(currentCount + "");
                    closeImage.setVisibility(View.GONE);
                } else {
                    // The zero tick already enables the button, about a second before onFinish.
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            // Also restores visibility, which undoes the INVISIBLE set by startCloseCountdown.
            public void onFinish() {
                countText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    /**
     * Picks the width and orientation as a pair. The width is given to the ad builder as the
     * accepted size and later applied to the container.
     */
    private void updateLayoutSize() {
        // 检查方向
        if (isPortrait()) {
            // 垂直方向，使用屏幕宽度
            adWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76);
            orientation = AdParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // 水平方向，使用屏幕宽度的一半
            adWidth = DisplayUtils.getScreenWidth(this) / 2 - DisplayUtils.dpToPx(this, 47);
            orientation = AdParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }


    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Applied after showAd so the container matches the width given to the ad builder.
     */
    private void updateContainerWidth() {
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        params.width = adWidth;
        adContainer.setLayoutParams(params);
    }

}
