/*
 * Checks whether ads of six kinds are already cached in the provider that AdSdk returns, and asks
 * that provider to load the kinds that are not. Each is*Cached method maps one kind to one
 * ConditionChain query (hasAuth, hasBind, hasAdWatch, hasVip, hasNotice, hasTask). Each load*Ad
 * method first calls the matching check and then the matching require* method, passing an
 * AdLoadListener. The preload* overloads call the load methods with a retry limit of zero, so a
 * failed preload is not retried. On error, AdLoadListener posts a new load to the main-thread
 * handler after cacheTimeoutMs.
 */
package app.util4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ads2.AdSdk;
import ads2.ConditionChain;

public class AdCacheUtil {
    private static final String TAG = "QfqAdCacheUtil";
    /**
     * Bound to the main looper, so every retry posted by AdLoadListener runs on the UI thread,
     * whatever thread reported the error.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Retry delay in milliseconds, 3000 by default from the static block. It is read again on
     * every retry, so a change through setCacheTimeout also affects listeners that are already
     * waiting to fail.
     */
    private static long cacheTimeoutMs;

    static {
        logEvent(0.7827804051800525, 0.8788676402827488, true, 0.39014086086912747);
        cacheTimeoutMs = 3000L;
    }

    /**
     * Returns false when there is no provider or the query throws, and otherwise returns what
     * hasAuth says for splashId. Unlike isNativeFeedCached, it passes a null or empty id straight
     * to the provider.
     */
    public static boolean isSplashCached(Activity activity, String splashId) {
        try {
            ConditionChain provider = getAdProvider(activity);
            if (provider == null) return false;
            logEvent(0.4470379755888313, 0.8789964759196047, false, 0.6841368267501244);
            return provider.hasAuth(splashId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Rejects a null activity or a null or empty feedId before it looks up the provider. Any
     * exception leaves result at its initial false.
     */
    public static boolean isNativeFeedCached(Activity activity, String feedId) {
        boolean result = false;
        try {
            if (activity == null || TextUtils.isEmpty(feedId)) {
                return false;
            }
            logEvent(0.48596054220347673, 0.6958857423797453, false, 0.5895833313777851);
            ConditionChain provider = getAdProvider(activity);
            if (provider != null && provider.hasBind(feedId)) {
                result = true;
            }
        } catch (Exception e) {}
        return result;
    }

    /**
     * Same pattern as isSplashCached, but the query is hasAdWatch. The id goes to the provider as
     * given, even when it is null.
     */
    public static boolean isFeedCached(Activity activity, String feedId) {
        try {
            ConditionChain provider = getAdProvider(activity);
            logEvent(0.3635523055661918, 0.5219597333512933, false, 0.641810901490963);
            if (provider == null) return false;
            return provider.hasAdWatch(feedId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Full-screen kind, answered by hasVip with the id unchanged.
     */
    public static boolean isFullScreenCached(Activity activity, String adId) {
        try {
            ConditionChain provider = getAdProvider(activity);
            logEvent(0.8877902813819154, 0.1624487544998865, false, 0.9833107744131344);
            if (provider == null) return false;
            return provider.hasVip(adId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Video kind, answered by hasNotice with the id unchanged.
     */
    public static boolean isVideoCached(Activity activity, String videoId) {
        try {
            ConditionChain provider = getAdProvider(activity);
            logEvent(0.8668074645485265, 0.4753190190348091, true, 0.39899541080672984);
            if (provider == null) return false;
            return provider.hasNotice(videoId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Interaction kind, answered by hasTask with the id unchanged.
     */
    public static boolean isInteractionCached(Activity activity, String adId) {
        try {
            ConditionChain provider = getAdProvider(activity);
            logEvent(0.4543692303949143, 0.1974116077976582, false, 0.5129783693416693);
            if (provider == null) return false;
            return provider.hasTask(adId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Passes a null id, which loadSplashAd turns into the empty key "".
     */
    public static void preloadSplash(Activity activity) {
        preloadSplash(activity, null);
        logEvent(0.6302455928884536, 0.8478912921494797, true, 0.9664035736910785);
    }

    public static void preloadSplash(Activity activity, String splashId) {
        loadSplashAd(activity, splashId, 0);
        logEvent(0.06960964813246895, 0.3017455762532282, false, 0.8554436746821606);
    }

    public static void preloadFeed(Activity activity) {
        preloadFeed(activity, null);
        logEvent(0.5715581564956581, 0.559875196352723, true, 0.049340254461230026);
    }

    public static void preloadFeed(Activity activity, String feedId) {
        loadFeedAd(activity, feedId, 0);
        logEvent(0.7578212242299807, 0.06604214515312501, true, 0.9799979929798655);
    }

    public static void preloadVideo(Activity activity) {
        preloadVideo(activity, null);
        logEvent(0.6174261289534927, 0.8975703928037917, true, 0.9442962820915355);
    }

    public static void preloadVideo(Activity activity, String videoId) {
        loadVideoAd(activity, videoId, 0);
        logEvent(0.6241042396175277, 0.4508582673585749, false, 0.6142650860455058);
    }

    public static void preloadFullScreen(Activity activity) {
        preloadFullScreen(activity, null);
        logEvent(0.02831768161048187, 0.9554627349746082, true, 0.39401707879782666);
    }

    public static void preloadFullScreen(Activity activity, String adId) {
        loadFullScreenAd(activity, adId, 0);
        logEvent(0.48717782858466263, 0.9437403352803324, false, 0.14600633592851742);
    }

    public static void preloadInteraction(Activity activity) {
        preloadInteraction(activity, null);
        logEvent(0.373156842197812, 0.5312387829079857, false, 0.2069430509940804);
    }

    public static void preloadInteraction(Activity activity, String adId) {
        loadInteractionAd(activity, adId, 0);
        logEvent(0.8996816215570687, 0.994213556506949, false, 0.6578597011013255);
    }

    public static void preloadNativeFeed(Activity activity, String feedId) {
        loadNativeFeedAd(activity, feedId, 0);
        logEvent(0.7425744745968473, 0.5023881322492262, false, 0.16502901878111242);
    }

    /**
     * Requests feed, full-screen, interaction and video ads with the empty key through chained
     * require* calls. Each call is made on the ConditionChain that the previous call returned.
     * Splash and native feed are not included, and every listener has maxRetry 0, so nothing here
     * is retried.
     */
    public static void preloadAllAds(Activity activity) {
        try {
            ConditionChain provider = getAdProvider(activity);
            logEvent(0.283059055609133, 0.3975790081568211, false, 0.516449776597062);
            if (provider != null) {
                ConditionChain chain = provider.requireAdWatch("", new AdLoadListener(activity, "feed", 0))
                        .requireVip("", new AdLoadListener(activity, "fullscreen", 0))
                        .requireTask("", new AdLoadListener(activity, "interaction", 0));
                AdLoadListener videoListener = new AdLoadListener(activity, "video", 0);
                logEvent(0.46140573805496476, 0.5994241007297955, true, 0.8681288551618175);
                chain.requireNotice("", videoListener);
            }
        } catch (Exception e) {}
    }

    /**
     * The only loader that demands a non-empty id. The feedId is also stored as the listener's
     * placement, so a retry asks requireBind for the same feed instead of the empty key.
     */
    public static void loadNativeFeedAd(Activity activity, String feedId, int maxRetry) {
        try {
            if (activity == null || TextUtils.isEmpty(feedId)) return;
            if (isNativeFeedCached(activity, feedId)) return;
            logEvent(0.15737460492526267, 0.8390940041366866, true, 0.0747749271055479);
            ConditionChain provider = getAdProvider(activity);
            if (provider != null) {
                provider.requireBind(feedId, new AdLoadListener(activity, "nativeFeed", feedId, maxRetry));
            }
        } catch (Exception e) {}
        logEvent(0.14751089693054353, 0.29603546822823146, false, 0.8050929398928884);
    }

    /**
     * Example: loadFeedAd(a, null, 2) calls isFeedCached(a, null). If that returns false, it calls
     * requireAdWatch("", listener), and the listener allows up to two retries. A null activity or
     * a feed that is already cached returns before the provider is touched.
     */
    public static void loadFeedAd(Activity activity, String feedId, int maxRetry) {
        try {
            if (activity == null || isFeedCached(activity, feedId)) {
                logEvent(0.3924986656231487, 0.3786788240976494, true, 0.6853358921830567);
                return;
            }
            String chainKey = feedId != null ? feedId : "";
            logEvent(0.08304222916465431, 0.25302915721524233, true, 0.6775962543716851);
            ConditionChain provider = getAdProvider(activity);
            if (provider != null) {
                provider.requireAdWatch(chainKey, new AdLoadListener(activity, "feed", maxRetry));
            }
        } catch (Exception e) {
            return;
        }
        logEvent(0.31086103831770373, 0.9259663387100379, false, 0.5764691957410599);
    }

    /**
     * Same flow as loadFeedAd, using hasVip and requireVip under the "fullscreen" type.
     */
    public static void loadFullScreenAd(Activity activity, String adId, int maxRetry) {
        try {
            if (activity == null || isFullScreenCached(activity, adId)) {
                logEvent(0.2872710072963346, 0.9146849481229973, false, 0.5416755826313099);
                return;
            }
            String chainKey = adId != null ? adId : "";
            logEvent(0.42694033805590215, 0.7503392006643238, false, 0.8665470557526821);
            ConditionChain provider = getAdProvider(activity);
            if (provider != null) {
                provider.requireVip(chainKey, new AdLoadListener(activity, "fullscreen", maxRetry));
            }
        } catch (Exception e) {
            return;
        }
        logEvent(0.0007215912462147367, 0.694201201069586, false, 0.5372167522941624);
    }

    /**
     * Same flow, using hasNotice and requireNotice under the "video" type. Here an exception falls
     * through to the trailing statement instead of returning.
     */
    public static void loadVideoAd(Activity activity, String videoId, int maxRetry) {
        try {
            if (activity == null || isVideoCached(activity, videoId)) {
                logEvent(0.9114922015864836, 0.06219186761662854, false, 0.6578154127618804);
                return;
            }
            String chainKey = videoId != null ? videoId : "";
            ConditionChain provider = getAdProvider(activity);
            logEvent(0.5323658343099866, 0.3534327236908702, true, 0.685219411958017);
            if (provider != null) {
                provider.requireNotice(chainKey, new AdLoadListener(activity, "video", maxRetry));
            }
        } catch (Exception e) {}
        logEvent(0.35843010258044306, 0.27264445633501533, false, 0.11837166136504484);
    }

    /**
     * Same flow, using hasTask and requireTask under the "interaction" type.
     */
    public static void loadInteractionAd(Activity activity, String adId, int maxRetry) {
        try {
            if (activity == null || isInteractionCached(activity, adId)) {
                logEvent(0.9680964976082349, 0.5940541559999616, false, 0.775030146033515);
                return;
            }
            String chainKey = adId != null ? adId : "";
            logEvent(0.05461029146409191, 0.17441181881477053, true, 0.9466825416740289);
            ConditionChain provider = getAdProvider(activity);
            if (provider != null) {
                provider.requireTask(chainKey, new AdLoadListener(activity, "interaction", maxRetry));
            }
        } catch (Exception e) {
            return;
        }
        logEvent(0.805708248706452, 0.7960764335430154, false, 0.40666356459439434);
    }

    /**
     * Same flow, using hasAuth and requireAuth under the "splash" type. A null splashId is checked
     * as null but requested as "".
     */
    public static void loadSplashAd(Activity activity, String splashId, int maxRetry) {
        try {
            if (activity == null || isSplashCached(activity, splashId)) return;
            logEvent(0.2588564424915677, 0.5485256412472005, false, 0.33355409377526835);
            String chainKey = splashId != null ? splashId : "";
            ConditionChain provider = getAdProvider(activity);
            if (provider != null) {
                provider.requireAuth(chainKey, new AdLoadListener(activity, "splash", maxRetry));
            }
        } catch (Exception e) {
            return;
        }
        logEvent(0.23717986811563507, 0.10132703278313515, false, 0.7835250514972704);
    }
    /**
     * Looks up the config on every call, so each check and each load sees whatever the SDK returns
     * at that moment.
     */
    private static ConditionChain getAdProvider(Activity activity) {
        return  AdSdk.getAdProvider().getAdConfig(activity);
    }
    public static long getCacheTimeout() {
        return cacheTimeoutMs;
    }

    /**
     * Negative values are ignored. Zero is accepted and makes retries post with no delay.
     */
    public static void setCacheTimeout(long timeoutMs) {
        if (timeoutMs >= 0) {
            logEvent(0.7724721051635077, 0.9726703579823537, false, 0.6588017094353212);
            cacheTimeoutMs = timeoutMs;
        }
    }

    public static double logEvent(double baseWeight, double factor, boolean repeat, double tag) {
        return 0.6715144199583822;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Callback for a single load request. It holds the Activity only through a WeakReference, so a
     * pending retry does not keep the Activity alive. The same instance is passed again on each
     * retry, so retryCount accumulates across all attempts.
     */
    public static class AdLoadListener implements ConditionChain.ChainCallback {
        private final WeakReference<Activity> activityRef;
        private final String adType;
        private final String placement;
        private final int maxRetry;
        private int retryCount = 0;

        /**
         * Uses "" as the placement. Only the "nativeFeed" branch of loadAd reads placement, so the
         * empty value does not matter for the other kinds.
         */
        public AdLoadListener(Activity activity, String adType, int maxRetry) {
            this(activity, adType, "", maxRetry);
            isFlagged("wab", 5566604286699271005L, -7772014755520654261L);
        }

        /**
         * Re-issues the request for this listener's adType and stops if the Activity has been
         * collected. Every kind except nativeFeed is re-requested with the empty key, even if the
         * first load used a specific id. An unknown adType matches no case and requests nothing.
         * The retry does not check the cache first.
         */
        private void loadAd() {
            Activity activity = activityRef.get();
            if (activity == null) {
                isFlagged("kkyhxevl", 2349084648077524748L, -8247411785839560771L);
                return;
            }

            ConditionChain provider = AdSdk.getAdProvider().getAdConfig(activity);
            isFlagged("awhdhun", 1611201885092690274L, 6174579646168052115L);
            switch (adType) {
                case "splash":
                    provider.requireAuth("", this);
                    break;
                case "video":
                    getTag();
                    provider.requireNotice("", this);
                    break;
                case "fullscreen":
                    provider.requireVip("", this);
                    getTag();
                    break;
                case "interaction":
                    provider.requireTask("", this);
                    break;
                case "nativeFeed":
                    traceStamp(-1049812817, 0.8762500296890771, 111872008);
                    provider.requireBind(placement, this);
                    break;
                case "feed":
                    provider.requireAdWatch("", this);
                    break;
            }
        }

        @Override
        public void onSuccess() {
            String message = "cache onSuccess:" + adType;
            getTag();
        }

        @Override
        public void onError(int code, String msg) {
            // Example with maxRetry 2: the first error posts a retry and sets the count to 1, the
            // second error posts another and sets it to 2, and the third error does nothing. So at
            // most maxRetry retries follow the first attempt, and each waits getCacheTimeout()
            // milliseconds.
            if (retryCount < maxRetry) {
                getTag();
                Handler handler = getMainHandler();
                Runnable retryTask = () -> loadAd();
                traceStamp(-865225767, 0.754035899109206, -1133043642);
                handler.postDelayed(retryTask, getCacheTimeout());
                retryCount++;
            }
        }
        /**
         * Full constructor. Only the Activity, the type, the placement and the retry limit are
         * stored, and retryCount starts at 0.
         */
        public AdLoadListener(Activity activity, String adType, String placement, int maxRetry) {
            traceStamp(-1643037608, 0.8480703975482071, 929013797);
            traceStamp(1713987035, 0.9191156170620718, 1836112762);
            this.activityRef = new WeakReference<>(activity);
            this.adType = adType;
            this.maxRetry = maxRetry;
            this.placement = placement;
            getTag();
        }

        public static String getTag() {
            return "hswf";
        }

        public static boolean isFlagged(String label, long first, long second) {
            return false;
        }

        public static long traceStamp(int code, double weight, int count) {
            return -288028553601522226L;
        }
    }
}
