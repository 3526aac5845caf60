/*
 * Loads one express native (feed) ad from the mediation SDK, renders it into a caller-supplied
 * container, and reports its impressions and clicks. Callers go through the AdCache built in the
 * constructor: showSplash and showSplashAsync queue a display listener, and addResultListener
 * queues a load request, each passing this object as the cache's AdDelegate. loadAd, show and
 * showError implement that delegate. Both queuing paths wait until the mediation SDK config has
 * loaded. The container stored by showSplashAsync is shared with the render-success and dislike
 * callbacks, so it must be set before an ad renders.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import ad.model.AdParams;
import ad.model.AdContext;
import ad.model.AdPresenterFactory;

import app.ads.AdSdkManager;
import app.ads2.AdUtils;
import app.display.DisplayUtils;
import ads2.ResultListener;
import ads2.SplashAdLoader;
import app.adtrack.AdStatistics;
import app.adload.AdLoadParams;

import java.util.List;

public class FeedAdController extends BaseAdController implements SplashAdLoader, ResultListener,
        AdCache.AdDelegate<GMNativeAd, SplashAdLoader.SplashAdListener> {
    /**
     * Built once per controller from the slot's channel and ad id; every queued load and display
     * request for this controller goes through it.
     */
    private AdCache feedAdLoader;
    /**
     * Set only by showSplashAsync, which showSplash also uses. onRenderSuccess replaces its
     * children and a dislike selection clears them.
     */
    private ViewGroup container;

    @Override
    public void showSplash(ViewGroup container, @NonNull SplashAdLoader.SplashAdListener listener) {
        // keep = true, so a queue that is already in progress is not stopped before the listener
        // is added.
        showSplashAsync(container, listener, true);
    }

    @Override
    public void addResultListener(@NonNull AdLoadParams params) {
        // Before the SDK config is ready, the request is deferred to a config callback. The
        // callback unregisters itself first, so a later config load cannot queue the same params a
        // second time. The early return keeps the request from also being queued now.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    feedAdLoader.enqueueLoad(FeedAdController.this, params);
                }
            });
            return;
        }
        feedAdLoader.enqueueLoad(FeedAdController.this, params);
    }

    /**
     * The report presenter is created with type 0 for this slot. A null ad id becomes an empty
     * string, so the cache never receives a null code id.
     */
    public FeedAdController(AdParams config, AdContext context, Activity activity) {
        super(config, context, activity, false);
        report = AdPresenterFactory.create(config, 0,
                getSlotInfo());
        String platform = getSlotInfo().getChannel();
        String codeId = getSlotInfo().getAdId();
        feedAdLoader = new AdCache(platform,
                0, codeId == null ? "" : codeId);
    }

    @Override
    public void showSplashAsync(ViewGroup container, @NonNull SplashAdLoader.SplashAdListener listener, boolean keep) {
        this.container = container;
        //加载config配置回调
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    feedAdLoader.enqueueListener(FeedAdController.this, listener);
                }
            });
            return;
        }
        // Runs only on the direct path. A request deferred until config load is queued without
        // this stop, whatever keep was.
        if (!keep) {
            feedAdLoader.stop();
        }
        feedAdLoader.enqueueListener(FeedAdController.this, listener);
    }

    @Override
    public void showError(int code, String msg, SplashAdLoader.SplashAdListener listener) {
        // The event is logged even when the listener is null; only the forwarding is skipped.
        logEvent("QFQFeedAd", "onError", msg);
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void show(GMNativeAd ad, SplashAdLoader.SplashAdListener listener) {
        // The listener is bound before render() so that onRenderSuccess is in place to add the
        // express view to the container.
        bindNativeAdListener(ad, listener);
        ad.render();
    }

    @Override
    public void loadAd(AdCache.LoadCallback<GMNativeAd> adCallback) {
        GMUnifiedNativeAd nativeAd = new GMUnifiedNativeAd(getActivity(),
                getSlotInfo().getAdId());
        // Requests one ad, with its image width converted from the request's pixel width to dp and
        // height 0. Download type is 0 when the ad-pop-confirm setting is 0 and 1 for any other
        // value; for example, a setting of 2 gives 1.
        GMAdSlotNative gmAdSlotNative = new GMAdSlotNative.Builder()
                .setAdStyleType(1)
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(DisplayUtils.pxToDp(getActivity(), request.getAdWidth()), 0)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1)
                .setBidNotify(true)
                .build();
        nativeAd.loadAd(gmAdSlotNative, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // An empty result is reported with the same 11000 code as a load failure.
                // Otherwise only the first ad is passed on, matching setAdCount(1).
                if (ads == null || ads.size() <= 0) {
                    if (adCallback != null) {
                        adCallback.onError(11000, "没广告返回");
                    }
                    return;
                }
                if (adCallback != null) {
                    adCallback.onLoaded(getSlotInfo().getAdId(), ads.get(0));
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The SDK error is folded into the message; code 5 with message "timeout" becomes
                // "onAdLoadedFail,5,timeout".
                String error = String.format("onAdLoadedFail,%d,%s", adError.code, adError.message);
                if (adCallback != null) {
                    adCallback.onError(11000, error);
                }
            }
        });
    }

    private void bindNativeAdListener(GMNativeAd nativeAd, SplashAdLoader.SplashAdListener listener) {
        nativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onAdShow() {
                // Reads the ecpm info of the ad actually shown. The report's platform, code id and
                // ext value are set only when the mapped platform is non-empty, but the price is
                // set on the report whenever info exists.
                GMAdEcpmInfo info = nativeAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                String price = null;
                if (info != null) {
                    platform = AdUtils.mapAdChannel(info.getAdNetworkPlatformName(),
                            info.getCustomAdNetworkPlatformName());
                    if (!AdUtils.isEmptyString(platform)) {
                        report.platform(platform).codeId(info.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = info.getRequestId();
                    price = info.getPreEcpm();
                    report.ecpm(price);
                }
                // platform and requestId can still be null here when the SDK returned no ecpm
                // info.
                requestId = resolveRequestId(platform, requestId);
                // The impression uses type 5, the same value the click path records.
                AdStatistics.getInstance().recordImpression(requestId, 5, price, platform);
                reportEvent("QFQFeedAd", "onAdShow", "", requestId);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                // removeAllViews runs first so the container holds only this ad's view. Unlike the
                // dislike path, container is not null-checked here.
                if (nativeAd != null && nativeAd.getExpressView() != null) {
                    container.removeAllViews();
                    container.addView(nativeAd.getExpressView());
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A render failure goes through showError with the 11000 code used for load
                // failures, so listeners see both cases the same way.
                String error = String.format("onRenderFail,%d,%s", code, msg);
                showError(11000, error, listener);
            }

            @Override
            public void onAdClick() {
                GMAdEcpmInfo info = nativeAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                if (info != null) {
                    platform = AdUtils.mapAdChannel(info.getAdNetworkPlatformName(),
                            info.getCustomAdNetworkPlatformName());
                    requestId = info.getRequestId();
                }
                requestId = resolveRequestId(platform, requestId);
                AdStatistics.getInstance().recordClick(requestId, 5, platform);
                logEvent("QFQFeedAd", "onAdClicked", "");
                // The platform passed here can be null when no ecpm info was available.
                AdSdkManager.getInstance().onPlatformTriggered(platform, 0);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
        // The dislike callback is attached only when the ad supports dislike and an activity is
        // present. Choosing any option clears the container; the other callbacks do nothing.
        if (nativeAd.hasDislike()) {
            Activity activityContext = getActivity();
            if (activityContext != null) {
                nativeAd.setDislikeCallback(activityContext, new GMDislikeCallback() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onSelected(int position, @Nullable String value) {
                        if (container != null) {
                            container.removeAllViews();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRefuse() {

                    }
                });
            }
        }
    }

    /**
     * Does nothing: neither the native ad nor the cache is released here.
     */
    @Override
    public void destroy() {
    }
}
