/*
 * Adapts an AnyThink ATInterstitial to the SplashAd interface and coordinates loading and display
 * through an AdCache, passing this adapter as its AdDelegate. loadAd builds a fresh interstitial
 * whose listener only reports load success or failure to the cache's callback. show later swaps in
 * a display listener from createInteractionListener and shows the ad on the activity. Display
 * events update click and impression statistics, complete the report when the aggregator platform
 * is top_un, and are forwarded to the caller's SplashListener. Errors reach that listener through
 * showError with code 12300.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.model.AdParams;
import ad.model.AdContext;
import ad.model.AdPresenterFactory;

import ads2.ResultListener;
import ads2.SplashAd;

import app.ads2.AdUtils;
import app.log.LogUtils;
import app.adtrack.AdStatistics;

import app.adload.AdLoadParams;

/**
 * @Description 聚合广告sdk插屏广告实现类
 */
public class InterstitialAdAdapter extends BaseAdController implements SplashAd, ResultListener, AdCache.AdDelegate<ATInterstitial, SplashAd.SplashListener> {
    /**
     * Replaced on every loadAd call, so it holds only the most recently requested ad.
     */
    public ATInterstitial interstitial;

    /**
     * Built from the slot's channel, the value 3 and the ad id; a null ad id is passed as an empty
     * string instead.
     */
    private AdCache loader;
    public InterstitialAdAdapter( AdParams config, AdContext context, Activity activity ) {
        super(config, context, activity, false);
        report = AdPresenterFactory.create( config, 3, getSlotInfo());
        loader = new AdCache<>(getSlotInfo().getChannel(), 3, getSlotInfo().getAdId()==null? "":getSlotInfo().getAdId());
    }

    @Override
    public void destroy2() {
    }

    @Override
    public void loadAd( AdCache.LoadCallback<ATInterstitial> callback) {
        // Each call creates a new interstitial and overwrites the field. The listener set here
        // handles only load results; show replaces it with a display listener.
        interstitial = new ATInterstitial(getActivity(), getSlotInfo().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {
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
            public void onInterstitialAdLoadFail(AdError adError) {
                if(callback!=null)
                {
                    // Folds the SDK's error code and full error info into one message; the
                    // callback always receives 12300.
                    String strErrorMsg = String.format("errCode:%s,errMsg:%s",adError.getCode(),adError.getFullErrorInfo());
                    callback.onError(12300,strErrorMsg);
                }
            }

            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logDebug("InteractionAd_TAG", "onInterstitialAdLoaded");
                // Reads the field rather than a local, so the readiness check and the object
                // passed to onLoaded belong to the most recently created interstitial.
                if( interstitial != null && interstitial.isAdReady()) {
                    if (callback != null) {
                        callback.onLoaded(getSlotInfo().getAdId(), interstitial);
                    }
                } else {
                    if(callback!=null) {
                        callback.onError( 12300, "QFQInteractionAd Not Ready Error");
                    }
                }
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
        interstitial.load();

    }
    
    @Override
    public void loadSplashAd(ViewGroup container, @NonNull SplashAd.SplashListener listener) {
        // The listener is queued in the AdCache rather than bound to an ad directly. This adapter
        // is passed along so the cache can reach its loadAd, show and showError methods.
        loader.enqueueListener( this, listener);
    }


    private ATInterstitialExListener createInteractionListener(SplashListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                reportAdInfo( InterstitialAdAdapter.this, adInfo);
                logEvent("QFQInteractionAd", "onAdClicked", "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                // The show id is passed through resolveRequestId with the mapped channel before
                // being recorded, the same as for impressions.
                String requestId = adInfo.getShowId();
                String channel = AdUtils.getChannelByCode( adInfo.getNetworkFirmId());
                AdStatistics.getInstance().recordClick( resolveRequestId( channel, requestId), 2, channel);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onInterstitialAdLoaded() {

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                String requestId = adInfo.getShowId();
                String price = String.valueOf(adInfo.getEcpm());
                String channel = AdUtils.getChannelByCode( adInfo.getNetworkFirmId());
                reportAdInfo( InterstitialAdAdapter.this, adInfo);
                // The impression record, the report event and the listener's onAdShow all follow
                // the request id resolved once here.
                String showRequestId = resolveRequestId( channel, requestId);
                AdStatistics.getInstance().recordImpression( showRequestId, 2, price, channel);
                reportEvent("QFQInteractionAd","onAdShow","", showRequestId);

                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String strErrorMsg = String.format("errCode:%s,errMsg:%s",adError.getCode(),adError.getFullErrorInfo());
                // Video playback errors go to the caller through showError, so they are logged and
                // delivered as code 12300.
                showError( 12300, strErrorMsg, listener);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {

            }

        };
    }

    /**
     * Static helper that takes the adapter explicitly. It does nothing for a null adInfo or when
     * the report's platform is not top_un.
     */
    private static void reportAdInfo( InterstitialAdAdapter theAdapter, ATAdInfo adInfo )
    {
        if( adInfo == null)
            return;

        // 聚合平台为 top_un 时，用实际渠道的信息补全上报数据
        AdPresenterFactory report = theAdapter.report;
        if( report != null && "top_un".equals(report.getPlatform())) {
            String channelName = AdUtils.getChannelByCode(adInfo.getNetworkFirmId());
            if(!AdUtils.isEmptyString(channelName)) {
                report.platform(channelName);
            }
            String price = String.valueOf( adInfo.getEcpm());
            // For top_un, the code id becomes the network placement id and the eCPM its string
            // value, tagged with top_un as the ext value.
            report.codeId( adInfo.getNetworkPlacementId()).ecpm( price).extValue("top_un");
        }
    }

    @Override
    public void addResultListener(@NonNull AdLoadParams params) {

        // Hands the params to the AdCache together with this adapter instead of loading directly.
        loader.enqueueLoad( this, params);
    }


    @Override
    public void show(ATInterstitial interstitialAd, SplashListener listener)
    {
        // The display listener must be set before show so that click, show and close events reach
        // this caller's listener. A null or not-ready ad goes to showError instead.
        if( interstitialAd != null && interstitialAd.isAdReady()) {
            interstitialAd.setAdListener(createInteractionListener(listener));
            interstitialAd.show(getActivity());
        }
        else
        {
            showError( 12300, "ATInterstitial is not isReady", listener);
        }
    }


    @Override
    public void showError(int errorCode, String errorMsg, SplashAd.SplashListener listener) {
        logEvent("QFQInteractionAd","onError", errorMsg);
        if(listener!=null)
        {
            // The listener receives 12300 whatever errorCode was passed, along with the given
            // message, which is also logged as an onError event.
            listener.onError(12300, errorMsg);
        }
    }
}
