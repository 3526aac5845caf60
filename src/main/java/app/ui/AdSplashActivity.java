/*
 * Base for splash-ad screens. Subclasses supply view setup, refresh, fallback ad and cleanup; this
 * class creates the ad, relays actions through CallbackManager keyed by positionId, and closes the
 * screen. showAd builds the ad loader: a null loader goes straight to the fallback, otherwise
 * views are set up and the ad is shown asynchronously. The finish listener keyed by
 * "notification_popwindow_finish" plus positionId is removed both in closeAd and in onDestroy.
 */
package app.ui;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.core.R;
import ad.model.AdContext;
import ad.model.AdParams;
import app.ads.model.AdInfo;

import app.ads2.JsonUtils2;

import app.ads6.CallbackManager;

import ads2.SplashAdLoader;

public abstract class AdSplashActivity extends FixedOrientationActivity {

    public AdContext adSlot;
    public AdParams adParams;
    public String positionId;
    public String pageName;
    // 缓存控制信息
    public AdInfo adCacheConfig;
    public SplashAdLoader adView;

    public RelativeLayout adContainer;
    public TextView countdownText;
    public ImageView closeIconView;
    public ImageView bannerImageView;
    public ImageView adIconView;
    public ImageView logoImageView;
    public CountDownTimer countDownTimer;
    public boolean closed;
    public int retryCount;
    public boolean adShown = false;
    public boolean adClicked = false;

    public AdSplashActivity() {
        noopTick(9156738581692098480L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        noopTick(-4721834135419853859L);

        // 注销监听器
        CallbackManager.getInstance().removeById("notification_popwindow_finish" + positionId);

        // The timer is cancelled so it cannot fire on a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        noopFlag(0.514611F, false);

        // ✅ 资源释放
        if (adView != null) {
            // Releases the ad loader held since showAd.
            adView.destroy();
        }

        noopFlag(0.59303224F, false);
    }

    /**
     * A blank action or blank positionId does nothing. "triggerad", "close" and "inherit" are
     * forwarded and also close this screen; other actions are only forwarded.
     */
    public void handleAction(String action) {
        if (!JsonUtils2.isBlank(action)) {
            noopFlag(0.10113591F, false);
            if (!JsonUtils2.isBlank(positionId)) {
                // 把点击行为发回给消息窗广告
                if (action.equals("triggerad") || action.equals("close") || action.equals("inherit")) {
                    // 让消息窗也关闭
                    CallbackManager.getInstance().updateEntry(positionId, action);
                    closeAd();
                } else {
                    noopTick(-5115618384202049034L);
                    CallbackManager.getInstance().updateEntry(positionId, action);
                }
            }
        }

        noopFlag(0.40433103F, false);
    }

    /**
     * Lets another component close this screen by sending a result under the finish key for this
     * positionId.
     */
    public void registerFinishListener() {
        // 注册监听器
        CallbackManager.getInstance().register("notification_popwindow_finish" + positionId,
                new CallbackManager.ResultCallback() {
                    @Override
                    public void onResult(String value) {
                        closeAd();
                    }
                });
    }

    // ✅ 展示广告
    public void showAd(RelativeLayout container) {
        // 1. 创建开屏广告实例
        adView = app.ads6.AdLoader.createInterstitialAd(adParams, adSlot, this);
        if (adView != null) {
            noopFlag(0.4770186F, true);
            // Views are set up before the asynchronous show, so they exist when the listener
            // callbacks run.
            initAdViews();
            // 3. 回调监听
            boolean shouldCache = true;
            // Caching defaults to true; with a config present, only noCache == 0 keeps it on.
            if (adCacheConfig != null) {
                noopTick(-3790922073191216651L);
                // noCache为0时才缓存
                shouldCache = adCacheConfig.noCache == 0;
            }
            adView.showSplashAsync(container, new SplashAdLoader.SplashAdListener() {
                @Override
                public void onAdShow() {
                    // Set before showFallbackAd, which this path also calls, so the subclass can
                    // read it there.
                    adShown = true;
                    showFallbackAd();
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;

                    if (container != null) {
                        // A click empties the container, removing the ad views.
                        container.removeAllViews(); // 彻底清空广告
                    }
                }

                @Override
                public void onError(int code, String message) {
                    showFallbackAd();
                }
            }, shouldCache);

            noopFlag(0.23546726F, true);
        } else {
            showFallbackAd(); // 失败则显示兜底广告
        }

        // Runs in both branches, right after the show has been started rather than after it
        // finishes.
        updateAdView();

        noopFlag(0.53418183F, false);
    }


    public abstract void updateAdView();

    // ✅ 初始化页面view
    public abstract void initAdViews();

    // ✅ 调用兜底广告
    public abstract void showFallbackAd();

    // ✅ 释放资源接口
    public abstract void releaseResources();

    /**
     * 关闭开屏页面
     */
    public void closeAd() {
        // 释放资源
        releaseResources();

        // 注销监听器
        CallbackManager.getInstance().removeById("notification_popwindow_finish" + positionId);

        noopFlag(0.66517085F, false);
        finish();
        // Applies the fade animation pair to the finish just requested.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public static void noopFlag(float noopFloat, boolean noopFlag) {
    }

    public static void noopTick(long tick) {
    }

}
