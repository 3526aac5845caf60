/*
 * Declares the ad service contract: bind an ad view, load ads, request a popup ad for an Activity,
 * and show ads of each format. Each show method takes an AdCallback of parameters plus either an
 * AdListener or a DataCallback for the result.
 */
package app.service;

import android.app.Activity;
import android.view.View;

import app.ads5.AdListener;
import app.ads5.DataCallback;
import app.ads5.WebMessageListener;
import app.reward.AdCallback;
import app.reward.RewardPopupConfig;

public interface AdService extends BaseService {
    void bindAdView(View adView);

    /**
     * ServiceManager.getService finds an implementation only when this returns the interface's
     * class name, "app.service.AdService".
     */
    @Override
    String getName();

    void loadAd(AdCallback request);

    void requestAd(Activity activity, String type, RewardPopupConfig config, WebMessageListener adListener);

    void showAdBanner(AdCallback params, AdListener listener);

    void showAdDraw(AdCallback params, AdListener listener);

    void showAdExpress(AdCallback params, DataCallback listener);

    void showAdFeed(AdCallback params, AdListener listener);

    void showAdInterstitial(AdCallback params, AdListener listener);

    void showAdNative(AdCallback params, DataCallback listener);

    void showAdOpen(AdCallback params, AdListener listener);

    void showAdPopup(AdCallback params, AdListener listener);

    void showAdReward(AdCallback params, DataCallback listener);

    void showAdVideo(AdCallback params, DataCallback listener);
}
