/*
 * Declares the ad factory returned by AdSdk.getAdProvider, which builds each kind of ad loader
 * from AdParams and a hosting Activity and also supplies the condition chain through getAdConfig.
 * The two ById variants take extra identifiers on top of AdParams. loadVideoAd takes a URL and
 * reports through VideoAdListener instead of returning a loader.
 */
package ads2;

import android.app.Activity;

import ad.model.AdParams;

public interface AdProvider {

    ConditionChain getAdConfig(Activity activity);

    SplashAdLoader getSplashAd(AdParams params, Activity activity);

    SplashAdLoader getBannerAd(AdParams params, Activity activity);

    RewardVideoAd getWebAd(AdParams params, Activity activity);

    FullScreenAdLoader getFullAd(AdParams params, Activity activity);

    BannerAdLoader getBannerLoader(AdParams params, Activity activity);

    VideoAdLoader getVideoAd(AdParams params, Activity activity);

    NativeAd2 getNativeAd(AdParams params, Activity activity);

    VideoAdLoader getRewardVideoAd(AdParams params, Activity activity);

    InterstitialAdLoader getInterstitialAd(AdParams params, Activity activity);

    SplashAd getFeedAd(AdParams params, Activity activity);

    RewardVideoAd getWebAdById(AdParams params, String adId, String slotId, Activity activity);

    BannerAdLoader getBannerLoaderById(AdParams params, String adType, Activity activity);

    void loadVideoAd(Activity activity, String url, VideoAdListener listener);
}
