/*
 * Shows a rewarded video ad for one slot, taking a preloaded ad from VideoAdLoader or loading one
 * on demand, and forwards playback, reward and download events to the caller's listener.
 * showRewardAd, also reached through loadRewardAd, checks that the SDK is initialized, creates a
 * fresh report, then polls the pool. showRewardVideo attaches the interaction and download
 * listeners and starts playback on the UI thread. Closing the ad requests another one for the
 * slot. An optional tips overlay, enabled by template config, follows the ad's show, skip, close
 * and error events.
 */
package app.ads4;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.model.AdParams;
import ad.model.AdConfigResponse;
import ad.model.AdContext;
import ad.model.AdPresenterFactory;
import ad.model.AppConfig;

import app.ads.AdSdkManager;
import app.ads2.AdOverlayLifecycle;
import app.ads2.AdUtils;
import app.ads2.VideoAdLoader;
import ads2.RewardVideoAd;
import app.ads2.AdListeners;

public class RewardVideoController extends BaseAdController implements RewardVideoAd {
    /**
     * Comes from the pool or from the load callback, and must be non-null when showRewardVideo
     * runs.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Created anew on a show only when the template's tips flag is "1".
     */
    private AdOverlayLifecycle tipsDialog;

    public RewardVideoController(AdParams config, AdContext context, String tag, Activity activity) {
        super(config, context, tag, activity, true);
    }

    /**
     * These fields are cached for the controller's lifetime. Once filled, later downloads reuse
     * them whatever file name they report.
     */
    private String packageName = null;
    private PackageInfo packageInfo = null;

    /**
     * Reads the archive's package info at most once, sharing packageInfo with resolveAppName. When
     * no name can be found it stores "-", so later calls skip the lookup. On an exception it
     * returns the current cached value, which can still be null.
     */
    private String resolvePackageName(String fileName) {
        try {
            if (AdUtils.isEmptyString(packageName)) {
                if (packageInfo == null) {
                    packageInfo = AdUtils.getArchivePackageInfo(AdSdkManager.getInstance().getContext(), fileName);
                }
                if (packageInfo != null) {
                    packageName = packageInfo.packageName;
                }
                if (AdUtils.isEmptyString(packageName)) {
                    packageName = "-";
                }
            }
            return packageName;
        } catch (Exception e) {
            return packageName;
        }
    }

    private String appName = null;

    /**
     * Uses the archive's application label and falls back to url when the label is empty or the
     * lookup throws. Callers pass the SDK-reported app name as url.
     */
    private String resolveAppName(String fileName, String url) {
        try {
            if (AdUtils.isEmptyString(appName)) {
                if (packageInfo == null) {
                    packageInfo = AdUtils.getArchivePackageInfo(AdSdkManager.getInstance().getContext(), fileName);
                }
                if (packageInfo != null) {
                    PackageManager packageManager = AdSdkManager.getInstance().getContext().getPackageManager();
                    appName = String.valueOf(packageManager.getApplicationLabel(packageInfo.applicationInfo));
                }
                if (AdUtils.isEmptyString(appName)) {
                    appName = url;
                }
            }
        } catch (Exception e) {
            appName = url;
        }
        return appName;
    }

    private void showRewardVideo(@NonNull RewardVideoAd.RewardVideoListener listener) {
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig config = adConfig.getTemplate();
            // Only the exact string "1" enables the overlay; null or any other value leaves it
            // off.
            if (config != null && "1".equals(config.getShowRewardVideoTips())) {
                tipsDialog = new AdOverlayLifecycle();
                tipsDialog.attachActivity(getActivity());
            }
        }

        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // The listener is told first. Then any pending adSdkSession is dismissed and the
                // channel is reported with type 4, the same type as the report created in
                // showRewardAd.
                logEvent("QFQRewardVideoAd", "onAdShow", "");
                listener.onAdShow(null);
                if (adSdkSession != null) {
                    adSdkSession.dismiss();
                }
                reportChannel(getSlotInfo().getChannel(), 4);
                if (tipsDialog != null) {
                    tipsDialog.show();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                logEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (adSdkSession != null) {
                    adSdkSession.dismiss();
                }
                logEvent("QFQRewardVideoAd", "onAdClose", "");
                listener.onAdClosed(null);
                // Requests the next ad for this slot with no listener, so nothing in the close
                // flow depends on that load's outcome.
                VideoAdLoader.getInstance().loadAd(request, getSlotInfo(), 4, null);
                if (tipsDialog != null) {
                    tipsDialog.hide();
                }
            }

            @Override
            public void onVideoError() {
                if (adSdkSession != null) {
                    adSdkSession.dismiss();
                }
                // A playback failure after a successful fill is reported as status 2400 with the
                // slot channel and tag. The overlay is dismissed, not just hidden.
                logEvent("QFQRewardVideoAd", "onError", "填充成功，展示失败");
                listener.onStatusChanged(2400, "填充成功，展示失败", getSlotInfo().getChannel(), getTag());
                if (tipsDialog != null) {
                    tipsDialog.dismiss();
                }
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                       int errorCode, String errorMsg) {
                logEvent("QFQRewardVideoAd", "onRewardVerify", rewardName);
                // Only a verified reward reaches the listener; errorCode and errorMsg are ignored
                // here.
                if (rewardVerify) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                logEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                listener.onSkippedVideo();
                if (tipsDialog != null) {
                    // A skip resets the overlay instead of hiding it, so it stays in place until
                    // close.
                    tipsDialog.reset();
                }
            }

            @Override
            public void onVideoComplete() {
                logEvent("QFQRewardVideoAd", "onVideoComplete", "");
            }
        });

        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                logEvent("QFQRewardVideoAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                listener.onStatus(2400, "应用下载异常");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                logEvent("QFQRewardVideoAd", "onDownloadFinished", String.format("%s,%s,%s", fileName, resolvePackageName(fileName), resolveAppName(fileName, appName)));
                listener.onDownloadFinished();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                logEvent("QFQRewardVideoAd", "onInstalled", String.format("%s,%s,%s", fileName, resolvePackageName(fileName), resolveAppName(fileName, appName)));
                listener.onInstalled();
            }
        });
        // Both listeners are already attached when playback starts, so no early callback is
        // missed.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
            }
        });
    }

    @Override
    public void loadRewardAd(@NonNull RewardVideoAd.RewardVideoListener listener, boolean hasPlayed) {
        // hasPlayed is not used; this behaves exactly like showRewardAd.
        showRewardAd(listener);
    }

    @Override
    public void showRewardAd(@NonNull RewardVideoAd.RewardVideoListener listener) {
        // Without the SDK manager's ad manager, the call fails at once with status 2400 and
        // nothing is loaded.
        if (AdSdkManager.getInstance().getTTAdManager() == null) {
            listener.onStatusChanged(2400, "sdk is uninitialized", getSlotInfo().getChannel(), getTag());
            return;
        }
        // A new report of type 4 is created on every show request.
        report = AdPresenterFactory.create(request, 4, getSlotInfo());
        rewardVideoAd = VideoAdLoader.getInstance().pollRewardVideoAd(getSlotInfo());
        if (rewardVideoAd != null) {
            showRewardVideo(listener);
        } else {
            // scheduleDismiss runs before the async load. The error path below dismisses
            // adSdkSession itself.
            scheduleDismiss();
            VideoAdLoader.getInstance().loadAd(request, getSlotInfo(), 4, new AdListeners.RewardVideoListener() {
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    rewardVideoAd = ad;
                    showRewardVideo(listener);
                }

                @Override
                public void onError(int code, String message) {
                    if (adSdkSession != null) {
                        adSdkSession.dismiss();
                    }
                    logEvent("QFQRewardVideoAd", "onError", message);
                    listener.onStatusChanged(2400, message, getSlotInfo().getChannel(), getTag());
                }
            });
        }
    }
}
