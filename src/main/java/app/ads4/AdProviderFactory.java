/*
 * Implements AdProvider by handing each getter straight to a static AdLoader method, passing the
 * AdParams and Activity through unchanged. Two getters first change the AdParams they are given.
 * loadVideoAd builds its own AdParams and obtains a RewardVideoAd from whatever provider AdSdk
 * currently returns. It then translates that ad's reward callbacks into the simpler
 * VideoAdListener events.
 */
package app.ads4;

import android.app.Activity;

import ad.model.AdParams;

import ads2.AdProvider;
import ads2.AdSdk;
import ads2.BannerAdLoader;
import ads2.ConditionChain;
import ads2.FullScreenAdLoader;
import ads2.InterstitialAdLoader;
import ads2.NativeAd2;
import ads2.RewardVideoAd;
import ads2.SplashAd;
import ads2.SplashAdLoader;
import ads2.VideoAdListener;
import ads2.VideoAdLoader;

import app.ads.AdSdkManager;
import app.ads2.AdUtils;
import app.ads6.AdLoader;

public class AdProviderFactory implements AdProvider {
    @Override
    public ConditionChain getAdConfig(Activity activity) {
        return AdLoader.createAdProvider(activity);
    }

    @Override
    public InterstitialAdLoader getInterstitialAd(AdParams config, Activity activity) {
        return AdLoader.loadFullscreenVideoAd(config, activity);
    }


    @Override
    public NativeAd2 getNativeAd(AdParams config, Activity activity)  {
        return AdLoader.loadRewardAdWithBackup(config, activity);
    }

    @Override
    public FullScreenAdLoader getFullAd(AdParams config, Activity activity) {
        return AdLoader.loadNativeAd(config, activity);
    }


    @Override
    public SplashAdLoader getBannerAd(AdParams config, Activity activity){
        return AdLoader.loadDefaultAd(config, activity);
    }


    @Override
    public VideoAdLoader getVideoAd(AdParams config, Activity activity) {
        return AdLoader.loadDrawAd(config, activity);
    }


    @Override
    public VideoAdLoader getRewardVideoAd(AdParams config, Activity activity) {
        return AdLoader.loadDrawAdAlt(config, activity);
    }

    @Override
    public SplashAd getFeedAd( AdParams config, Activity activity){
        return AdLoader.loadSplashAd(config, activity);
    }

    @Override
    public RewardVideoAd getWebAd( AdParams config, Activity activity){
        return AdLoader.loadFeedAdForCsj(config, activity);
    }

    @Override
    public SplashAdLoader getSplashAd( AdParams config, Activity activity){
        return AdLoader.loadInterstitialAd(config, activity);
    }


    @Override
    public BannerAdLoader getBannerLoader( AdParams config, Activity activity)
    {
        return AdLoader.loadExpressAdForCsj(config, activity);
    }

    @Override
    public BannerAdLoader getBannerLoaderById( AdParams config, String errorChannel, Activity activity) {
        // Sets param to 1 on the caller's own AdParams object before delegating, so the change is
        // still there after this returns. errorChannel is passed to loadExpressAd as a separate
        // argument, not stored in the params.
        config.setParam(1);
        return AdLoader.loadExpressAd(config, errorChannel, activity);
    }

    @Override
    public RewardVideoAd getWebAdById(AdParams config, String userId, String extra, Activity activity) {
        // Changes the caller's AdParams: param becomes 1 and the userId argument is stored as the
        // error channel. extra is passed to loadFeedAd as a separate argument.
        config.setParam(1);
        config.setErrChannel(userId);
        return AdLoader.loadFeedAd(config, extra, activity);
    }

    @Override
    public void loadVideoAd( Activity activity, String adCode, VideoAdListener listener) {
        // Whatever AdUtils.isEmptyString treats as empty becomes null, so the builder receives
        // either a usable code or null.
        adCode = AdUtils.isEmptyString(adCode) ?  null : adCode;
        String userId = AdSdkManager.getInstance().getDeviceId();
        // Falls back to a fixed literal when the device id is empty, so the request always carries
        // some user id.
        userId = AdUtils.isEmptyString(userId) ? "userId123" : userId;
        AdParams config = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();
        
        // Goes through AdSdk.getAdProvider() rather than this instance, so the ad comes from
        // whichever provider is registered there.
        RewardVideoAd rewardVideoAd = AdSdk.getAdProvider().getWebAd(config, activity);
        // Only four callbacks are forwarded: show becomes onVideoShow, and any status change is
        // reported as onVideoError. Both close and skip become onVideoReady; the rest are ignored.
        rewardVideoAd.showRewardAd(new RewardVideoAd.RewardVideoListener() {
            @Override
            public void onAdShow(String url) {
                listener.onVideoShow();
            }
            
            @Override
            public void onStatus(final int start, final String msg) {
            }
            
            @Override
            public void onStatusChanged(final int status, final String msg, final String code, final String extra) {
                listener.onVideoError();
            }
            
            @Override
            public void onAdVideoBarClick() {
            }
            
            @Override
            public void onDownloadFinished() {
            }
            
            @Override
            public void onInstalled() {
            }
            
            @Override
            public void onAdClosed(final String msg) {
                listener.onVideoReady();
            }
            
            @Override
            public void onSkippedVideo() {
                listener.onVideoReady();
            }
            
            @Override
            public void onRewardVerify() {
            }
        });
    }


}
