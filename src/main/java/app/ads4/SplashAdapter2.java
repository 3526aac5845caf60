/*
 * Loads a splash ad from the mediation SDK into a container supplied by the caller and reports the
 * outcome to a BannerAdListener. loadBanner first checks that the container is visible and sizes
 * the slot from the request or from the screen. Unless a forced waterfall is configured, it also
 * requires a fallback app id and bottom code, failing early when either is empty. When the load
 * succeeds, bindAndShow attaches an interaction listener and shows the ad only if the container is
 * still visible on screen. The container field is set by loadBanner and read by bindAndShow, so a
 * show always follows a loadBanner call.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import ad.model.AdParams;
import ad.model.AdContext;
import ad.model.AdPresenterFactory;

import app.ads.AdSdkManager;
import app.ads2.AdLoader;
import app.ads2.AdUtils;
import app.display.DisplayUtils;
import app.ads2.ThreadHelper;
import app.adtrack.AdStatistics;

import ads2.BannerAdLoader;

public class SplashAdapter2 extends BaseAdController implements BannerAdLoader {

    private ViewGroup container;
    /**
     * Guards the listener's onAdShow so it fires once per adapter instance; it is never reset, so
     * a second ad from the same adapter does not report its show.
     */
    private boolean shown;
    /**
     * 10,000 ms, passed to the slot as its load timeout.
     */
    private static final int SPLASH_TIMEOUT = 10 * 1000;

    public SplashAdapter2(AdParams config, AdContext avc, String adSize, Activity activity) {
        super(config, avc, adSize, activity,false);
        shown = false;
        report = AdPresenterFactory.create(config, 1 ,getSlotInfo());
    }

    /**
     * Only a config value of exactly 1 turns on forced waterfall; any other value needs the
     * fallback slot.
     */
    private boolean isForceWaterfall() {
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdListener listener, boolean loadOnly) {
        logEvent("QFQSplashAd","OnAdRequest","");
        this.container = container;
        // An invisible container is rejected before any SDK ad object is created.
        if (container.getVisibility() != View.VISIBLE) {
            reportError(11100, "启动图容器必须可见", listener);
            return;
        }

        GMSplashAd gmSplashAd = new GMSplashAd(getActivity(), getSlotInfo().getAdId()); //此处传入activity
        // A requested width or height of 0 falls back to the screen size, e.g. width 0 on a
        // 1080-pixel-wide screen gives 1080.
        int w = request.getAdWidth() == 0 ? DisplayUtils.getScreenWidth(getActivity()) : request.getAdWidth();
        int h = request.getAdHeight() == 0 ? DisplayUtils.getScreenHeight(getActivity()) : request.getAdHeight();
        //创建开屏广告请求参数AdSlot
        GMAdSlotSplash gmAdSlotSplash = new GMAdSlotSplash.Builder()
                .setImageAdSize(w, h)
                .setMuted(false)
                .setVolume(1.0f)
                .setTimeOut(SPLASH_TIMEOUT)
                .setSplashButtonType(1)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0:1)
                .setBidNotify(true).setExtraObject("loaderId",String.valueOf(gmSplashAd.hashCode()))
                .build();

        // Both stay null under forced waterfall, and the null request info is passed to loadAd as
        // is.
        String bottomCode = null;
        PangleNetworkRequestInfo networkRequestInfo = null;
        // 非强制瀑布流时需要穿山甲兜底广告位
        if (!isForceWaterfall()) {
            String appId = AdLoader.getPlatformId("csj");
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null
                    && !AdUtils.isEmptyString(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                bottomCode = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
            }
            // Either an empty app id or an empty bottom code aborts the load with an error, before
            // the SDK is asked for anything.
            if (AdUtils.isEmptyString(appId) || AdUtils.isEmptyString(bottomCode)) {
                reportError(11100, "兜底广告位为空", listener);
                return;
            }
            networkRequestInfo = new PangleNetworkRequestInfo(appId, bottomCode);
        }

        gmSplashAd.loadAd(gmAdSlotSplash, networkRequestInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onAdLoadTimeout() {
                reportError(11100, "timeout", listener);
            }

            @Override
            public void onSplashAdLoadFail(@NonNull final AdError adError) {
                // The failure is posted to the main thread so the listener is called there, not on
                // the SDK's callback thread.
                ThreadHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        String msg = String.format("onSplashAdLoadFail,%d,%s", adError.code, adError.message);
                        // 广告加载失败情况
                        reportError(11100, msg, listener);
                    }
                });
            }

            @Override
            public void onSplashAdLoadSuccess() {
                // Load success leads straight to binding and showing; there is no separate show
                // step.
                bindAndShow(gmSplashAd, listener);
            }
        });

    }

    @Override
    public void showBanner(ViewGroup viewGroup, @NonNull BannerAdListener listener) {
        // Showing is the same as loading here: loadBanner both loads and displays the ad.
        loadBanner(viewGroup,listener,true);
    }

    public void bindAndShow(final GMSplashAd gmSplashAd, final BannerAdListener listener) {
        //调用setAdSplashListener,设置开屏广告交互监听
        gmSplashAd.setAdSplashListener(new GMSplashAdListener() {

            @Override
            public void onAdShow() {
                //广告展示成功
                GMAdEcpmInfo adEcpmInfo = gmSplashAd.getShowEcpm();
                String plat = null;
                String reqId = null;
                String ritId = null;
                String preEcpm = null;
                if (adEcpmInfo != null) {
                    plat = AdUtils.mapAdChannel(adEcpmInfo.getAdNetworkPlatformName(),adEcpmInfo.getCustomAdNetworkPlatformName());
                    ritId = adEcpmInfo.getAdNetworkRitId();
                    if (!AdUtils.isEmptyString(plat)) report.platform(plat).codeId(ritId).extValue("csj_un");
                    reqId = adEcpmInfo.getRequestId();
                    preEcpm = adEcpmInfo.getPreEcpm();
                    report.ecpm(preEcpm);
                }
                reqId = resolveRequestId(plat,reqId);
                // Splash impressions and clicks are recorded with type 3, where the interstitial
                // adapter uses 2.
                AdStatistics.getInstance().recordImpression(reqId, 3, preEcpm,plat);
                reportEvent("QFQSplashAd","onAdShow","",reqId);
                if (listener != null && !shown) {
                    listener.onAdShow(ritId,preEcpm);
                    shown = true;
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                //广告展示失败
                String msg = String.format("onAdShowFail,%d,%s", adError.code, adError.message);
                reportError(11100, msg, listener);
            }

            @Override
            public void onAdSkip() {
                //广告被跳过
                logEvent("QFQSplashAd","onAdSkip","");
                if (listener != null)
                    listener.onAdSkip();
            }

            @Override
            public void onAdClicked() {
                //广告被点击
                GMAdEcpmInfo adEcpmInfo = gmSplashAd.getShowEcpm();
                String plat = null;
                String reqId = null;
                if (adEcpmInfo != null) {
                    reqId = adEcpmInfo.getRequestId();
                    plat = AdUtils.mapAdChannel(adEcpmInfo.getAdNetworkPlatformName(),adEcpmInfo.getCustomAdNetworkPlatformName());
                }
                reqId = resolveRequestId(plat,reqId);
                AdStatistics.getInstance().recordClick(reqId, 3, plat);
                logEvent("QFQSplashAd","onAdClicked","");
                // Click notifications for the splash use 1 as the second argument.
                AdSdkManager.getInstance().onPlatformTriggered(plat,1);
                if (listener != null)
                    listener.onAdClicked();
            }

            @Override
            public void onAdDismiss() {
                //广告倒计时结束关闭回调
                logEvent("QFQSplashAd","onAdTimeOver","");
                if (listener != null)
                    listener.onAdDismiss();
            }
        });
        //展示广告，并传入广告展示的容器
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            // Both the window and the container must be visible, checked again here because either
            // can change while the ad loads.
            gmSplashAd.showAd(container);
        } else {
            reportError(11100, "sdk检测容器不可见", listener);
        }
    }


    public void reportError(int errorCode , String msg , BannerAdListener listener) {
        logEvent("QFQSplashAd","onError",msg);
        if (listener != null ) {
            // The listener always gets 11100 together with this adapter's tag, so callers can tell
            // which adapter failed.
            listener.onAdError(11100,msg,getTag());
        }
    }

}
