/*
 * Connects the mediation SDK's native ads to the app's full-screen loader and AdCache delegate
 * interfaces. Load requests from addResultListener and listener registrations from
 * setAdEventListener go to an AdCache, but only once the SDK's global configuration has loaded.
 * Until then a self-removing config callback defers them. loadAd, show and showError fill the
 * cache's delegate role: fetch one native ad, then attach impression and click reporting before
 * handing the ad to the caller. loadFullScreenAd only signals readiness once configuration is
 * available.
 */
package app.ads4;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import ad.model.AdContext;
import ad.model.AdParams;
import ad.model.AdPresenterFactory;

import java.util.List;

import app.ads.AdSdkManager;
import app.ads2.AdUtils;
import app.display.DisplayUtils;
import app.adtrack.AdStatistics;

import ads2.FullScreenAdLoader;
import ads2.ResultListener;

import app.adload.AdLoadParams;

public class NativeAdAdapter extends BaseAdController implements FullScreenAdLoader, ResultListener, AdCache.AdDelegate<GMNativeAd, FullScreenAdLoader.AdEventListener> {
    /**
     * Cache keyed by channel and ad id; requests and listeners are queued here rather than loaded
     * directly.
     */
    private AdCache adLoader;
    public NativeAdAdapter(AdParams request, AdContext slotInfo, Activity activity) {
        super(request, slotInfo, activity, false);
        report = AdPresenterFactory.create(request, 0,getSlotInfo());
        String channel = getSlotInfo().getChannel();
        String code = getSlotInfo().getAdId();
        // A null ad id becomes an empty string, so the cache key itself is never null.
        adLoader = new AdCache<>(channel,0,code==null?"":code);
    }
    /**
     * Attaches the SDK listener first and only then passes the ad to onAdResult, so events fired
     * after delivery are already reported.
     */
    private void bindAdListener(final GMNativeAd ad, final AdEventListener adEventListener) {
        ad.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdShow() {
                // If the SDK has no show ecpm info, channel, requestId and ecpm all stay null and
                // are still passed to resolveRequestId and the impression record.
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String channel = null,requestId=null,ecpm=null;
                if(ecpmInfo != null){
                    channel = AdUtils.mapAdChannel(ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id are set only for a channel that maps to a non-empty
                    // name; ecpm is set whenever ecpm info exists.
                    if(!AdUtils.isEmptyString(channel)){
                        report.platform(channel).codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    report.ecpm(ecpm);
                }
                requestId = resolveRequestId(channel, requestId);
                // The fixed type code 5 is passed through unchanged alongside the resolved request
                // id.
                AdStatistics.getInstance().recordImpression(requestId, 5, ecpm, channel);
                reportEvent("QFQFeedAd","onAdShow", "",requestId);
            }

            @Override
            public void onAdClick() {
                logEvent("QFQFeedAd","onAdClicked","");
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                if(ecpmInfo != null){
                    String channel = AdUtils.mapAdChannel(ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                    // Notifies the manager with the mapped channel even when mapping yields an
                    // empty name; no ecpm info means no notification.
                    AdSdkManager.getInstance().onPlatformTriggered(channel, 0);

                }
                if(adEventListener != null){
                    adEventListener.onAdClicked();
                }
            }
        });
        if(adEventListener != null) adEventListener.onAdResult(ad);
    }
    @Override
    public void addResultListener(@NonNull final AdLoadParams request) {
        // 1. 检查全局初始化状态
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // The callback unregisters itself on first delivery, so it runs once; every call made
            // before config loads registers its own callback.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.enqueueLoad(NativeAdAdapter.this,request);
                }
            });
        }else{
            // Config already loaded, so the request is queued immediately on this thread.
            adLoader.enqueueLoad(this,request);
        }
    }
    @Override
    public void showError(int code,String msg,AdEventListener adEventListener){
        logEvent("QFQFeedAd","onError",msg);
        if(adEventListener != null) adEventListener.onError(code,msg);
    }
    @Override
    public void setAdEventListener(final AdEventListener l) {
        // 1. 检查全局初始化状态
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Same deferral as addResultListener, applied to listener registration, so a listener
            // and a load may reach the cache in either order.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.enqueueListener(NativeAdAdapter.this,l);
                }
            });
        }else{
            adLoader.enqueueListener(this, l);
        }

    }

    @Override
    public void show(GMNativeAd mNativeAd, AdEventListener adEventListener) {
        bindAdListener(mNativeAd,adEventListener);
    }

    @Override
    public void loadFullScreenAd(final LoadListener l) {
        // With no listener there is nothing to notify, so no config callback is registered either.
        if (l == null) return;

        // 1. 检查全局初始化状态
        if (GMMediationAdSdk.configLoadSuccess()) {
            l.onLoaded();
            return;
        }

        // 2. 注册配置回调，等待初始化完成
        GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                GMMediationAdSdk.unregisterConfigCallback(this);
                l.onLoaded();
            }
        });

    }

    @Override
    public void loadAd(final AdCache.LoadCallback<GMNativeAd> loadCallbackListener) {
        // A fresh SDK loader is built per call, using the slot's ad id.
        GMUnifiedNativeAd mTTUnifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getSlotInfo().getAdId());
        // Only the width goes through pxToDp; the height is passed as given. Download type is 0
        // when adPopConfirm is 0 and 1 for any other value.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setAdStyleType(2)
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(DisplayUtils.pxToDp(getActivity(),request.getAdWidth()), request.getAdHeight())//宽度转换为dp
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm()==0?0:1)
                .setAdCount(1)
                .setBidNotify(true)
                .setMuted(true) //视频广告初始静音
                .build();
        mTTUnifiedNativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad is delivered; an empty list reports error 11000, the same code
                // used for SDK failures.
                if (ads != null && ads.size() > 0) {
                    if (loadCallbackListener != null) {
                        loadCallbackListener.onLoaded(getSlotInfo().getAdId(), ads.get(0));
                    }
                } else {
                    if (loadCallbackListener != null) {
                        loadCallbackListener.onError(11000,"没广告返回");
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // For example, SDK code 40000 with message "x" yields "onAdLoadedFail,40000,x".
                String msg = String.format("onAdLoadedFail,%d,%s", adError.code, adError.message);
                if (loadCallbackListener != null) {
                    loadCallbackListener.onError(11000,msg);
                }
            }
        });
    }
}
