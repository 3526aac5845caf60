/*
 * Adapts a GM mediation interstitial full-screen ad to the app's NativeAd2 interface. Load
 * requests from addResultListener and show requests from loadNativeAd both go to this instance's
 * AdCache. When the GM SDK has not yet loaded its config, they wait for it. loadAd creates a
 * GMInterstitialFullAd and hands it to the cache callback once it is cached and ready. show
 * attaches a listener that reports impressions, clicks and closing to AdStatistics, the report
 * presenter and the caller's NativeListener. Failures from the show path go through showError,
 * which dismisses the inherited session, logs the error and notifies the listener.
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

import app.adtrack.AdStatistics;
import app.ads.AdSdkManager;
import app.ads2.AdUtils;

import ads2.NativeAd2;
import ads2.ResultListener;

import app.adload.AdLoadParams;

/**
 * Interstitial full-screen ad adapter for the GM mediation SDK. Loading and showing are routed
 * through an AdCache, which calls back into loadAd and show.
 */
public class GmInterstitialFullAdapter extends BaseAdController implements NativeAd2, ResultListener, AdCache.AdDelegate<GMInterstitialFullAd, NativeAd2.NativeListener> {
    /**
     * Cache for this adapter's ads, created in the constructor from the slot channel, 7 and the
     * slot ad id.
     */
    private AdCache delegate;

    public GmInterstitialFullAdapter(AdParams config,AdContext context,String tag,Activity activity){
        super(config,context,tag,activity,true);
        this.report = AdPresenterFactory.create(config,7,getSlotInfo());
        // A null ad id reaches the cache as an empty string instead of null.
        delegate = new AdCache(getSlotInfo().getChannel(),7,getSlotInfo().getAdId()==null?"":getSlotInfo().getAdId());
    }

    /**
     * Used by the config callbacks below to reach the enclosing adapter's cache.
     */
    public static AdCache getDelegateObj(GmInterstitialFullAdapter obj) { return obj.delegate; }


    /**
     * Builds a fresh slot on every load from the default Baidu and GDT options, a 600x600 image
     * size, half volume, orientation 1 and bid notification. The device id is used as the user id.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();

        builder.setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build());

        builder.setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build());
        builder .setImageAdSize(600, 600) //根据广告平台选择的尺寸，传入同比例尺寸
                .setVolume(0.5f)
                .setOrientation(1)

                .setBidNotify(true);
        builder.setUserID(AdSdkManager.getInstance().getDeviceId());//用户id
        // An ad pop confirm setting of 0 gives download type 0, and any other value gives 1.
        builder.setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm()==0 ? 0 : 1);

        return builder.build();
    }


    /**
     * Each shown ad gets its own listener, which captures that ad and the caller's listener.
     */
    private GMInterstitialFullAdListener createAdListener(final GMInterstitialFullAd interstitialAd, final NativeListener listener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // On show, any session the adapter holds is dismissed before reporting starts.
                destroyFrom(GmInterstitialFullAdapter.this);

                String platform = null;
                String adNetRequestId = null;
                String ecpm = null;
                GMAdEcpmInfo media = interstitialAd.getShowEcpm();
                // If getShowEcpm returns null, the platform, request id and ecpm stay null, the
                // report is left unchanged, and resolveRequestId still receives the nulls.
                if (media != null) {
                    platform = AdUtils.mapAdChannel(media.getAdNetworkPlatformName(), media.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value are attached to the report only when the
                    // channel maps to a non-empty platform name.
                    if (!AdUtils.isEmptyString(platform)) {
                        report.platform(platform).codeId(media.getAdNetworkRitId()).extValue("csj_un");
                    }
                    adNetRequestId = media.getRequestId();
                    ecpm = media.getPreEcpm();
                    report.ecpm(ecpm);
                }
                // Statistics and the event log both use the resolved id, not the raw SDK request
                // id.
                adNetRequestId = resolveRequestId(platform, adNetRequestId);


                {
                    AdStatistics.getInstance().recordImpression(adNetRequestId, 2, ecpm, platform);
                }
                reportEvent("QFQInteractionFullAd", "onAdShow", "", adNetRequestId);

                NativeAd2.NativeListener adListener = listener;
                if (adListener != null) adListener.onAdShow();
            }

            @Override
            public void onInterstitialFullClick() {
                // The click is logged before the ecpm lookup, and no ecpm is recorded for clicks.
                logEvent("QFQInteractionFullAd", "onAdClicked", "");

                String platform = null;
                String adNetRequestId = null;
                GMAdEcpmInfo media = interstitialAd.getShowEcpm();
                if (media != null) {
                    adNetRequestId = media.getRequestId();
                    platform =AdUtils.mapAdChannel(media.getAdNetworkPlatformName(), media.getCustomAdNetworkPlatformName());
                }
                adNetRequestId = resolveRequestId(platform, adNetRequestId);

                {
                    AdStatistics.getInstance().recordClick(adNetRequestId, 4, platform);
                }
                // Tells AdSdkManager that this platform was triggered for ad type 7. The platform
                // may be null when the SDK gives no ecpm info.
                AdSdkManager.getInstance().onPlatformTriggered(platform, 7);


                NativeAd2.NativeListener adListener = listener;
                if (adListener != null) adListener.onAdClicked();
            }

            @Override
            public void onInterstitialFullClosed() {
                // The GM ad is destroyed before onDismiss, so a closed ad is never shown again.
                if (interstitialAd != null) interstitialAd.destroy();

                NativeAd2.NativeListener adListener = listener;
                if (adListener != null) adListener.onDismiss();
            }

            // These callbacks are deliberately no-ops, and only show, click, close and the error
            // cases are acted on.
            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onVideoComplete() {
            }

            // A video error is treated like a show failure: the session is dismissed and
            // onAdStatus is sent.
            @Override
            public void onVideoError() {
                String msg = "onVideoError";
                showError(11600, msg, listener);
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // The ad is destroyed first, then the SDK code and message are folded into the
                // error text.
                if (interstitialAd != null) interstitialAd.destroy();
                String err = String.format("onInterstitialFullShowFail,%d,%s", adError.code, adError.message);
                showError(11600, err, listener);
            }
        };

    }



    /**
     * Static wrapper so the anonymous listener can dismiss the enclosing adapter's session.
     */
    public static void destroyFrom(GmInterstitialFullAdapter player) {
        player.destroyAd();
    }


    /**
     * Nothing to release here, because GM ads are destroyed on close, on load failure and on show
     * failure.
     */
    @Override
    public void release() {
    }

    /**
     * Only the inherited session is dismissed, and GM ad objects are left alone.
     */
    private void destroyAd(){
        if (adSdkSession!=null) adSdkSession.dismiss();
    }

    /**
     * Load entry point. If the SDK config is not loaded, a one-shot callback unregisters itself
     * and then enqueues the load. Otherwise the load is enqueued at once.
     */
    @Override
    public void addResultListener(@NonNull AdLoadParams params) {

        if (!GMMediationAdSdk.configLoadSuccess()){
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getDelegateObj(GmInterstitialFullAdapter.this).enqueueLoad(GmInterstitialFullAdapter.this,params);
                }
            });
        }else {
            delegate.enqueueLoad(this,params);
        }
    }

    @Override
    public void loadNativeAd(final ViewGroup nativeAdContainer, @NonNull final NativeListener listener) {
        // scheduleDismiss runs before the config check, so it happens even when the show request
        // is deferred.
        scheduleDismiss();
        if (!GMMediationAdSdk.configLoadSuccess()){
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getDelegateObj(GmInterstitialFullAdapter.this).enqueueListener(GmInterstitialFullAdapter.this,listener);
                }
            });
        }else {
            delegate.enqueueListener(this,listener);
        }
    }

    @Override
    public void loadAd(final AdCache.LoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity, no ad is created and the callback gets error 11600.
        if (getActivity() == null) {
            if (callback != null) {
                callback.onError(11600, "activity is null");
            }
            return;
        }

        final GMInterstitialFullAd interstitialAd = new GMInterstitialFullAd(getActivity(), getSlotInfo().getAdId());

        interstitialAd.loadAd(buildAdSlot(),new GMInterstitialFullAdLoadCallback() {
            // The load-success callback is ignored, and only the cached callback delivers the ad.
            @Override
            public void onInterstitialFullAdLoad() {

            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                // On a failed load the ad is destroyed, so the cache never receives it.
                interstitialAd.destroy();
                if (callback != null) {
                    String err = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                    callback.onError(11600, err);
                }
            }

            @Override
            public void onInterstitialFullCached() {
                // A cached ad that is not ready counts as an error, so the cache only receives
                // ready ads.
                if (interstitialAd != null && interstitialAd.isReady()) {
                    if (callback != null) callback.onLoaded(getSlotInfo().getAdId(), interstitialAd);
                } else {
                    if (callback != null) callback.onError(11600, "QFQInteractionAd Not Ready Error");
                }
            }
        });

    }

    @Override
    public void show(GMInterstitialFullAd interstitialAd, final NativeListener callback) {
        // Readiness is checked again at show time. A null or not-ready ad reports an error and is
        // not shown.
        if (interstitialAd == null || !interstitialAd.isReady()) {
            showError(11600, "TTInterstitialAd is not isReady", callback);
            return;
        }

        // The listener is set before showAd so that callbacks fired during the show are captured.
        interstitialAd.setAdInterstitialFullListener(createAdListener(interstitialAd, callback));
        interstitialAd.showAd(getActivity());
    }

    @Override
    public void showError(final int code, final String errorMsg, NativeListener listener) {
        destroyAd();

        logEvent("QFQInteractionFullAd", "onError", errorMsg);

        if (listener != null) listener.onAdStatus(11600,errorMsg,getSlotInfo().getChannel(),getTag());
    }
}
