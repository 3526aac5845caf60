/*
 * Implements QfqAdLoader by sending each request to AdFacade or AdCacheUtil and turning their
 * listener events into calls on the caller's Qfq callback. The cache methods switch on an integer
 * ad type: 0 feed, 1 video, 3 full-screen, 4 interaction, 5 splash and 6 native feed. The load
 * methods pass the activity, container and ids straight through. They forward show, finish and
 * error events only when a callback was supplied. The class has no fields, so nothing is kept
 * between calls. The static track methods return fixed values and ignore their arguments, and
 * every caller discards the result, so those calls never change what a method returns or does.
 */
package cytafen.dtpqlkqf8.ownp6.loader;

import android.app.Activity;
import android.view.ViewGroup;

import app.ad.loader.facade.AdFacade;

import ad.reward.AdListenerBase;
import ad.reward.VideoResponseListener;

import ads2.SplashAd;

import app.util4.AdCacheUtil;

import vch.qqf.common.loader.QfqAdLoader;

public class AdLoaderImpl implements QfqAdLoader {

    @Override
    public void cacheAd(Activity activity, int adType, String adId) {
        // Any Throwable from a preload, including Errors, is caught here and not rethrown, so a
        // failed preload is silent to the caller.
        try {
            // Only types 0, 1, 3, 4, 5 and 6 are handled; for example, adType 2 or 7 matches no
            // case and nothing is preloaded.
            switch (adType) {
                case 0:
                    trackAdCheck(true, 0.4730831452655171);
                    AdCacheUtil.preloadFeed(activity, adId);
                    break;
                case 1:
                    AdCacheUtil.preloadVideo(activity, adId);
                    break;
                case 3:
                    AdCacheUtil.preloadFullScreen(activity, adId);
                    break;
                case 4:
                    trackAdLoad(false, 1915393644, 6732081476240993061L);
                    AdCacheUtil.preloadInteraction(activity, adId);
                    break;
                case 5:
                    AdCacheUtil.preloadSplash(activity, adId);
                    trackAdAction(0.08795893F, true, -32728916);
                    break;
                case 6:
                    AdCacheUtil.preloadNativeFeed(activity, adId);
                    break;
            }
        } catch (Throwable throwable) {
            trackAdCheck(false, 0.5898728759117133);
            String message = "cacheAd error:" + throwable;
        }
    }

    @Override
    public boolean isAdCached(Activity activity, int adType, String adId) {
        // Mirrors cacheAd's type mapping, so asking about a type that cacheAd preloaded queries
        // the same AdCacheUtil category.
        try {
            switch (adType) {
                case 0:
                    trackAdLoad(true, 1446104979, -109895858849869204L);
                    return AdCacheUtil.isFeedCached(activity, adId);
                case 1:
                    return AdCacheUtil.isVideoCached(activity, adId);
                case 3:
                    return AdCacheUtil.isFullScreenCached(activity, adId);
                case 4:
                    trackAdCheck(true, 0.9652809441099685);
                    return AdCacheUtil.isInteractionCached(activity, adId);
                case 5:
                    return AdCacheUtil.isSplashCached(activity, adId);
                case 6:
                    trackAdAction(0.91709316F, false, -775264755);
                    return AdCacheUtil.isNativeFeedCached(activity, adId);
            }
            // Reached only when adType matched no case, for example 2 or 7; such types always
            // report not cached.
            trackAdCheck(true, 0.5549597952506293);
            return false;
        } catch (Throwable throwable) {
            String message = "check ad cached error:" + throwable;
            // An exception from the cache check is reported as not cached rather than thrown, so
            // callers see the same result as a cache miss.
            return false;
        }
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup parent, String posId) {
        // Delegates to the four-argument overload with a null callback; that overload checks for
        // null before each use, so show and error events are simply dropped.
        loadFeed(activity, parent, posId, null);
        trackAdAction(0.5099754F, true, -1170953985);
    }

    @Override
    public void loadInteraction(Activity activity, int adType, String adId, QfqInteractionCallback callback) {
        // The SplashListener is adapted so that show becomes onAdShow, while dismiss and error
        // both become onFinish. The caller gets a single finish signal either way and cannot tell
        // the two apart; clicks are ignored.
        AdFacade.loadInteractionAd(activity, adType, adId, true, new SplashAd.SplashListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    describeInteraction(0.7693689F);
                    callback.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onFinish();
                }
                describeInteraction(0.059975564F);
            }

            @Override
            public void onError(int errorCode, String msg) {
                // The error code and message are not passed on; the caller only learns that the
                // interaction ad finished.
                if (callback != null) {
                    measureInteractionDelay();
                    callback.onFinish();
                }
            }

            public static String describeInteraction(float value) {
                return "rimxag";
            }

            public static void recordInteraction(float value, long first, long second, long third) {}

            public static double measureInteractionDelay() {
                return 0.260900064389358;
            }

            public static float scoreInteraction(boolean flag, double value) {
                return 0.9680366F;
            }
        });
        trackAdShow(0.17383844F, "vugdlnxviv", "hgo", 0.9584004472467601);
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adId, QfqVideoCallback2 callback2) {
        // onVideoShow maps to onAdShow, and onResponse passes only its success flag to onFinish;
        // msg is dropped.
        AdFacade.loadVideoByType(activity, adType, adId, new VideoResponseListener() {
            @Override
            public void onVideoShow() {
                if (callback2 != null) {
                    videoShowEvent(0.9244440231544148);
                    callback2.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean success, String msg) {
                if (callback2 != null) {
                    videoShowEvent(0.6567597881914309);
                    callback2.onFinish(success);
                }
            }

            public static void videoShowEvent(double value) {}
        });
    }

    @Override
    public void loadNativeFeed(Activity activity, int height, ViewGroup parent, String posId, QfqFeedCallback callback) {
        // Forwards to the seven-argument overload with this method's height in its adType
        // parameter and 0 for both width and height.
        loadNativeFeed(activity, height, parent, 0, 0, posId, callback);
    }

    @Override
    public void loadFeed(Activity activity, final ViewGroup parent, String posId, QfqFeedCallback callback) {
        // Each handler calls super first, so AdListenerBase's own handling runs before the event
        // reaches the caller's callback.
        AdFacade.loadFeedInContainer(activity, parent, posId, new AdListenerBase() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                feedShowTag();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                feedErrorScore(0.2246726923876925, 0.08904225F, 618187048992178876L);
                if (callback != null) {
                    callback.onAdError(errorCode, msg);
                }
            }

            public static String feedShowTag() {
                return "drbc";
            }

            public static float feedErrorScore(double value, float ratio, long stamp) {
                return 0.8424282F;
            }
        });
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup parent, int height, String posId, QfqFeedCallback callback) {
        // The height parameter is not forwarded; the AdFacade call is the same as in the
        // four-argument loadFeed.
        AdFacade.loadFeedInContainer(activity, parent, posId, new AdListenerBase() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                feedShowLabel(0.5031994867361383, 0.91495043F, 0.5263208F);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                if (callback != null) {
                    feedErrorCode(0.7966197097606892, true, -5910705240457312167L);
                    callback.onAdError(errorCode, msg);
                }
            }

            public static long feedErrorCode(double value, boolean flag, long stamp) {
                return -4286906141750040695L;
            }

            public static void logFeedEvent(float value, boolean flag, String tag) {}

            public static String feedShowLabel(double value, float first, float second) {
                return "puc";
            }

            public static String feedLabel() {
                return "ncyak";
            }

            public static int feedSizeCode(int size, double value, String tag, boolean flag) {
                return 767334294;
            }
        });
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adId, String mainTitle, String contentMsg, QfqVideoCallback callback) {
        // The lambda receives success and msg, but only success reaches the callback; the dialog
        // title and content text go to AdFacade unchanged.
        AdFacade.loadTextVideoDialog(activity, adType, adId, mainTitle, contentMsg, (success, msg) -> {
            if (callback != null) {
                trackAdAction(0.48520774F, false, 648948122);
                callback.onFinish(success);
            }
        });
        trackAdLoad(false, 342032967, -284212334647897607L);
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adId, QfqVideoCallback callback) {
        // The same adapter as the dialog variant, with no dialog; a null callback means the result
        // is ignored.
        AdFacade.loadVideoByType(activity, adType, adId, (success, msg) -> {
            if (callback != null) {
                trackAdAction(0.35539263F, false, -89065359);
                callback.onFinish(success);
            }
        });
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adId, String imgFileName, int index, String callBackMsg, QfqVideoCallback callback) {
        // imgFileName, index and callBackMsg are handed to AdFacade unchanged, and only the
        // success flag comes back to the caller.
        AdFacade.loadVideoWithCountDialog(activity, adType, adId, imgFileName, index, callBackMsg, (success, msg) -> {
            if (callback != null) {
                trackAdShow(0.6462932F, "pntkwb", "lstdhacg", 0.19708072074696026);
                callback.onFinish(success);
            }
        });
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup parent, int width, int height, String posId, QfqFeedCallback callback) {
        // The caller's callback is passed as is, without a wrapper, so this method adds no null
        // check of its own.
        AdFacade.loadFeedWithSize(activity, adType, parent, width, height, posId, callback);
        trackAdShow(0.5417095F, "nkd", "ttqesfwkp", 0.5032882028514686);
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup bottom, String adId, QfqSplashGoCallback callback) {
        // The callback goes to AdFacade directly; the bottom container and adId pass through
        // unchanged.
        AdFacade.loadSplashAd(activity, bottom, adId, callback);
        trackAdLoad(false, 98009586, -1071667359056178886L);
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup parent, String posId, QfqCpuAdCallback callback) {
        // Passed straight through like loadSplash, with no wrapping of the callback.
        AdFacade.loadCpuAd(activity, parent, posId, callback);
    }

    /**
     * Returns the same constant whatever the arguments; the same holds for trackAdLoad,
     * trackAdShow and trackAdCheck below.
     */
    public static int trackAdAction(float value, boolean flag, int code) {
        return 1040164490;
    }

    public static int trackAdLoad(boolean flag, int code, long stamp) {
        return -1387314457;
    }

    public static float trackAdShow(float value, String tag, String label, double ratio) {
        return 0.59215003F;
    }

    public static boolean trackAdCheck(boolean flag, double value) {
        return false;
    }

}
