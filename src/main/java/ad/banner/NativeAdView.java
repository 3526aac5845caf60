package ad.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.reward.AdListenerBase;
import ads2.SplashAdLoader;

import app.ad.loader.facade.AdFacade;

import pub.core.egret.event.ShowAdvertViewEvent;

/**
 * 页面指定位置的信息流广告
 */
public class NativeAdView extends FrameLayout {
    private final Activity activity;
    private final ShowAdvertViewEvent config;

    public NativeAdView(Activity activity, ShowAdvertViewEvent config) {
        super(activity);
        this.activity = activity;
        this.config = config;
        setLayoutParams(BannerAdView.positionOf(config));
    }

    /**
     * 设置监听并加载广告
     */
    public void setListen(final SplashAdLoader.SplashAdListener listener) {
        AdFacade.loadFeedInContainer(activity, this, config.adCode, new AdListenerBase() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }
}
