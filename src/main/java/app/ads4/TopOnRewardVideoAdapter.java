/*
 * Adapts a TopOn rewarded video ad to the app's RewardVideoAd interface, with AdCache driving
 * loading and playback through the delegate methods loadAd and show. The constructor builds the
 * reporting object and an AdCache keyed by channel, ad type 4 and ad id. addResultListener queues
 * a preload, and loadRewardAd or showRewardAd queue the caller's listener. loadAd attaches a
 * listener that only passes load success or failure to AdCache's callback. show replaces it with
 * one from createRewardListener, which forwards play start, click, close and failure to the
 * caller's listener and records impressions and clicks. The optional tips overlay in loadingDialog
 * is shown at play start and hidden on close.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import ad.model.AdConfigResponse;
import ad.model.AdContext;
import ad.model.AdParams;
import ad.model.AppConfig;
import ad.model.AdPresenterFactory;

import app.ads.AdSdkManager;
import app.ads2.AdLoader;
import app.ads2.AdOverlayLifecycle;
import app.ads2.AdUtils;
import app.log.LogUtils;
import app.adtrack.AdStatistics;

import ads2.ResultListener;
import ads2.RewardVideoAd;

import app.adload.AdLoadParams;

import java.util.HashMap;
import java.util.Map;

/**
 * TopOn SDK 激励视频广告适配器
 *
 * <p>对接 TopOn 聚合平台的激励视频广告（Platform: top_un），加载与展示由 {@link AdCache} 调度。
 */
public class TopOnRewardVideoAdapter extends BaseAdController implements RewardVideoAd, ResultListener, AdCache.AdDelegate<ATRewardVideoAd, RewardVideoAd.RewardVideoListener> {

    /** 日志标签 */
    private static final String LOG_TAG = "\u146e";
    
    /** 激励视频提示浮层 */
    private AdOverlayLifecycle loadingDialog;
    /** 广告加载与回调分发管理器 */
    private AdCache<ATRewardVideoAd, RewardVideoAd.RewardVideoListener> presenter;

    /**
     * 构造 TopOn 激励视频适配器
     */
    public TopOnRewardVideoAdapter(AdParams adParams, AdContext slot, String requestId, Activity activity) {
        // The base class provides getSlotInfo, report, adSdkSession and the logging helpers used
        // below, so it must be set up before report and presenter are built.
        super(adParams, slot, requestId, activity, true);
        report = AdPresenterFactory.create(adParams, 4, getSlotInfo());
        String channel = getSlotInfo().getChannel();
        String adId = getSlotInfo().getAdId();
        // A missing ad id becomes an empty string, so AdCache is never given a null id.
        if (adId == null) {
            adId = "";
        }
        presenter = new AdCache<>(channel, 4, adId);
    }

    // ========================================================================
    // 生命周期与工具方法
    // ========================================================================

    private void hideLoading() {
        // adSdkSession is a base-class field; when it is null there is nothing to dismiss, so the
        // call is skipped.
        if (adSdkSession != null) {
            adSdkSession.dismiss();
        }
    }

    /**
     * 上报广告详细信息（基于 ATAdInfo 对象）
     */
    private void reportAdInfo(ATAdInfo adInfo) {
        // Skips enrichment unless the reporter exists and its platform is exactly "top_un", so
        // reports for other platforms keep their own values.
        if (adInfo == null) {
            return;
        }
        if (report == null || !"top_un".equals(report.getPlatform())) {
            return;
        }
        // TopOn serves ads from several networks; the firm id is mapped to a channel name and only
        // a non-empty result overwrites the platform, otherwise "top_un" stays.
        int firmId = adInfo.getNetworkFirmId();
        String platform = AdUtils.getChannelByCode(firmId);
        if (!AdUtils.isEmptyString(platform)) {
            report.platform(platform);
        }
        String ecpm = String.valueOf(adInfo.getEcpm());
        // The network's own placement id, the eCPM as text and the "top_un" marker are chained
        // onto the same report object.
        report.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm).extValue("top_un");
    }

    /**
     * 创建挂载到 TopOn SDK 的激励视频监听器，把 SDK 回调转发给 listener 并上报统计。
     *
     * @param listener 原始回调通道
     * @return 挂载到 TopOn SDK 的监听器实例
     */
    private ATRewardVideoExListener createRewardListener(RewardVideoAd.RewardVideoListener listener) {
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
                LogUtils.logDebug("QfqAdInfo", "reward:" + adInfo.toString());
                String adInfoShowId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                String originChannel = AdUtils.getChannelByCode(adInfo.getNetworkFirmId());
                reportAdInfo(adInfo);
                // The same resolved request id feeds both the impression record and the event
                // report, so the two can be matched later.
                String requestId = TopOnRewardVideoAdapter.this.resolveRequestId(originChannel, adInfoShowId);
                AdStatistics.getInstance().recordImpression(requestId, 0, ecpm, originChannel);
                TopOnRewardVideoAdapter.this.reportEvent("QFQRewardVideoAd", "onAdShow", "", requestId);
                AdLoader.increaseVideoCount(4);
                if (listener != null) {
                    // The listener receives the eCPM as a string through onAdShow.
                    listener.onAdShow(String.valueOf(adInfo.getEcpm()));
                    LogUtils.logDebug(LOG_TAG, "onRewardedVideoAdPlayStart listener is not null");
                } else {
                    LogUtils.logDebug(LOG_TAG, "onRewardedVideoAdPlayStart listener is null");
                }
                // The session is dismissed first, then the tips overlay, if show created one, is
                // brought up over the playing video.
                hideLoading();
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            }


            // Play end is only logged; the caller learns the video ended through onAdClosed.
            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
                LogUtils.logDebug(LOG_TAG, "onRewardedVideoAdPlayEnd");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
                // The SDK error code only goes into the message text. showError forwards 12400 to
                // the listener.
                String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                int errorCode = 12400;
                showError(errorCode, errMsg, listener);
                // Dismissed rather than hidden, since playback failed and the overlay will not be
                // needed again.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
                // The report is enriched before the click event is logged, so the event carries
                // the serving network and eCPM.
                reportAdInfo(adInfo);
                logEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    LogUtils.logDebug(LOG_TAG, "onRewardedVideoAdPlayClicked listener is not null");
                } else {
                    LogUtils.logDebug(LOG_TAG, "onRewardedVideoAdPlayClicked listener is null");
                }
                String adInfoShowId = adInfo.getShowId();
                String originChannel = AdUtils.getChannelByCode(adInfo.getNetworkFirmId());
                String requestId = TopOnRewardVideoAdapter.this.resolveRequestId(originChannel, adInfoShowId);
                // Click attribution uses the same channel and show id lookup as the impression in
                // onRewardedVideoAdPlayStart.
                AdStatistics.getInstance().recordClick(requestId, 0, originChannel);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                // The listener gets the network placement id, not the TopOn slot id; the overlay
                // is only hidden here, not dismissed.
                hideLoading();
                logEvent("QFQRewardVideoAd", "onAdClose", "");
                if (listener != null) {
                    listener.onAdClosed(adInfo.getNetworkPlacementId());
                    LogUtils.logDebug(LOG_TAG, "onRewardedVideoAdClosed listener is not null");
                } else {
                    LogUtils.logDebug(LOG_TAG, "onRewardedVideoAdClosed listener is null");
                }
                if (loadingDialog != null) {
                    loadingDialog.hide();
                }
            }

            // region 下面的不用实现的接口函数 -------------
            @Override
            public void onDownloadConfirm(Context context, ATAdInfo itemAdInfo, ATNetworkConfirmInfo networkConfirmInfo) {
            }

            // Reward, repeat-play, deeplink and load callbacks do nothing in this listener; load
            // results arrive through the listener that loadAd attaches.
            @Override
            public void onReward(ATAdInfo adInfo) {

            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {

            }

            @Override
            public void onRewardedVideoAdLoaded() {

            }
            //endregion
        };
    }

    // ========================================================================
    // ResultListener & RewardVideoAd 接口实现
    // ========================================================================

    @Override
    public void addResultListener(@NonNull AdLoadParams params) {
        // Hands the load parameters to AdCache, which calls loadAd on this object when it fetches
        // the ad.
        presenter.enqueueLoad(this, params);
    }

    @Override
    public void loadRewardAd(@NonNull RewardVideoAd.RewardVideoListener listener, boolean isBiddingMode) {
        // Outside bidding mode AdCache is stopped before the listener is queued; in bidding mode
        // it is left running.
        scheduleDismiss();
        if (!isBiddingMode) {
            presenter.stop();
        }
        presenter.enqueueListener(this, listener);
    }

    @Override
    public void showError(int code, String errMsg, RewardVideoAd.RewardVideoListener externalListener) {
        // Logs the error, dismisses the session, then reports the slot's channel and this
        // adapter's tag to the listener; a null listener only gets the log and dismissal.
        logEvent("QFQRewardVideoAd", "onError", errMsg);
        hideLoading();
        if (externalListener != null) {
            externalListener.onStatusChanged(12400, errMsg, getSlotInfo().getChannel(), getTag());
        }
    }

    @Override
    public void show(ATRewardVideoAd ad, RewardVideoAd.RewardVideoListener listener) {
        // The overlay is created only when the config, its template and a tips flag of exactly "1"
        // are all present; in any other case loadingDialog keeps whatever an earlier show call
        // set, or null.
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig template = adConfig.getTemplate();
            if (template != null) {
                String result = template.getShowRewardVideoTips();
                if ("1".equals(result)) {
                    loadingDialog = new AdOverlayLifecycle();
                    loadingDialog.attachActivity(getActivity());
                }
            }
        }
        // A null ad or one TopOn does not report as ready goes to showError with code 12400
        // instead of playing.
        if (ad != null && ad.checkAdStatus().isReady()) {
            hideLoading();
            ATRewardVideoExListener adListener = createRewardListener(listener);
            // This replaces the load-time listener from loadAd, so playback callbacks reach the
            // caller's listener.
            ad.setAdListener(adListener);
            ad.show(getActivity());
        } else {
            showError(12400, "TopOnRewardAd is not isReady", listener);
        }
    }

    @Override
    public void showRewardAd(@NonNull RewardVideoAd.RewardVideoListener listener) {
        // Always uses non-bidding mode, so AdCache is stopped before this listener is queued.
        loadRewardAd(listener, false);
    }

    // ========================================================================
    // AdCache.AdDelegate 网络 SDK 专属实现
    // ========================================================================

    @Override
    public void loadAd(AdCache.LoadCallback callback) {
        // Each load builds a fresh TopOn ad bound to the current activity and slot ad id; the
        // object is handed to AdCache on success and later comes back to show.
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getSlotInfo().getAdId());
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {

            @Override
            public void onRewardedVideoAdLoaded() {
                if (callback != null) {
                    // AdCache receives the slot ad id along with the loaded ad object.
                    callback.onLoaded(TopOnRewardVideoAdapter.this.getSlotInfo().getAdId(), rewardVideoAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // On failure the session is dismissed and AdCache gets code 12400, with TopOn's
                // code and full error text in the message, for example "errCode:2001,errMsg:...".
                hideLoading();
                if (callback != null) {
                    String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    callback.onError(12400, errMsg);
                    LogUtils.logDebug("QfqAdInfo", "onRewardedVideoAdFailed:" + errMsg);
                    LogUtils.logDebug(LOG_TAG, "onRewardedVideoAdFailed callback is not null");
                } else {
                    LogUtils.logDebug(LOG_TAG, "onRewardedVideoAdFailed callback is null");
                }
            }

            // region 下面的不用实现的接口函数 -------------
            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onReward(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo itemAdInfo, ATNetworkConfirmInfo networkConfirmInfo) {

            }

            //endregion
        });

        // The device id is sent as "user_id" and is set before load() so that the request load()
        // makes carries it.
        final Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("user_id", AdSdkManager.getInstance().getDeviceId());
        rewardVideoAd.setLocalExtra(localExtra);
        rewardVideoAd.load();
    }
}
