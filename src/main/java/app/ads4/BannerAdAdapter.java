/*
 * Shows a banner from the ByteDance mediation SDK inside a caller-supplied ViewGroup, behind the
 * InterstitialAdLoader interface. showInterstitial checks the TT ad manager and stores the
 * container. loadBanner waits for the mediation config if needed, and loadBannerAd creates the
 * banner, attaches its listeners, requests the ad and adds the view to the stored container once
 * it loads. Clicks and impressions feed channel and eCPM data into the report and AdSdkManager.
 * Failures reach the listener as 11200 before loading or when showing fails, and as 2200 for load
 * or placement failures.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ad.model.AdParams;
import ad.model.AdContext;
import ad.model.AdPresenterFactory;

import ads2.InterstitialAdLoader;

import app.ads.AdSdkManager;
import app.ads2.AdUtils;

public class BannerAdAdapter extends BaseAdController implements InterstitialAdLoader {



    /**
     * Null until the first load and replaced by each later load, which is why destroy checks for
     * null.
     */
    private GMBannerAd bannerAd;

    /**
     * Read when a load completes, not when it starts, so a later showInterstitial call changes
     * where a pending banner is placed.
     */
    private ViewGroup container;


    public BannerAdAdapter( AdParams config, AdContext context, Activity activity ) {
        super(config, context,  activity, false);
        // The report starts with type 2; onAdShow later fills in its platform, code id and eCPM.
        report = AdPresenterFactory.create( config, 2, getSlotInfo());
    }


    @Override
    public void destroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public void showInterstitial(ViewGroup viewGroup, InterstitialAdListener listener) {
        if (AdSdkManager.getInstance().getTTAdManager()== null) {
            listener.onError(11200, "banner广告异常");
            return;
        }
        container = viewGroup;
        loadBanner(listener);
    }

    private void loadBanner( InterstitialAdListener listener) {
        // If the mediation config has already loaded, the ad is requested at once. Otherwise the
        // request waits until configLoad fires.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadBannerAd(listener);
        } else  {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadBannerAd(listener);
                }
            });
        }
    }

    private void loadBannerAd( InterstitialAdListener listener) {
        // Replaces the field on each load. The event callbacks read the field, so they use the
        // newest banner; the load callback reads a local, so it uses the banner it loaded.
        final GMBannerAd loadingAd = new GMBannerAd(getActivity(), getSlotInfo().getAdId());
        bannerAd = loadingAd;
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(6)//轮播广告的尺寸类型
                .setImageAdSize(600, 90) // 需要返回的广告建议尺寸
                .setRefreshTime(30) // 自定义刷新间隔
                .setAllowShowCloseBtn(true) // 是否允许用户手动关闭广告
                .setBidNotify(true)
                .build();
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClicked() {
                logEvent("QFQBannerAd","onAdClicked","");
                // Click attribution reads the eCPM info of whichever banner is in the field now;
                // without that info only the listener is notified.
                GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                if (showEcpm != null) {
                    String originChannel = showEcpm.getAdNetworkPlatformName();
                    String csjChannel = showEcpm.getCustomAdNetworkPlatformName();
                    String channel = AdUtils.mapAdChannel(originChannel, csjChannel);
                    AdSdkManager.getInstance().onPlatformTriggered(channel, 2);
                }
                listener.onAdClicked();
            }


            @Override
            public void onAdClosed() {
            }


            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdShow() {
                String requestId = null;
                GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                if (showEcpm != null) {
                    String originChannel = showEcpm.getAdNetworkPlatformName();
                    String csjChannel = showEcpm.getCustomAdNetworkPlatformName();
                    String channel = AdUtils.mapAdChannel(originChannel, csjChannel);
                    // Platform, code id and the csj_un tag are set only when a channel name could
                    // be mapped. The eCPM is recorded whenever show info exists.
                    if (!AdUtils.isEmptyString(channel)) {
                        report.platform(channel).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = showEcpm.getRequestId();
                    report.ecpm(showEcpm.getPreEcpm());
                }
                // requestId stays null when the SDK returns no eCPM info, and the event is still
                // reported.
                reportEvent("QFQBannerAd","onAdShow","", requestId);

                listener.onAdShow();
            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                logEvent("QFQBannerAd","onRenderFail",adError.message);
                // Show failures use code 11200, the same as the missing-manager check, while the
                // load failures below use 2200.
                listener.onError(11200, "banner广告异常");
            }


        });
        bannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                logEvent("QFQBannerAd","onRenderFail","banner广告异常");
                listener.onError(2200, "banner广告异常");
            }

            @Override
            public void onAdLoaded() {
                if (container != null) {
                    // Clears the container first, so repeated loads leave only the newest banner
                    // view. A null container or a null view is reported as error 2200 instead of
                    // being shown.
                    container.removeAllViews();
                    View view = loadingAd.getBannerView();

                    if (view != null) {
                        container.addView(view);
                    } else {
                        logEvent("QFQBannerAd","onRenderFail","banner广告异常");
                        listener.onError(2200, "banner广告异常");
                    }
                } else {
                    logEvent("QFQBannerAd","onRenderFail","banner广告异常");
                    listener.onError(2200, "banner广告异常");
                }

            }
        });
    }




}
