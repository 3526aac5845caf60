package ad.banner;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads2.InterstitialAdLoader;

import app.ad.loader.facade.AdFacade;

import pub.core.egret.event.ShowAdvertViewEvent;

/**
 * 页面指定位置的 banner 广告
 */
public class BannerAdView extends FrameLayout {
    private final Activity activity;
    private final ShowAdvertViewEvent config;

    public BannerAdView(Activity activity, ShowAdvertViewEvent config) {
        super(activity);
        this.activity = activity;
        this.config = config;
        setLayoutParams(positionOf(config));
    }

    /**
     * 设置监听并加载广告
     */
    public void setListen(InterstitialAdLoader.InterstitialAdListener listener) {
        AdFacade.loadBannerAd(activity, config.adCode, this, listener);
    }

    static ViewGroup.MarginLayoutParams positionOf(ShowAdvertViewEvent config) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = config.posX + config.margin;
        params.rightMargin = config.margin;
        params.topMargin = config.posY;
        return params;
    }
}
