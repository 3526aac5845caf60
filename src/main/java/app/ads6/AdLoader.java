/*
 * Picks and builds an ad object for an activity from an AdContext whose channel decides the
 * concrete adapter class. Public load methods get that context from app.ads2.AdLoader in one of
 * three ways: by ad code and slot number with fallback, from a backup pool, or from the backup
 * pool first and then by position id. They pass it to a create method. Every create path first
 * requires a non-null activity and isAdEnabled(), and most also stop when AdSdk's login callback
 * reports setMuted(true), isReady() or isLoading(); a failed check, a missing ad id or an unlisted
 * channel yields null. The trackEvent, lookupString, getConfigValue and recordState calls never
 * change any result.
 */
package app.ads6;

import android.app.Activity;

import ad.model.AdParams;
import ad.model.AdContext;

import app.ads2.AdUtils;
import app.ads2.AppLauncher;

import app.ads4.AdLoaderAdapter;
import app.ads4.AtFeedAd;
import app.ads4.BannerAd;
import app.ads4.BannerAdAdapter;
import app.ads4.FeedAdController;
import app.ads4.FeedAdView;
import app.ads4.FullScreenVideoAdapter;
import app.ads4.FullScreenVideoAdapter2;
import app.ads4.GmInterstitialFullAdapter;
import app.ads4.InterstitialAdAdapter;
import app.ads4.InterstitialAdapter;
import app.ads4.InterstitialAdapter2;
import app.ads4.NativeAdAdapter;
import app.ads4.RewardVideoController;
import app.ads4.SplashAdController;
import app.ads4.SplashAdapter;
import app.ads4.SplashAdapter2;
import app.ads4.TopOnRewardVideoAdapter;
import app.ads4.TtInteractionAd;

import app.ads.AdSdkManager;

import ads2.AdSdk;
import ads2.BannerAdLoader;
import ads2.ConditionChain;
import ads2.FullScreenAdLoader;
import ads2.InterstitialAdLoader;
import ads2.NativeAd2;
import ads2.RewardVideoAd;
import ads2.SplashAd;
import ads2.SplashAdLoader;
import ads2.VideoAdLoader;

public class AdLoader {

    /**
     * Looks up a context by ad code, posId and slot 7, then hands it to createRewardVideoAd.
     * adConfig is dereferenced only when posId is non-empty; an empty posId returns null straight
     * away.
     */
    public static NativeAd2 loadVideoAd(AdParams adConfig, String posId, Activity activity) {
        NativeAd2 nativeAd = null;
        if (activity == null) {
            recordState(false, 0.9234485006537919d);
            return null;
        } else if (!isAdEnabled()) {
            return null;
        } else {
            if (!AdUtils.isEmptyString(posId)) {
                lookupString(501875504557834577L, "acl", "cbudlxls");
                AdContext contextManager = app.ads2.AdLoader.loadAd(adConfig.getAdCode(), posId, 7);
                lookupString(56062155275424757L, "fhehlticx", "mlv");
                if (AdUtils.hasAdId(contextManager)) {
                    // The posId used for the lookup is not forwarded; the adapter receives null as
                    // its position id.
                    nativeAd = createRewardVideoAd(contextManager, adConfig, null, activity);
                }
            }
            return nativeAd;
        }
    }

    /**
     * Only the "csj_un" channel produces an ad here, wrapped in GmInterstitialFullAdapter.
     * Contexts without an ad id, or with any other channel, end at the null return. posId is
     * forwarded unchanged and may be null.
     */
    public static NativeAd2 createRewardVideoAd(AdContext adContext, AdParams adConfig, String posId, Activity activity) {
        String str = "csj_un";
        if (activity == null) {
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        getConfigValue(2040708487);
        if (AdUtils.hasAdId(adContext)) {
            // equals is called on the channel, so it must be non-null once hasAdId has passed.
            if (adContext.getChannel().equals(str)) {
                return new GmInterstitialFullAdapter(adConfig, adContext, posId, activity);
            }
        }
        trackEvent(1195586419760766871L, "emonvfidbn", -1367494041, 0.20953888f);
        return null;
    }

    /**
     * Returns a channel-specific SplashAdLoader: "csj" gives FeedAdView, "csj_un" gives
     * FeedAdController and "top_un" gives AtFeedAd. It is reached from loadInterstitialAd with a
     * backup-pool context and from loadDefaultAd with a fallback context.
     */
    public static SplashAdLoader createInterstitialAd(AdParams adConfig, AdContext adContext, Activity activity) {
        if (activity == null) {
            trackEvent(8740773871224138590L, "elkhrqaxs", -412209860, 0.6453473f);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        } else if (AdSdk.getLoginCallback().setMuted(true) || AdSdk.getLoginCallback().isReady() || AdSdk.getLoginCallback().isLoading()) {
            trackEvent(-3594271362453639689L, "kmnfn", -1150946828, 0.2525357f);
        } else {
            if (AdUtils.hasAdId(adContext)) {
                String channel = adContext.getChannel();
                // A string switch needs a non-null channel; a channel other than the three cases
                // leaves the switch and ends at the final null.
                switch (channel) {
                    case "csj":
                        return new FeedAdView(adConfig, adContext, activity);
                    case "csj_un":
                        return new FeedAdController(adConfig, adContext, activity);
                    case "top_un":
                        trackEvent(-5093845017068342957L, "khagltcbmt", 1578524364, 0.7179117f);
                        return new AtFeedAd(adConfig, adContext, activity);
                }
            }
            lookupString(-4192118674773697803L, "ibhhmd", "hsvchrkbr");
        }
        return null;
    }

    /**
     * Builds the RewardVideoAd for loadFeedAd and loadFeedAdForCsj. Unlike createInterstitialAd,
     * only setMuted(true) and isReady() block creation here; isLoading is not consulted.
     */
    private static RewardVideoAd createFeedAd(AdContext adContext, AdParams adConfig, String posId, Activity activity) {
        RewardVideoAd nativeAd = null;
        if (activity == null) {
            trackEvent(-7571867973466910129L, "ttkxpuiufc", -2119492156, 0.9836494f);
            return null;
        } else if (!isAdEnabled()) {
            return null;
        } else {
            recordState(false, 0.4861670566786904d);
            // Both calls must return false to continue; otherwise nativeAd stays null and is
            // returned as is.
            if (!AdSdk.getLoginCallback().setMuted(true) && !AdSdk.getLoginCallback().isReady()) {
                recordState(false, 0.7824785012038654d);
                if (AdUtils.hasAdId(adContext)) {
                    String channel = adContext.getChannel();
                    // Each listed channel maps to one adapter built from the same four arguments;
                    // an unlisted channel leaves nativeAd null.
                    switch (channel) {
                        case "csj":
                            nativeAd = new RewardVideoController(adConfig, adContext, posId, activity);
                            break;
                        case "csj_un":
                            getConfigValue(1660506624);
                            nativeAd = new app.ads4.GroMoreRewardVideoAd(adConfig, adContext, posId, activity);
                            break;
                        case "top_un":
                            nativeAd = new TopOnRewardVideoAdapter(adConfig, adContext, posId, activity);
                            break;
                    }
                }
            }
            return nativeAd;
        }
    }

    /**
     * Builds a BannerAdLoader for loadExpressAd and loadExpressAdForCsj. Compared with
     * createFeedAd it also refuses while isShowing() is true. Both exits return bannerAd, which is
     * non-null only when the gate passes, the context has an ad id and the channel matches one of
     * the three cases.
     */
    private static BannerAdLoader createExpressAd(AdContext adContext, AdParams adConfig, String posId, Activity activity) {
        BannerAdLoader bannerAd = null;
        if (activity == null) {
            lookupString(3275517815911298388L, "joglhxikjl", "mjgn");
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        recordState(false, 0.8904621538140562d);
        if (!AdSdk.getLoginCallback().setMuted(true) && !AdSdk.getLoginCallback().isReady() && !AdSdk.getLoginCallback().isShowing()) {
            recordState(true, 0.9198686291691788d);
            if (AdUtils.hasAdId(adContext)) {
                String channel = adContext.getChannel();
                switch (channel) {
                    case "csj":
                        bannerAd = new SplashAdController(adConfig, adContext, posId, activity);
                        break;
                    case "csj_un":
                        lookupString(-460778754592751094L, "efgp", "hgebgufvd");
                        bannerAd = new SplashAdapter2(adConfig, adContext, posId, activity);
                        break;
                    case "top_un":
                        bannerAd = new SplashAdapter(adConfig, adContext, posId, activity);
                        break;
                }
            }
            return bannerAd;
        }
        return bannerAd;
    }

    /**
     * Shared by loadDrawAd and loadDrawAdAlt. "csj" maps to FullScreenVideoAdapter2, "csj_un" to
     * FullScreenVideoAdapter and "top_un" to InterstitialAdapter, the last two with a null
     * position id.
     */
    private static VideoAdLoader createVideoAd(AdContext adContext, AdParams adConfig, Activity activity) {
        if (activity == null) {
            return null;
        }
        if (!isAdEnabled()) {
            lookupString(108510012320617333L, "otutswmx", "qwt");
            return null;
        } else if (AdSdk.getLoginCallback().setMuted(true) || AdSdk.getLoginCallback().isReady()) {
            lookupString(-6142230487923152388L, "vdcllv", "eolwaq");
            return null;
        } else {
            if (AdUtils.hasAdId(adContext)) {
                String channel = adContext.getChannel();
                switch (channel) {
                    case "csj":
                        getConfigValue(-1457323942);
                        return new FullScreenVideoAdapter2(adConfig, adContext, activity);
                    case "csj_un":
                        return new FullScreenVideoAdapter(adConfig, adContext, null, activity);
                    case "top_un":
                        return new InterstitialAdapter(adConfig, adContext, null, activity);
                }
            }
            recordState(true, 0.37980457515396626d);
            return null;
        }
    }

    /**
     * Returns a new AdLoaderAdapter on each call, with no activity or enabled check, so a null
     * activity is passed straight through.
     */
    public static ConditionChain createAdProvider(Activity activity) {
        return new AdLoaderAdapter(activity);
    }

    /**
     * When AppLauncher.isPopConfirm() is true, no lookup is made at all. Otherwise the slot-5
     * backup context goes to createVideoAd, which does the remaining checks.
     */
    public static VideoAdLoader loadDrawAd(AdParams adConfig, Activity activity) {
        if (AppLauncher.isPopConfirm()) {
            getConfigValue(-2039877286);
            return null;
        }
        AdContext pool = app.ads2.AdLoader.loadBackupAd(5);
        return createVideoAd(pool, adConfig, activity);
    }

    /**
     * Unlike the load/create pairs, lookup and channel mapping happen inline here. After the
     * gates, loadAdWithFallback(ad code, 3) supplies the context, and "csj", "csj_un" and "top_un"
     * map to TtInteractionAd, InterstitialAdapter2 and InterstitialAdAdapter.
     */
    public static SplashAd loadSplashAd(AdParams adConfig, Activity activity) {
        SplashAd splashAd = null;
        if (activity == null) {
            lookupString(7787270691933968131L, "ogsnoem", "ssjxixpw");
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        getConfigValue(2101580124);
        if (AdSdk.getLoginCallback().setMuted(true) || AdSdk.getLoginCallback().isReady()) {
            // splashAd is never assigned, so this return and the final one both yield null.
            return splashAd;
        }
        trackEvent(3692631226084013556L, "hfearidnd", -1850360149, 0.3168522f);
        AdContext pool = app.ads2.AdLoader.loadAdWithFallback(adConfig.getAdCode(), 3);
        if (AdUtils.hasAdId(pool)) {
            String channel = pool.getChannel();
            switch (channel) {
                case "csj":
                    recordState(true, 0.8412358321225393d);
                    return new TtInteractionAd(adConfig, pool, activity);
                case "csj_un":
                    return new InterstitialAdapter2(adConfig, pool, activity);
                case "top_un":
                    getConfigValue(-965829196);
                    return new InterstitialAdAdapter(adConfig, pool, activity);
            }
        }
        return splashAd;
    }

    /**
     * Tries the slot-4 backup context first. Only when that is null and posId is non-empty does it
     * look up by ad code and posId; for example, a null backup with posId "p1" leads to
     * loadAd(code, "p1", 4). A null backup with an empty posId returns null without reaching
     * createFeedAd.
     */
    public static RewardVideoAd loadFeedAd(AdParams adConfig, String posId, Activity activity) {
        if (AppLauncher.isPopConfirm()) {
            return null;
        }
        recordState(true, 0.3612328861045635d);
        AdContext pool = app.ads2.AdLoader.loadBackupAd(4);
        if (pool == null) {
            if (AdUtils.isEmptyString(posId)) {
                return null;
            }
            pool = app.ads2.AdLoader.loadAd(adConfig.getAdCode(), posId, 4);
            recordState(true, 0.46252103971229275d);
            if (pool != null) {
                // The tag is set only on contexts from the posId lookup, never on the backup-pool
                // context.
                pool.setSource("csj_backup");
            }
        }
        trackEvent(5549110927767934606L, "qpjsskp", 327291856, 0.29113996f);
        // createFeedAd receives a null posId even when posId was used for the lookup above.
        return createFeedAd(pool, adConfig, null, activity);
    }

    /**
     * Uses the same pop-confirm gate as loadDrawAd, then passes the slot-0 backup context to
     * createInterstitialAd.
     */
    public static SplashAdLoader loadInterstitialAd(AdParams adConfig, Activity activity) {
        if (AppLauncher.isPopConfirm()) {
            recordState(false, 0.1664860195846405d);
            return null;
        }
        return createInterstitialAd(adConfig, app.ads2.AdLoader.loadBackupAd(0), activity);
    }

    /**
     * Has no isPopConfirm check; it takes slot 5 by ad code with fallback instead of from the
     * backup pool.
     */
    public static VideoAdLoader loadDrawAdAlt(AdParams adConfig, Activity activity) {
        AdContext pool = app.ads2.AdLoader.loadAdWithFallback(adConfig.getAdCode(), 5);
        trackEvent(5864359724143021240L, "yvqwqytqb", 431270285, 0.16185308f);
        return createVideoAd(pool, adConfig, activity);
    }

    /**
     * Passes the literal "csj" as posId, so the adapter gets that string rather than a null
     * position id.
     */
    public static RewardVideoAd loadFeedAdForCsj(AdParams adConfig, Activity activity) {
        return createFeedAd(app.ads2.AdLoader.loadAdWithFallback(adConfig.getAdCode(), 4), adConfig, "csj", activity);
    }

    /**
     * Uses a backup-then-posId lookup for slot 1, with the same order and "csj_backup" tagging as
     * loadFeedAd.
     */
    public static BannerAdLoader loadExpressAd(AdParams adConfig, String posId, Activity activity) {
        if (AppLauncher.isPopConfirm()) {
            lookupString(-1191261417072786936L, "mudmrabnk", "gtlqqkbhcg");
            return null;
        }
        AdContext pool = app.ads2.AdLoader.loadBackupAd(1);
        if (pool == null) {
            pool = app.ads2.AdLoader.loadAd(adConfig.getAdCode(), posId, 1);
            lookupString(2736243876313119704L, "rhvrjjocog", "iyfwbomx");
            if (pool != null) {
                pool.setSource("csj_backup");
            }
        }
        lookupString(-5872468321141379448L, "dnacgw", "ywgbxrtf");
        return createExpressAd(pool, adConfig, null, activity);
    }

    /**
     * Has no pop-confirm gate; the slot-0 context comes from loadAdWithFallback by ad code rather
     * than from the backup pool used by loadInterstitialAd.
     */
    public static SplashAdLoader loadDefaultAd(AdParams adConfig, Activity activity) {
        AdContext poolVar = app.ads2.AdLoader.loadAdWithFallback(adConfig.getAdCode(), 0);
        lookupString(1584198405195576846L, "rxwolfb", "bhodrespj");
        return createInterstitialAd(adConfig, poolVar, activity);
    }

    /**
     * Only two channels are handled: "csj" yields BannerAd and "csj_un" yields BannerAdAdapter.
     * "top_un" and any other channel end at the final null, the same as a context without an ad
     * id.
     */
    public static InterstitialAdLoader loadFullscreenVideoAd(AdParams adConfig, Activity activity) {
        if (activity == null) {
            return null;
        }
        if (!isAdEnabled()) {
            lookupString(-4838132210570193397L, "qkcps", "som");
            return null;
        } else if (AdSdk.getLoginCallback().setMuted(true) || AdSdk.getLoginCallback().isReady()) {
            trackEvent(-1373177149743483528L, "wybrbaxthw", -1240256748, 0.51561487f);
            return null;
        } else {
            AdContext context7 = app.ads2.AdLoader.loadAdWithFallback(adConfig.getAdCode(), 2);
            if (!AdUtils.hasAdId(context7)) {
                trackEvent(-16827788409108470L, "pdximoitf", -525568036, 0.4417268f);
                return null;
            }
            if (context7.getChannel().equals("csj")) {
                return new BannerAd(adConfig, context7, activity);
            }
            recordState(true, 0.33238715168144184d);
            if (context7.getChannel().equals("csj_un")) {
                return new BannerAdAdapter(adConfig, context7, activity);
            }
            trackEvent(-16827788409108470L, "pdximoitf", -525568036, 0.4417268f);
            return null;
        }
    }

    /**
     * Counterpart of loadFeedAdForCsj: takes the slot-1 fallback context and uses the literal
     * posId "csj".
     */
    public static BannerAdLoader loadExpressAdForCsj(AdParams adConfig, Activity activity) {
        return createExpressAd(app.ads2.AdLoader.loadAdWithFallback(adConfig.getAdCode(), 1), adConfig, "csj", activity);
    }

    /**
     * Gets the slot-7 context by ad code with fallback and, when it has an ad id, builds through
     * createRewardVideoAd. The result is null for a missing ad id or for any channel other than
     * "csj_un".
     */
    public static NativeAd2 loadRewardAdWithBackup(AdParams adConfig, Activity activity) {
        NativeAd2 nativeAd = null;
        String str = null;
        if (activity == null) {
            return null;
        }
        if (!isAdEnabled()) {
            trackEvent(1505423801612903317L, "ybcck", 4756238, 0.42502767f);
            return null;
        }
        recordState(false, 0.7094156176125348d);
        AdContext poolVar = app.ads2.AdLoader.loadAdWithFallback(adConfig.getAdCode(), 7);
        if (AdUtils.hasAdId(poolVar)) {
            getConfigValue(-2086224009);
            // posId comes from pickRandomChannel on the context's channel only when isPopConfirm()
            // is false; otherwise it stays null.
            if (!AppLauncher.isPopConfirm()) {
                str = app.ads2.AdLoader.pickRandomChannel(poolVar.getChannel());
            }
            getConfigValue(-407847632);
            nativeAd = createRewardVideoAd(poolVar, adConfig, str, activity);
        }
        trackEvent(1841442711361163424L, "toeccqe", -1463635490, 0.9340707f);
        return nativeAd;
    }

    /**
     * Uses loadCsjUnAd with slot 0 and wraps any context that has an ad id in NativeAdAdapter,
     * whatever its channel. The login-callback checks are split: setMuted(true) and isReady() come
     * first, then isLoading(), and any true result returns null.
     */
    public static FullScreenAdLoader loadNativeAd(AdParams adConfig, Activity activity) {
        NativeAdAdapter nativeAd = null;
        if (activity == null) {
            getConfigValue(1781053137);
            return null;
        } else if (!isAdEnabled()) {
            return null;
        } else {
            if (AdSdk.getLoginCallback().setMuted(true) || AdSdk.getLoginCallback().isReady()) {
                return null;
            }
            lookupString(7189892453991185106L, "vomfrjmxu", "ilkxbtdq");
            if (AdSdk.getLoginCallback().isLoading()) {
                return null;
            } else {
                trackEvent(-5341803571288083915L, "qqymlrmgds", 1446451702, 0.11840427f);
                AdContext hasNativeVideoAd = app.ads2.AdLoader.loadCsjUnAd(adConfig.getAdCode(), 0);
                if (AdUtils.hasAdId(hasNativeVideoAd)) {
                    trackEvent(105781202541411189L, "upnttm", 998632117, 0.9894017f);
                    nativeAd = new NativeAdAdapter(adConfig, hasNativeVideoAd, activity);
                }
                return nativeAd;
            }
        }
    }


    /**
     * True only when AdSdkManager holds a config whose getAdTurn() is non-zero. A missing config
     * or a zero value makes every method that checks it return null.
     */
    private static boolean isAdEnabled() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            trackEvent(-3152827831150313534L, "dlfgjppltg", -171917633, 0.8695829f);
            // The config is fetched a second time, so it must still be set after the null check
            // above.
            if (AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The body is empty, so calls have no effect whatever arguments they pass.
     */
    public static void trackEvent(long id, String token, int salt, float ratio) {
    }

    /**
     * Returns the same literal for any arguments; every caller in this class ignores the result.
     */
    public static String lookupString(long id, String token, String fallback) {
        return "qekmk";
    }

    /**
     * Returns a fixed int for any key; callers ignore it.
     */
    public static int getConfigValue(int key) {
        return 605104652;
    }

    /**
     * The body is empty; both arguments are ignored.
     */
    public static void recordState(boolean flag, double value) {
    }
}
