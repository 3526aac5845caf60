/*
 * Wraps the mediation SDK's full-screen interstitial behind the SplashAd interface and lets an
 * AdCache handle the queuing. loadSplashAd and addResultListener wait until the SDK's config has
 * loaded, then hand either a waiting listener or a load request to the cache. The cache uses this
 * class as its delegate, calling loadAd to fetch an ad and show to display one. show attaches a
 * listener from createListener, which records impressions and clicks with the statistics and the
 * report presenter before passing each event on to the SplashListener.
 */
package app.ads4;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ad.model.AdParams;
import ad.model.AdContext;
import ad.model.AdPresenterFactory;

import app.ads.AdSdkManager;
import app.ads2.AdUtils;
import app.adtrack.AdStatistics;

import ads2.ResultListener;
import ads2.SplashAd;

import app.adload.AdLoadParams;

/**
 * Loading and showing go through AdCache, which calls back into loadAd and showAd as this class's
 * delegate.
 */
public class InterstitialAdapter2 extends BaseAdController implements SplashAd,ResultListener ,
        AdCache.AdDelegate<GMInterstitialFullAd, SplashAd.SplashListener> {

    /**
     * Shared queue of load requests and waiting listeners for this slot, built from the slot's
     * channel and ad id; a null ad id becomes an empty string.
     */
    private AdCache loader;

    public InterstitialAdapter2(AdParams config, AdContext avc, Activity activity) {
        super(config, avc, activity,false);
        // The report presenter is later tagged with platform, code id and eCPM when an ad is
        // shown.
        report = AdPresenterFactory.create(config, 3 ,getSlotInfo());
        String tag = getSlotInfo().getChannel();
        String id = getSlotInfo().getAdId();
        loader = new AdCache<>(tag, 3, id != null ? id:"");
    }

    private GMAdSlotInterstitialFull buildSlot() {

        // A new slot is built for every load; the download type is 1 unless the config's
        // pop-confirm value is exactly 0.
        return new GMAdSlotInterstitialFull.Builder().setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600).setVolume(0.5f).setOrientation(1)
                .setBidNotify(true).setUserID(AdSdkManager.getInstance().getDeviceId())
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0:1)
                .build();

    }

    @Override
    public void loadAd(final AdCache.LoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity the ad can neither be built nor shown, so the cache gets an error
        // straight away and nothing is requested.
        if (getActivity() == null) {
            if (callback != null) callback.onError(11300,"activity is null");
            return;
        };
        // Each load creates its own ad object, so a failed or closed ad can be destroyed without
        // touching others in the cache.
        final GMInterstitialFullAd loadedAd = new GMInterstitialFullAd(getActivity(), getSlotInfo().getAdId()); //此处传入activity
        loadedAd.loadAd(buildSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull final AdError adError) {
                // The failed ad is destroyed before the error is reported, so nothing keeps a
                // half-loaded ad alive.
                loadedAd.destroy();
                if (callback != null) {
                    String msg = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                    // 广告请求失败情况
                    callback.onError(11300,msg);
                }
            }

            // Success is deliberately not reported here; the cache only hears about the ad once it
            // is cached and ready.
            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullCached() {
                // 广告缓存成功情况
                // 可以在此时展示广告
                if (loadedAd != null && loadedAd.isReady()) {
                    // The ad is handed over keyed by the slot's ad id, ready to be passed back
                    // into show later.
                    if (callback != null) callback.onLoaded(getSlotInfo().getAdId(),loadedAd);
                } else {
                    if (callback != null) callback.onError(11300, "QFQInteractionAd Not Ready Error");
                }
            }
        });
    }

    @Override
    public void loadSplashAd(ViewGroup container, @NonNull final SplashListener listener) {
        // If the SDK config is not yet loaded, a callback is registered that removes itself on
        // first use, so the listener is enqueued exactly once.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // 配置加载完成
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueListener(InterstitialAdapter2.this, listener);
                }
            });
        } else {
            // 配置已经加载完成
            loader.enqueueListener(InterstitialAdapter2.this, listener);
        }

    }

    @Override
    public void addResultListener(@NonNull final AdLoadParams req){
        // Same config gate as loadSplashAd, but a load request is queued instead of a listener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // 配置加载完成
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueLoad(InterstitialAdapter2.this, req);
                }
            });
        } else {
            // 配置已经加载完成
            loader.enqueueLoad(InterstitialAdapter2.this, req);
        }
    }



    @Override
    public void show(final GMInterstitialFullAd ad,final SplashListener listener) {
        // Readiness is checked again at show time, because a cached ad may no longer be ready when
        // the cache hands it back.
        if (ad != null && ad.isReady()) {
            // The listener is attached before showAd so the show, click and close events of this
            // display are all caught.
            ad.setAdInterstitialFullListener(createListener(ad,listener));
            // 在activity上展示广告
            ad.showAd(getActivity());
        } else {
            showError(11300, "TTInterstitialAd is not isReady", listener);
        }

    }

    private GMInterstitialFullAdListener createListener(final GMInterstitialFullAd fullAd,final SplashListener listener) {
        return new GMInterstitialFullAdListener() {

            @Override
            public void onInterstitialFullShow() {
                // 广告进行了展示
                GMAdEcpmInfo adEcpmInfo = fullAd.getShowEcpm();
                String plat = null;
                String reqId = null;
                String preEcpm = null;
                // Without eCPM info, the platform, request id and eCPM stay null and are still
                // passed to resolveRequestId and the statistics.
                if (adEcpmInfo != null) {
                    plat = AdUtils.mapAdChannel(adEcpmInfo.getAdNetworkPlatformName(),adEcpmInfo.getCustomAdNetworkPlatformName());
                    // The report is tagged with platform and code id only when the SDK's network
                    // names map to a non-empty channel.
                    if (!AdUtils.isEmptyString(plat)) report.platform(plat).codeId(adEcpmInfo.getAdNetworkRitId()).extValue("csj_un");
                    reqId = adEcpmInfo.getRequestId();
                    preEcpm = adEcpmInfo.getPreEcpm();
                    report.ecpm(preEcpm);
                }
                reqId = resolveRequestId(plat,reqId);
                AdStatistics.getInstance().recordImpression(reqId, 2, preEcpm,plat);
                reportEvent("QFQInteractionAd","onAdShow","",reqId);
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // A failed display destroys the ad before reporting, so it cannot be shown again.
                fullAd.destroy();
                // 广告进行展示错误
                String msg = String.format("onInterstitialShowFail,%d,%s", adError.code, adError.message);
                showError(11300, msg,listener);
            }

            @Override
            public void onInterstitialFullClick() {
                // 广告进行了点击
                logEvent("QFQInteractionAd","onAdClicked","");
                GMAdEcpmInfo adEcpmInfo = fullAd.getShowEcpm();
                String plat = null;
                String reqId = null;
                if (adEcpmInfo != null) {
                    reqId = adEcpmInfo.getRequestId();
                    plat =  AdUtils.mapAdChannel(adEcpmInfo.getAdNetworkPlatformName(),adEcpmInfo.getCustomAdNetworkPlatformName());
                }
                reqId = resolveRequestId(plat,reqId);
                AdStatistics.getInstance().recordClick(reqId, 2, plat);
                // Click notifications for this adapter use 3 as the second argument, where the
                // splash adapter uses 1.
                AdSdkManager.getInstance().onPlatformTriggered(plat,3);
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onInterstitialFullClosed() {
                // 广告按钮被点击关闭
                if (fullAd != null) {
                    // The ad is released on close before dismissal is forwarded, so each cached ad
                    // is shown at most once.
                    fullAd.destroy();
                }
                if (listener != null) listener.onDismiss();
            }

            @Override
            public void onAdLeftApplication() {
                // 广告进入详情页，无需处理
            }

            @Override
            public void onAdOpened() {
                // 广告被打开，无需处理

            }

            // Video errors are reported through the same error path as show failures.
            @Override
            public void onVideoError() {
                // 播放视频错误信息
                showError(11300, "onVideoError",listener);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
                //奖励验证，无需处理
            }

            @Override
            public void onSkippedVideo() {
                //跳过视频播放，无需处理
            }

            @Override
            public void onVideoComplete() {
                //视频播放完毕，无需处理
            }
        };
    }

    @Override
    public void showError(int errorCode , String msg,SplashListener listener) {
        logEvent("QFQInteractionAd","onError",msg);
        if (listener != null) listener.onError(11300,msg);
    }

    /**
     * Ads are destroyed in the load-failure, show-failure and close callbacks, so nothing is
     * released here.
     */
    @Override
    public void destroy2() {

    }
}
