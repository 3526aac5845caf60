/*
 * Shows an interstitial ad as a pop-up whose close button unlocks only after a countdown. The
 * four-argument constructor runs the whole flow: loadAd picks an ad and sizes it for the screen
 * orientation, initViews inflates the layout and wires the close tap, and showAd hands the
 * container to an ad loader and applies the width. The shown, clicked and closing flags, set by
 * the ad callbacks and the close tap, decide whether one tap removes the view or two are needed.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.model.AdContext;
import ad.model.AdParams;

import app.ads2.AdLoader;
import app.ads2.AdUtils;
import app.display.DisplayUtils;

import ads2.SplashAdLoader;

import com.adsdk.core.R;

// 弹窗广告视图
public class PopAdView extends FrameLayout {
    // 上下文
    private Context context;
    // 整个View的根容器
    private RelativeLayout rootLayout;
    // 广告容器, 宽度由adWidth设置
    private RelativeLayout container;
    // 关闭按钮布局, 倒计时结束后可点击
    private RelativeLayout closeLayout;
    // 关闭图标, 倒计时结束后可见
    private ImageView closeImage;
    // 倒计时秒数
    private TextView countTextView;
    // 广告广告结构
    private AdContext adInfo;
    // 广告加载器
    private SplashAdLoader adView;
    // 广告code
    private String adCode;
    // 广告广告参数
    private AdParams adParams;
    // 是否半透明
    private boolean translucent;
    // 广告宽度
    private int adWidth;
    // 广告原生样式
    private int adType;
    /**
     * Defaults to vertical in the two-argument constructor; computeSize overwrites it from the
     * current configuration.
     */
    private int orientation;
    // 是否已展示
    private boolean adShown = false;
    // 是否正在关闭广告
    private boolean closing;
    // 是否点击了广告
    private boolean adClicked = false;
    // 倒计时定时器
    private CountDownTimer countDownTimer;

    /**
     * =======================构造方法=======================
     */
    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        orientation = AdParams.VIDEO_ORIENTATION_VERTICAL;
    }

    /**
     * Order matters: context must be set before loadAd because computeSize reads it, loadAd must
     * precede initViews because setTranslucent reads the flag it stores, and initViews must
     * precede showAd because the countdown uses the inflated views.
     */
    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean translucent) {
        this(context, attrs);
        this.context = context;
        isPortrait();
        this.loadAd(adCode, translucent);
        this.initViews();
        this.showAd();
    }

    /**
     * =======================外部调用方法=======================
     */
    public void attachAd(RelativeLayout container) {
        // Casts the stored context, so the view must be built with an Activity context; a null
        // loader result removes or hides the view.
        adView = app.ads6.AdLoader.createInterstitialAd(adParams, adInfo, (Activity) context);
        if (adView == null) {
            removeSelf();
            return;
        }

        // onError reveals the close layout at once, but it stays disabled until the running
        // countdown ends; onAdShow restarts that countdown from three.
        adView.showSplash(container, new SplashAdLoader.SplashAdListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                restartCountdown();
            }

            @Override
            public void onError(int code, String message) {
                getCloseLayout(PopAdView.this).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }
        });
        // Started right after showSplash so the close button is hidden and locked even if the ad
        // never calls back.
        beginCountdown();
    }

    public void restartCountdown() {
        // Cancelling the previous timer keeps two countdowns from both writing the count text.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (closeLayout != null) {
            closeLayout.setVisibility(VISIBLE);
            startCountDown(3).start();
        }
    }

    /**
     * =======================内部调用方法=======================
     */
    // 加载广告
    private void loadAd(String adCode, boolean translucent) {
        this.adCode = adCode;
        this.translucent = translucent;
        // An empty code hides the view, since it has no parent yet, and leaves adParams and adInfo
        // null.
        if (AdUtils.isEmptyString(adCode)) {
            removeSelf();
            return;
        }
        // 得到屏幕可显示区域的高宽
        this.computeSize();
        // 广告宽度
        int adWidth = this.adWidth;
        // 构造搜索参数
        this.adParams = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();
        // 获取一个满足的广告, 没有广告则移除当前视图
        this.adInfo = AdLoader.loadAdWithFallback(this.adParams.getAdCode(), 0);
        // No ad, or an ad with an empty id, ends loading the same way as an empty code.
        if (this.adInfo == null || AdUtils.isEmptyString(adInfo.getAdId())) {
            removeSelf();
            return;
        }
        // With no channel adType stays 0, which makes the close tap remove the view at once.
        if (!(AdUtils.isEmptyString(this.adInfo.getChannel()))) {
            adType = AdLoader.getOriginalityStyle(adCode, this.adInfo.getChannel());
        }
    }

    // 移除当前视图；构造方法中还没有父容器时只隐藏
    private void removeSelf() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        } else {
            setVisibility(GONE);
        }
    }

    // 计算广告宽度和方向
    private void computeSize() {
        // Example: a 1080 px portrait screen where 76 dp is 228 px gives 852 px; in landscape a
        // 2340 px screen gives 1170 minus 141 px for 47 dp, 1029 px.
        if (isPortrait()) {
            // 竖屏时广告宽度占屏幕宽度除去边距
            adWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76f);
            orientation = AdParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // 横屏时广告宽度为屏幕宽度的一半除去边距
            adWidth = DisplayUtils.getScreenWidth(context) / 2 - DisplayUtils.dpToPx(context, 47f);
            orientation = AdParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    // 初始化当前布局
    private void initViews() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);

        rootLayout = (RelativeLayout) rootView.findViewById(R.id.qfq_pop_ad_root_rl);
        container = (RelativeLayout) rootView.findViewById(R.id.qfq_pop_ad_container);

        closeLayout = (RelativeLayout) rootView.findViewById(R.id.qfq_pop_ad_close_rl);
        // Disabled until the countdown unlocks it, so the pop-up cannot be dismissed early.
        closeLayout.setEnabled(false);

        closeImage = (ImageView) rootView.findViewById(R.id.qfq_pop_ad_close_iv);
        countTextView = (TextView) rootView.findViewById(R.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 样式为0时直接关闭, 否则先检查点击和展示状态
                if (adType != 0) {
                    // A clicked ad is removed on the first tap; otherwise the first tap sets
                    // closing and runs checkAdShown, which removes the view only if the ad was
                    // never shown, so a shown, unclicked ad is removed by the second tap.
                    if (isAdClicked(PopAdView.this)) {
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                    } else {
                        if (!closing) {
                            closing = true;
                            handleClose(PopAdView.this);
                        } else {
                            ((ViewGroup) getParent()).removeView(PopAdView.this);
                        }
                    }
                } else {
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                }
            }
        });

        setTranslucent(translucent);
    }

    // 设置半透明样式
    private void setTranslucent(boolean translucent) {
        if (translucent) {
            rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void showAd() {
        // The ad is placed into the container first, then the container is narrowed to the adWidth
        // from computeSize.
        attachAd(container);
        applyWidth();
    }

    private void applyWidth() {
        ViewGroup.LayoutParams lp = container.getLayoutParams();
        lp.width = adWidth;
        container.setLayoutParams(lp);
    }

    private void beginCountdown() {
        // INVISIBLE rather than GONE keeps the close button's space in the layout while hidden.
        closeLayout.setVisibility(INVISIBLE);
        CountDownTimer timer = startCountDown(3);
        timer.start();
    }

    private CountDownTimer startCountDown(final int count) {
        closeLayout.setEnabled(false);
        // One extra second makes the first tick, just under 4000 ms for count 3, show 3, then 2
        // and 1; a count of 0 or less also runs 4000 ms.
        long time = (count > 0) ? (count + 1) *1000 : 4000;
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so 2999 ms truncates to 2 seconds.
                int seconds = (int) millisUntilFinished/1000;
                if (seconds > 0) {
                    countTextView.setText(seconds+"");
                    closeImage.setVisibility(View.GONE);
                } else {
                    countTextView.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countTextView.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };

        return countDownTimer;
    }

    public static void handleClose(PopAdView container) {
        container.checkAdShown();
    }

    private boolean isPortrait() {
        Configuration temp = getResources().getConfiguration();
        return temp.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void checkAdShown() {
        // 没有展示成功,直接关闭
        if (!adShown) {
            ((ViewGroup) getParent()).removeView(this);
            return;
        }
        try {
            Math.random();
            Math.random();
            int[] locations = new int[2];
            container.getLocationOnScreen(locations);

        } catch (Exception ignore) {

        }
    }

    /**
     * =======================getter / setter =======================
     */
    public static boolean setAdClicked(PopAdView container, boolean clicked) {
        // These static accessors take the pop-up as an argument and read or write its fields
        // directly; setters return the value given.
        container.adClicked = clicked;
        return clicked;
    }

    public static boolean setAdShown(PopAdView container, boolean shown) {
        container.adShown =shown;
        return shown;
    }

    public static boolean setClosing(PopAdView container, boolean closing) {
        container.closing = closing;
        return closing;
    }

    public static boolean isClosing(PopAdView container) {
        return container.closing;
    }

    public static boolean isAdClicked(PopAdView container) {
        return container.adClicked;
    }

    public static int getAdType(PopAdView container) {
        return container.adType;
    }

    public static TextView getCountTextView(PopAdView container) {
        return container.countTextView;
    }

    public static ImageView getCloseImage(PopAdView container) {
        return container.closeImage;
    }

    public static RelativeLayout getCloseLayout(PopAdView container) {
        return container.closeLayout;
    }
}
