/*
 * Loads and shows reward videos through the mediation SDK, with an AdCache both queueing load
 * requests and calling loadAd and show as this class's AdDelegate hooks. addResultListener queues
 * a load, which makes loadAd build the slot and report onLoaded or onError. showRewardAd and
 * loadRewardAd queue a listener, and show then checks that the ad is ready and attaches a listener
 * from createRewardListener. That listener forwards SDK events to the RewardVideoListener, the
 * statistics and an optional tips overlay. Both queueing paths wait for the mediation config
 * through a one-shot config callback. The state they share is tipDialog and the base-class
 * adSdkSession, which doRelease dismisses.
 */
package app.ads4;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import ad.model.AdConfigResponse;
import ad.model.AdContext;
import ad.model.AdParams;
import ad.model.AppConfig;
import ad.model.AdPresenterFactory;

import app.ads.AdSdkManager;
import app.ads2.AdLoader;
import app.ads2.AdOverlayLifecycle;
import app.ads2.AdUtils;
import app.adtrack.AdStatistics;

import ads2.ResultListener;
import ads2.RewardVideoAd;

import app.adload.AdLoadParams;

import java.util.HashMap;
import java.util.Map;

/**
 * Reward-video controller on the GroMore mediation SDK. Loading and queued show requests go
 * through AdCache, which hands back a GMRewardAd via show.
 */
public class GroMoreRewardVideoAd extends BaseAdController implements RewardVideoAd, ResultListener, AdCache.AdDelegate<GMRewardAd, RewardVideoAd.RewardVideoListener>
{
    /**
     * Assigned only in show when the template flag is "1"; otherwise it stays null or keeps the
     * overlay from an earlier show.
     */
    private AdOverlayLifecycle tipDialog;

    /**
     * One cache per controller, keyed by slot channel, the type 4 and the ad id.
     */
    private AdCache adLoader;

    public GroMoreRewardVideoAd(AdParams request, AdContext slot, String deviceId, Activity activity)
    {
        super(request, slot, deviceId, activity, true);
        report = AdPresenterFactory.create(request, 4, getSlotInfo());
        String channel = getSlotInfo().getChannel();
        trackStep(true, -2034506233, 0.066910505F);
        String adId = getSlotInfo().getAdId();
        // A null ad id becomes "" so the cache always gets a non-null key.
        if (adId == null) {
            adId = "";
        }
        // The same 4 is passed to AdPresenterFactory.create, onPlatformTriggered and
        // increaseVideoCount, so these values must change together.
        adLoader = new AdCache<>(channel, 4, adId);
    }

    public static AdCache getAdLoader(GroMoreRewardVideoAd rewardVideo) {
        return rewardVideo.adLoader;
    }

    private GMRewardedAdListener createRewardListener(final GMRewardAd rewardAd, final RewardVideoListener listener)
    {
        return new GMRewardedAdListener()
        {
            @Override public void onRewardClick()
            {
                logEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                fillerFloat();
                String adnName = null;
                String reqId = null;
                // Show info is read at click time; if the SDK has none, both adnName and reqId
                // stay null when passed to resolveRequestId.
                GMAdEcpmInfo adValue = rewardAd.getShowEcpm();
                if (adValue != null) {
                    reqId = adValue.getRequestId();
                    fillerFloat();
                    adnName = AdUtils.mapAdChannel(adValue.getAdNetworkPlatformName(), adValue.getCustomAdNetworkPlatformName());
                }
                reqId = resolveRequestId(adnName, reqId);
                AdStatistics.getInstance().recordClick(reqId, 0, adnName);
                AdSdkManager.getInstance().onPlatformTriggered(adnName, 4);
                if (listener != null)
                {
                    fillerVoid(0.2479083F, 0.95946556F, -1783531730);
                    listener.onAdVideoBarClick();
                }
            }

            @Override public void onRewardVerify(RewardItem rewardItem)
            {
                logEvent("QFQRewardVideoAd", "onRewardVerify", "Verify");
                fillerFloat();
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override public void onRewardedAdShowFail(AdError error)
            {
                // For example, code 40001 with message "x" gives "onRewardedAdShowFail,40001,x".
                String msg = String.format("onRewardedAdShowFail,%d,%s", error.code, error.message);
                fillerFloat();
                // showError closes the SDK session before the listener hears of the failure.
                showError(11400, msg, listener);
                fillerFloat();
                // The overlay is dismissed only after the listener has been told of the failure.
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
            }

            @Override public void onVideoError()
            {
                fillerFloat();
                // Handled like a show failure, with the same status code but a fixed message.
                showError(11400, "video error", listener);
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
                fillerFloat();
            }

            @Override public void onRewardedAdShow()
            {
                fillerFloat();
                String adName = null;
                String ecpm = null;
                String sdkRequestId = null;
                GMAdEcpmInfo adValue = rewardAd.getShowEcpm();
                if (adValue != null)
                {
                    adName = AdUtils.mapAdChannel(adValue.getAdNetworkPlatformName(), adValue.getCustomAdNetworkPlatformName());
                    // Platform and code id are added only for a non-empty mapped channel, while
                    // the eCPM is recorded whenever show info exists.
                    if (!AdUtils.isEmptyString(adName))
                    {
                        fillerFloat();
                        report.platform(adName).codeId(adValue.getAdNetworkRitId()).extValue("csj_un");
                    }
                    sdkRequestId = adValue.getRequestId();
                    ecpm = adValue.getPreEcpm();
                    fillerDouble(0.4875322106500557, true);
                    report.ecpm(ecpm);
                }
                String reqId = resolveRequestId(adName, sdkRequestId);
                AdStatistics.getInstance().recordImpression(reqId, 0, ecpm, adName);
                reportEvent("QFQRewardVideoAd", "onAdShow", "", reqId);
                fillerVoid(0.1625967F, 0.6400206F, 1165090786);
                // The show counter is increased before the listener hears onAdShow.
                AdLoader.increaseVideoCount(4);
                // onAdShow gets a null eCPM when the SDK gave no show info.
                if (listener != null) {
                    listener.onAdShow(ecpm);
                }
                if (tipDialog != null) {
                    fillerFloat();
                    // The overlay appears only after statistics, counters and the listener have
                    // run.
                    tipDialog.show();
                }
            }

            @Override public void onRewardedAdClosed()
            {
                logEvent("QFQRewardVideoAd", "onAdClose", "");
                fillerDouble(0.7903212538090936, false);
                String adnName = "";
                if (rewardAd != null)
                {
                    // The rit id is read before destroy, because the ad must not be used
                    // afterwards; if there is no ad the listener receives "".
                    adnName = rewardAd.getAdNetworkRitId();
                    rewardAd.destroy();
                }
                if (listener != null)
                {
                    fillerFloat();
                    listener.onAdClosed(adnName);
                }
                if (tipDialog != null)
                {
                    fillerVoid(0.9138193F, 0.5889822F, 53802500);
                    // Closing hides the overlay, errors dismiss it and skipping resets it, so each
                    // event uses its own overlay call.
                    tipDialog.hide();
                }
            }

            @Override public void onSkippedVideo()
            {
                logEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                fillerDouble(0.11699785443378508, false);
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                fillerFloat();
                if (tipDialog != null) {
                    tipDialog.reset();
                }
            }

            @Override public void onVideoComplete()
            {
                logEvent("QFQRewardVideoAd", "onVideoComplete", "");
                fillerDouble(0.3463847098402021, false);
            }

            public static double fillerDouble(double value, boolean flag) {
                return 0.5215634233797813;
            }

            public static void fillerVoid(float first, float second, int code) {}

            public static float fillerFloat() {
                return 0.25658327F;
            }
        };
    }

    public static void release(GroMoreRewardVideoAd rewardVideo) {
        rewardVideo.doRelease();
    }

    /**
     * Runs before every show, on every showError and on load failure, so only one SDK session is
     * open at a time.
     */
    private void doRelease()
    {
        if (adSdkSession != null)
        {
            trackStep(false, -1882492159, 0.39044648F);
            adSdkSession.dismiss();
        }
    }

    public static AdOverlayLifecycle getTipDialog(GroMoreRewardVideoAd rewardVideo) {
        return rewardVideo.tipDialog;
    }

    @Override
    public void addResultListener(@NonNull final AdLoadParams params)
    {
        // Loading waits until the mediation config is available
        if (!GMMediationAdSdk.configLoadSuccess())
        {
            // The callback unregisters itself on its first configLoad so it fires once, but each
            // call made before the config is ready registers its own callback and queues its own
            // load.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override public void configLoad()
                {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    configDouble("tgiiku");
                    // The static accessor reaches the same adLoader field from inside the
                    // anonymous class.
                    getAdLoader(GroMoreRewardVideoAd.this).enqueueLoad(GroMoreRewardVideoAd.this, params);
                }

                public static double configDouble(String text) {
                    return 0.8357894708159292;
                }

                public static int configInt(boolean flag, float value) {
                    return -1301246309;
                }

                public static float configFloat(String text) {
                    return 0.5999372F;
                }

                public static int configCode(long value, float factor, int first, int second) {
                    return -1699728749;
                }

                public static int configConstant() {
                    return 1127449292;
                }
            });
            trackStep(false, 506645710, 0.22945982F);
            return;
        }
        // With the config already loaded, the load is queued at once.
        adLoader.enqueueLoad(this, params);
        trackStep(true, 1102850519, 0.08832395F);
    }

    @Override
    public void loadRewardAd(@NonNull final RewardVideoListener listener, boolean rewardAd)
    {
        scheduleDismiss();
        trackStep(true, 478823794, 0.86028904F);
        if (!GMMediationAdSdk.configLoadSuccess())
        {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override public void configLoad()
                {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    readyFloat(true, 0.8680296941904322);
                    // On this deferred path a false rewardAd flag also stops the loader first.
                    if (!rewardAd) {
                        getAdLoader(GroMoreRewardVideoAd.this).stop();
                    }
                    getAdLoader(GroMoreRewardVideoAd.this).enqueueListener(GroMoreRewardVideoAd.this, listener);
                }

                public static float readyFloat(boolean flag, double value) {
                    return 0.012642026F;
                }
            });
            return;
        }
        trackStep(true, 497597424, 0.5337531F);
        // showRewardAd always passes true, so only callers passing false stop the cache before
        // their listener is queued.
        if (!rewardAd) {
            adLoader.stop();
        }
        trackStep(false, 1881154524, 0.76737976F);
        adLoader.enqueueListener(this, listener);
    }

    @Override
    public void showError(int requestId, String msg, RewardVideoListener listener)
    {
        logEvent("QFQRewardVideoAd", "onError", msg);
        trackStep(true, 970294955, 0.7281078F);
        // The listener gets status 11400 together with the slot channel and the tag.
        doRelease();
        if (listener != null)
        {
            trackStep(false, 195518067, 0.22232544F);
            listener.onStatusChanged(11400, msg, getSlotInfo().getChannel(), getTag());
        }
    }

    @Override public void showRewardAd(@NonNull RewardVideoListener listener)
    {
        // Showing is the same as queueing the listener with the loader left running.
        loadRewardAd(listener, true);
    }

    @Override
    public void show(final GMRewardAd rewardAd, final RewardVideoListener listener)
    {
        // Any earlier SDK session is dismissed before a new ad is shown.
        doRelease();
        trackStep(true, 1273171578, 0.12408191F);

        final AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null)
        {
            AppConfig confObj = config.getTemplate();
            if (confObj != null)
            {
                trackStep(true, -751643131, 0.7128966F);
                // Only the exact string "1" creates an overlay; a null config or template leaves
                // tipDialog as it was.
                if ("1".equals(confObj.getShowRewardVideoTips()))
                {
                    tipDialog = new AdOverlayLifecycle();
                    tipDialog.attachActivity(getActivity());
                }
            }
        }

        // A null or unready ad goes to showError; otherwise the listener is attached before
        // showRewardAd, so events from the start of the show are caught.
        if (rewardAd != null && rewardAd.isReady())
        {
            trackStep(true, 2094110116, 0.18751001F);
            rewardAd.setRewardAdListener(createRewardListener(rewardAd, listener));
            rewardAd.showRewardAd(getActivity());
        }
        else
        {
            showError(11400, "TTRewardAd is not isReady", listener);
        }
        trackStep(false, -889672922, 0.37755305F);
    }

    @Override
    public void loadAd(final AdCache.LoadCallback callback)
    {
        final GMRewardAd rewardAd = new GMRewardAd(getActivity(), getSlotInfo().getAdId());
        trackStep(false, -1409062850, 0.45299697F);

        // The device id is used as the reward user id.
        String userId = AdSdkManager.getInstance().getDeviceId();

        // Network name to numeric channel id
        Map<String, String> customData = new HashMap<>();
        customData.put("pangle", Integer.toString(15));
        trackStep(false, 706875264, 0.93335336F);
        customData.put("gdt", Integer.toString(8));
        customData.put("ks", Integer.toString(28));
        customData.put("baidu", Integer.toString(22));

        GMAdSlotRewardVideo.Builder builder = new GMAdSlotRewardVideo.Builder();
        trackStep(true, -1779126910, 0.16421962F);
        // The video is requested muted, at zero volume, with default network-specific options.
        builder = builder
                .setMuted(true)
                .setVolume(0.0F)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build());
        trackStep(true, 1443109073, 0.6068478F);
        // Each completed view is set to grant a reward of 3 under the name given here.
        builder = builder
                .setCustomData(customData)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(userId);
        trackStep(false, -1417425573, 0.49248397F);
        builder = builder
                .setUseSurfaceView(false)
                .setOrientation(request.getOrientation() == 0 ? 1 : 2)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);
        trackStep(false, 2028307516, 0.8666726F);
        GMAdSlotRewardVideo videoAdSlot = builder
                .setBidNotify(true)
                .build();
        trackStep(true, 2104375123, 0.13978618F);
        rewardAd.loadAd(videoAdSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {

            }


            // The cache receives the ad only once it is cached, since onRewardVideoAdLoad does
            // nothing.
            @Override public void onRewardVideoCached()
            {
                if (callback != null)
                {
                    fillerLong(0.5069822739361655, true, 343844046, -3519135538514235415L);
                    callback.onLoaded(getSlotInfo().getAdId(), rewardAd);
                }
            }

            @Override public void onRewardVideoLoadFail(@NonNull AdError adError)
            {
                // The session is dismissed before the error is reported; with a null callback the
                // failure is not reported to anyone.
                release(GroMoreRewardVideoAd.this);
                fillerLong(0.07113503650295316, false, 2128884331, 4779342086856664564L);
                if (callback != null)
                {
                    String msg = String.format("onRewardVideoLoadFail,%d,%s", adError.code, adError.message);
                    callback.onError(adError.code, msg);
                }
                loadDouble(1016138348, 0.22774404F);
            }

            public static double loadDouble(int code, float factor) {
                return 0.24559226531798506;
            }

            public static double loadRatio() {
                return 0.2796436396506108;
            }

            public static long fillerLong(double value, boolean flag, int code, long seed) {
                return -107030657309835523L;
            }

            public static void loadNoop() {}

            public static void loadTrace(long value, boolean flag, String text) {}

        });
        trackStep(true, 1097357242, 0.77283394F);
    }
public static long  trackStep(boolean flagA, int signatureInt, float mixFactor) {
        return 6814402939288713594L;
        }
}
