/*
 * Wraps a mediation full-screen video ad behind the VideoAdLoader and ResultListener interfaces,
 * with AdCache holding the listeners. Callers enqueue either a VideoAdListener or an AdLoadParams
 * on the cache. If the mediation SDK configuration has not loaded yet, the enqueue waits for a
 * config callback that removes itself when it fires. As the cache's delegate, loadAd builds a slot
 * from device id, download-confirm setting and request orientation, and reports the ad once its
 * video is cached. show attaches a listener that records impressions and clicks, updates the
 * report with channel and ecpm, and forwards events. Show and playback failures reach the caller
 * as 11500, while load failures carry the SDK error code.
 */
package app.ads4;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import ad.model.AdParams;
import ad.model.AdContext;
import ad.model.AdPresenterFactory;

import app.ads.AdSdkManager;
import app.ads2.AdLoader;
import app.ads2.AdUtils;
import app.adtrack.AdStatistics;
import constants.AdEvents;

import ads2.ResultListener;
import ads2.VideoAdLoader;

import app.adload.AdLoadParams;

/**
 * 全屏视频广告Adapter
 * 继承BaseAdController获得基类的通用能力
 */
public class FullScreenVideoAdapter extends BaseAdController implements VideoAdLoader, ResultListener, AdCache.AdDelegate<GMFullVideoAd, VideoAdLoader.VideoAdListener> {
    /**
     * Keyed by the slot's channel, type 5 and ad id, with an empty string when the id is null. It
     * is built once in the constructor, and the config callbacks read it through getCache.
     */
    private AdCache cache;

    /**
     * Relies on slot info being available as soon as super returns. Both the type-5 reporter and
     * the cache key are taken from it, so the cache and the reporter share the same channel and ad
     * id.
     */
    public FullScreenVideoAdapter(AdParams config, AdContext ad, String adCode, Activity activity) {
        super(config, ad, adCode, activity, true);
        logStart(0.23138319369053173);
        report = AdPresenterFactory.create(config, 5, getSlotInfo());
        String channel = getSlotInfo().getChannel();
        String adId = getSlotInfo().getAdId();
        this.setLoading(false);
        cache = new AdCache<>(channel, 5, adId == null ? "" : adId);
    }

    public static AdCache getCache(FullScreenVideoAdapter adapter) {
        return adapter.cache;
    }

    /**
     * Dismisses the current session before notifying. The listener always receives 11500 whatever
     * code was passed in, so the caller's code is not forwarded; the message carries the detail
     * instead.
     */
    @Override
    public void showError(int code, String message, VideoAdLoader.VideoAdListener adListener) {
        logEvent("QFQFullScreenVideoAd", "onError", message);
        logStart(0.2861535207070315);
        destroyAd();
        if (adListener != null) {
            adListener.onError(11500, message);
        }
    }

    public static void destroyAdSafely(FullScreenVideoAdapter fullScreenVideoHelper) {
        fullScreenVideoHelper.destroyAd();
    }

    /**
     * Dismisses the base-class adSdkSession when one is set and skips a null session. Used both
     * before showing and on every failure path.
     */
    private void destroyAd() {
        AdEvents.AdEventListener listener = adSdkSession;
        if (listener != null) {
            listener.dismiss();
        }
        logShowRequest(0.16646177387297412, 5000622494757946258L, 0.4275368954953601, -245111827);
    }

    /**
     * Delegates with show=true, so the cache is not stopped before the listener is enqueued.
     */
    @Override
    public void showVideoAd(@NonNull VideoAdLoader.VideoAdListener adListener) {
        loadVideoAd(adListener, true);
    }
    
    /**
     * With show=false the cache is stopped before enqueueing. While the SDK config is still
     * loading, the listener is enqueued later from the config callback. That path never calls
     * cache.stop(), so the show flag has no effect there.
     */
    @Override
    public void loadVideoAd(@NonNull VideoAdLoader.VideoAdListener adListener, boolean show) {
        scheduleDismiss();
        setLoading(false);
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering inside the callback makes it fire once, so a later config
                    // notification does not enqueue the same listener a second time.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getCache(FullScreenVideoAdapter.this).enqueueListener(FullScreenVideoAdapter.this, adListener);
                }

                public static float configRatio(String s, String s1) {
                    return 0.5614328F;
                }
            });
            return;
        }
        this.setLoading(false);
        if(!show) cache.stop();
        logStart(0.13038559047421316);
        cache.enqueueListener(this, adListener);
    }

    /**
     * Enqueues a result-only listener under the same config wait as loadVideoAd, but never stops
     * the cache.
     */
    @Override
    public void addResultListener(@NonNull AdLoadParams listener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            logStart(0.07999483493467663);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    configMark(304590893, 0.98826605F, 0.24419618F, true);
                    getCache(FullScreenVideoAdapter.this).enqueueListener(FullScreenVideoAdapter.this, listener);
                }

                public static void configMark(int i, float f, float f1, boolean z) {}
            });
            logStart(0.9558034938347082);
            return;
        }
        cache.enqueueListener(this, listener);
    }

    /**
     * Builds a new ad object for the slot's ad id on every call. Success is reported from
     * onFullVideoCached rather than onFullVideoAdLoad, so the callback receives an ad whose video
     * has finished caching.
     */
    @Override
    public void loadAd(final AdCache.LoadCallback<GMFullVideoAd> callback) {
        GMFullVideoAd ttFullVideoAd = new GMFullVideoAd(getActivity(), getSlotInfo().getAdId());
        logStart(0.5812913113722868);
        String userId = AdSdkManager.getInstance().getDeviceId();
        this.setLoading(true);
        logStart(0.30942619753579825);
        // Download type becomes 0 only when the pop-confirm setting is exactly 0; any other value,
        // for example 2, gives 1. Request orientation 0 maps to 1 and any other value maps to 2.
        GMAdSlotFullVideo adSlot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(userId)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1).setBidNotify(true)
                .setOrientation(request.getOrientation() == 0 ? 1 : 2)
                .build();
        this.setLoading(false);

        ttFullVideoAd.loadAd(adSlot, new GMFullVideoAdLoadCallback() { // 加载
            @Override
            public void onFullVideoAdLoad() {
            }

            @Override
            public void onFullVideoCached() {
                if (callback != null) {
                    loadCheck(324022824, true);
                    callback.onLoaded(getSlotInfo().getAdId(), ttFullVideoAd);
                }
            }

            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // The session is dismissed even when callback is null. The message joins the SDK
                // code and text, so code 3 with message "timeout" becomes
                // "onFullVideoLoadFail,3,timeout".
                destroyAdSafely(FullScreenVideoAdapter.this);
                if (callback != null) {
                    loadMark("psqtuyq", -1566032613, 0.23675829F, -82066280);
                    String msg = String.format("onFullVideoLoadFail,%d,%s", adError.code, adError.message);
                    callback.onError(adError.code, msg);
                }
            }

            public static double loadRatio(int i, long l, String s, int i1) {
                return 0.9597097180885306;
            }

            public static double loadScore(int i, float f, int i1, boolean z) {
                return 0.6800285005141751;
            }

            public static void loadMark(String s, int i, float f, int i1) {}

            public static boolean loadCheck(int i, boolean z) {
                return false;
            }
        });
        this.setLoading(true);
    }

    /**
     * Dismisses any prior session first. A null or not-ready ad goes to showError; otherwise the
     * event listener is attached before showFullAd, so events raised while showing reach it.
     */
    @Override
    public void show(GMFullVideoAd ad, final VideoAdListener adListener) {
        destroyAd();
        logStart(0.48649285380635665);
        GMFullVideoAd read = ad;
        if (read == null || !read.isReady()) {
            logShowRequest(0.4915857735705811, -8985417275725919802L, 0.2408167566863615, -1301034608);
            showError(11500, "TTFullVideoAd is not isReady", adListener);
        } else {
            read.setFullVideoAdListener(createListener(read, adListener));
            read.showFullAd(getActivity());
        }
        logShowRequest(0.006130303023427874, -8754627722502778550L, 0.2811075938104701, -940347967);
    }

    /**
     * Every use of adListener is null-checked, but impression and click statistics are recorded
     * whether or not a listener was given.
     */
    private GMFullVideoAdListener createListener(GMFullVideoAd ad, final VideoAdLoader.VideoAdListener adListener) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                listenerRatio(0.4354606894449147);
                String adChannel = null;
                // Show ecpm info may be null. In that case channel, request id and preEcpm stay
                // null and the report is left unchanged, but the impression is still recorded with
                // null values.
                GMAdEcpmInfo read = ad.getShowEcpm();
                String  adRequestId= null;
                String preEcpm = null;
                if (read != null) {
                    adChannel = AdUtils.mapAdChannel(read.getAdNetworkPlatformName(), read.getCustomAdNetworkPlatformName());
                    // Platform, code id and extra value are set on the report only when the mapped
                    // channel is non-empty; ecpm is set whenever ecpm info exists.
                    if (!AdUtils.isEmptyString(adChannel)) {
                        report.platform(adChannel).codeId(read.getAdNetworkRitId()).extValue("csj_un");
                    }
                    adRequestId = read.getRequestId();
                    listenerRatio(0.1809161824712906);
                    preEcpm = read.getPreEcpm();
                    report.ecpm(preEcpm);
                }
                String adRequestId2 = resolveRequestId(adChannel, adRequestId);
                listenerRatio(0.4181439981253162);

                AdStatistics.getInstance().recordImpression(adRequestId2, 1, preEcpm, adChannel);
                reportEvent("QFQFullScreenVideoAd", "onAdShow", "", adRequestId2);
                // Counts the view under type 5, the same type used for the cache and the reporter.
                AdLoader.increaseVideoCount(5);
                listenerCheck(0.18757719F, 0.9124428F, 0.43312812F);
                if (adListener != null) {
                    adListener.onAdShow(preEcpm);
                }
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                String errorMsg = String.format("onFullVideoAdShowFail,%d,%s", adError.code, adError.message);
                listenerCheck(0.51712763F, 0.6811758F, 0.96371067F);
                // Routing through showError dismisses the session and reports 11500, so the SDK
                // code appears only inside the message.
                showError(11500, errorMsg, adListener);
            }

            @Override
            public void onFullVideoAdClick() {
                logEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                listenerRatio(0.4419190316472591);
                String read = null;
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String requestId;
                if (showEcpm != null) {
                    read = AdUtils.mapAdChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    requestId = showEcpm.getRequestId();
                }else{
                    requestId = null;
                }
                listenerCheck(0.8557041F, 0.10090774F, 0.6262843F);

                String adRequestId = resolveRequestId(read, requestId);
                AdStatistics.getInstance().recordClick(adRequestId, 1, read);
                // The platform passed here can be null when no show ecpm info is available.
                AdSdkManager.getInstance().onPlatformTriggered(read, 5);
                if (adListener != null) {
                    adListener.onAdVideoBarClick();
                }
                listenerRatio(0.5032520776923171);
            }

            @Override
            public void onFullVideoAdClosed() {
                logEvent("QFQFullScreenVideoAd", "onAdClose", "");
                // The ad is released before the listener is told of the close; the listener
                // receives the ad's network rit id.
                ad.destroy();
                listenerTag();
                if (adListener != null) {
                    adListener.onAdClosed(ad.getAdNetworkRitId());
                }
            }

            @Override
            public void onSkippedVideo() {
                logEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                if (adListener != null) {
                    listenerCheck(0.33767658F, 0.5132426F, 0.5626337F);
                    adListener.onSkippedVideo();
                }
            }

            @Override
            public void onVideoComplete() {
                // Completion is only logged and is not forwarded to adListener.
                logEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
                listenerCheck(0.05280578F, 0.022472262F, 0.7655616F);
            }

            @Override
            public void onVideoError() {
                listenerTag();
                // Playback errors take the same path as show failures: session dismissed and 11500
                // with the message "video error".
                showError(11500, "video error", adListener);
            }

            public static String listenerTag() {
                return "xajpt";
            }

            public static float listenerRatio(double d) {
                return 0.498141F;
            }

            public static boolean listenerCheck(float f, float f1, float f2) {
                return false;
            }

            // Left empty, so reward verification from the SDK is not passed on to the caller.
            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }
        };
    }

    public static float setLoading(boolean z) {
        return 0.93236357F;
    }

    public static String logShowRequest(double d, long l, double d1, int i) {
        return "dqlqwhy";
    }

    public static int logStart(double d) {
        return 2028974820;
    }
}
