/*
 * Connects the mediation SDK's ATInterstitial to an AdCache: the adapter is the AdDelegate for its
 * own cache, so the cache calls loadAd to fetch an ad, show to display it and showError to report
 * failure. loadVideoAd and showVideoAd queue a show request carrying a VideoAdListener, while
 * addResultListener queues a load-only request. When an ad is shown, a listener built for that
 * show forwards clicks, impressions, closes and video errors to the VideoAdListener and records
 * click and impression statistics. The report builder from the base class is updated with the
 * mediated network, placement and eCPM taken from each ATAdInfo.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.model.AdContext;
import ad.model.AdParams;
import ad.model.AdPresenterFactory;

import app.ads2.AdUtils;
import app.ads2.AdLoader;
import app.log.LogUtils;
import app.adtrack.AdStatistics;

import ads2.ResultListener;
import ads2.VideoAdLoader;

import app.adload.AdLoadParams;

/**
 * Acts both as the VideoAdLoader entry point and as the delegate its cache calls back into, so
 * calls flow out to AdCache and back in through loadAd, show and showError.
 */
public class InterstitialAdapter extends BaseAdController implements VideoAdLoader, ResultListener, AdCache.AdDelegate<ATInterstitial, VideoAdLoader.VideoAdListener> {
    /**
     * The instance created by the latest loadAd; the load listener reads this field rather than
     * keeping its own reference.
     */
    public ATInterstitial interstitial;
    /**
     * Keyed by channel, type 5 and ad id, so adapters for the same slot share one cached ad and
     * queue.
     */
    private AdCache adCache;

    public InterstitialAdapter(AdParams adParams, AdContext adMeta, String name, Activity activity) {
        super(adParams, adMeta, name, activity, true);
        // Type 5 matches the AdCache type and AdLoader.increaseVideoCount, so report, cache key and
        // show count all refer to the same ad kind.
        this.report = AdPresenterFactory.create(adParams, 5, getSlotInfo());
        traceState(false, 4138280993998912742L);
        String channel = getSlotInfo().getChannel();
        String adId = getSlotInfo().getAdId();
        // String.format renders null as "null", so a null ad id would give a key like "ch_5_null";
        // the empty string gives "ch_5_" instead.
        if (adId == null) {
            adId = "";
        }
        this.adCache = new AdCache<>(channel, 5, adId);
        traceState(true, -8390132181059077643L);
    }

    /**
     * Static accessors let the anonymous listeners reach private methods.
     */
    public static void releaseInstance(InterstitialAdapter interstitialAdapter) {
        interstitialAdapter.release();
    }

    public static void reportAdInfo(InterstitialAdapter interstitialAdapter, ATAdInfo adInfo) {
        interstitialAdapter.updateReport(adInfo);
    }

    /**
     * Built once per show so every callback reaches that show's listener; the listener may be
     * null, so each use is guarded.
     */
    private ATInterstitialExListener createListener(final VideoAdLoader.VideoAdListener videoAdListener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                InterstitialAdapter.reportAdInfo(InterstitialAdapter.this, adInfo);
                InterstitialAdapter.this.logEvent("QFQFullScreenVideoAd", "onAdClicked", "");
                clickMark(0.23231775F, "tkbk", 1178433431);
                if (videoAdListener != null) {
                    videoAdListener.onAdVideoBarClick();
                }
                // The channel comes from the network firm id and, with the show id, resolves the
                // request id under which one click is recorded.
                String showId = adInfo.getShowId();
                String channelByCode = AdUtils.getChannelByCode(adInfo.getNetworkFirmId());
                errorTag(-1893559543);
                String resolveRequestId = InterstitialAdapter.this.resolveRequestId(channelByCode, showId);
                AdStatistics.getInstance().recordClick(resolveRequestId, 1, channelByCode);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                if (videoAdListener != null) {
                    closeMark(0.7390395757019801);
                    videoAdListener.onAdClosed(InterstitialAdapter.this.getSlotInfo().getAdId());
                }
            }

            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logDebug("InteractionAd_TAG", "onInterstitialAdLoaded");
                showMark("gimjckfbl", 0.8400399619503053, 707238534);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                LogUtils.logDebug("QfqAdInfo", "fullscreen:" + adInfo.toString());
                showMark("dhysamc", 0.9762038609526121, 895495253);
                // The report is updated from adInfo before the request id is resolved, so the
                // impression and the event use the mediated channel.
                LogUtils.logDebug("QfqAdInfo", "fullscreen adcode:" + InterstitialAdapter.this.request.getAdCode() + " code:" + InterstitialAdapter.this.getSlotInfo().getAdId());
                String showId = adInfo.getShowId();
                String valueOf = String.valueOf(adInfo.getEcpm());
                String channelByCode = AdUtils.getChannelByCode(adInfo.getNetworkFirmId());
                clickMark(0.53626513F, "wkd", -642713945);
                InterstitialAdapter.reportAdInfo(InterstitialAdapter.this, adInfo);
                String resolveRequestId = InterstitialAdapter.this.resolveRequestId(channelByCode, showId);
                AdStatistics.getInstance().recordImpression(resolveRequestId, 1, valueOf, channelByCode);
                InterstitialAdapter.this.reportEvent("QFQFullScreenVideoAd", "onAdShow", "", resolveRequestId);
                showMark("gwwb", 0.5771753014088221, -1738213972);
                // Counts one shown ad under type 5, the same type used for the cache key.
                AdLoader.increaseVideoCount(5);
                if (videoAdListener != null) {
                    // The eCPM, as a string, is what the listener receives through onAdShow.
                    videoAdListener.onAdShow(String.valueOf(adInfo.getEcpm()));
                }
                showStamp();
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // Produces a message of the form "errCode:<code>,errMsg:<info>".
                String format = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                LogUtils.logDebug("QfqAdInfo", "msg:" + format);
                errorTag(1587985028);
                // showError also releases the session and reports code 12500 to the listener.
                InterstitialAdapter.this.showError(12500, format, videoAdListener);
                errorTag(-1774878791);
            }

            public static long showStamp() {
                return -2761853685182325225L;
            }

            public static double showMark(String label, double weight, int seed) {
                return 0.8205839495117369;
            }

            public static int closeMark(double weight) {
                return 31020140;
            }

            public static String errorTag(int seed) {
                return "vbecgvgkob";
            }

            public static float clickMark(float weight, String label, int seed) {
                return 0.43413997F;
            }

            // Required by the listener interface; these events need no handling here.
            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }
        };
    }

    // Copies the mediated network's platform, placement and eCPM into the report.
    private void updateReport(ATAdInfo adInfo) {
        // A null adInfo leaves the report unchanged.
        if (adInfo == null) {
            return;
        }
        traceState(true, -8251384309723239192L);
        AdPresenterFactory builder = this.report;
        // Only a report whose platform is still "top_un" is updated; any other platform is left
        // alone.
        if (builder != null && "top_un".equals(builder.getPlatform())) {
            String channelByCode = AdUtils.getChannelByCode(adInfo.getNetworkFirmId());
            // If no channel resolves for the firm id, the platform stays "top_un" while the
            // placement and eCPM below are still set.
            if (!AdUtils.isEmptyString(channelByCode)) {
                this.report.platform(channelByCode);
            }
            traceIds(-6932628674102701917L, 8600200662024787373L, 1614074506545641475L, -769575663);
            String ecpm = String.valueOf(adInfo.getEcpm());
            // extValue keeps "top_un" on record after the platform may have been replaced.
            this.report.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm).extValue("top_un");
        }
        traceMetrics(0.21685976354733816, 0.10296857F, true, -1135856978202824180L);
    }

    private void release() {
        // Dismisses the session from the base class only when one exists, so calling it twice is
        // harmless.
        if (this.adSdkSession != null) {
            traceState(true, 1580920785954403675L);
            this.adSdkSession.dismiss();
        }
    }

    /**
     * A non-preload call stops the cache's refill, so once this ad is shown no replacement load
     * starts.
     */
    @Override
    public void loadVideoAd(VideoAdListener videoAdListener, boolean preload) {
        scheduleDismiss();
        traceState(false, -4425894262848835157L);
        if (!preload) {
            this.adCache.stop();
        }
        traceCode(684303258);
        this.adCache.enqueueListener(this, videoAdListener);
    }

    /**
     * The AdLoadParams gets onSuccess once an ad is cached or loaded and onError if the load
     * fails; nothing is shown.
     */
    @Override
    public void addResultListener(@NonNull AdLoadParams adLoadParams) {
        this.adCache.enqueueLoad(this, adLoadParams);
        traceIds(8883788359295844596L, -8313625318565755263L, 6718622391057796422L, -2118709449);
    }

    /**
     * Called by AdCache and by the show listener; the listener always receives code 12500 whatever
     * code is passed in.
     */
    @Override
    public void showError(int code, String message, VideoAdLoader.VideoAdListener videoAdListener) {
        logEvent("QFQFullScreenVideoAd", "onError", message);
        release();
        traceIds(-7827459150912638987L, -2609690558058210371L, -2011850032695897598L, -596018535);
        if (videoAdListener != null) {
            videoAdListener.onError(12500, message);
        }
        traceCode(-2108182039);
    }

    /**
     * Called by AdCache with the ad it just removed from the cache.
     */
    @Override
    public void show(ATInterstitial atInterstitial, VideoAdLoader.VideoAdListener videoAdListener) {
        // Any previous session is dismissed before a new show starts.
        release();
        traceState(false, -4765362976262943929L);
        // An ad missing or no longer ready is reported through showError rather than shown.
        if (atInterstitial == null || !atInterstitial.isAdReady()) {
            traceState(false, 1414517215097553487L);
            showError(12500, "ATInterstitial is not isReady", videoAdListener);
        } else {
            // A fresh listener per show routes callbacks to this request's listener, replacing the
            // load listener.
            atInterstitial.setAdListener(createListener(videoAdListener));
            atInterstitial.show(getActivity());
        }
        traceCode(75855279);
    }

    /**
     * Behaves as a non-preload load, so showing also stops the cache's refill for this instance.
     */
    @Override
    public void showVideoAd(VideoAdListener videoAdListener) {
        loadVideoAd(videoAdListener, false);
    }

    /**
     * Each call creates a new ATInterstitial for the slot and answers the cache through exactly
     * one loadCallback method.
     */
    @Override
    public void loadAd(final AdCache.LoadCallback<ATInterstitial> loadCallback) {
        this.interstitial = new ATInterstitial(getActivity(), getSlotInfo().getAdId());
        traceState(false, -5905407829744319236L);
        this.interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // A failed load releases the session before reporting code 12300 with the
                // formatted SDK error.
                InterstitialAdapter.releaseInstance(InterstitialAdapter.this);
                if (loadCallback != null) {
                    markLoad(-995116070, 0.7146456F);
                    String format = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    loadCallback.onError(12300, format);
                }
                markFail(true, true, 0.6313120205044419);
            }

            @Override
            public void onInterstitialAdLoaded() {
                // Reads the field, so the ad handed over is whichever instance loadAd created
                // last.
                ATInterstitial loaded = InterstitialAdapter.this.interstitial;
                if (loaded != null && loaded.isAdReady()) {
                    markLoad(-1929131996, 0.017688572F);
                    AdCache.LoadCallback callback = loadCallback;
                    if (callback != null) {
                        callback.onLoaded(InterstitialAdapter.this.getSlotInfo().getAdId(), InterstitialAdapter.this.interstitial);
                    }
                } else {
                    markNotReady();
                    AdCache.LoadCallback callback = loadCallback;
                    if (callback != null) {
                        callback.onError(12300, "QFQInteractionAd Not Ready Error");
                    }
                }
            }

            public static void markNotReady() {
            }

            public static void markLoad(int seed, float weight) {
            }

            public static boolean markFail(boolean first, boolean second, double weight) {
                return false;
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }
        });
        // The listener is set before load() so the load result is delivered to it.
        this.interstitial.load();
        traceState(false, -4127580425652935679L);
    }

    /**
     * Trace helpers return fixed values and change no state.
     */
    public static float traceState(boolean enabled, long seed) {
        return 0.17310321F;
    }

    public static int traceIds(long first, long second, long third, int seed) {
        return 461432278;
    }

    public static int traceMetrics(double ratio, float weight, boolean enabled, long seed) {
        return -11457769;
    }

    public static float traceCode(int code) {
        return 0.4752043F;
    }
}
