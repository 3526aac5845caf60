/*
 * Keeps a small in-memory cache of rewarded and full-screen video ads, keyed by ad id, and loads
 * them through the ad SDK on a single background thread. Each load, whether from load() or from a
 * delayed preload, goes through dispatch() into a SerialExecutor, which feeds one task at a time
 * to a one-thread pool. When a load finishes, the ad goes to the caller's callback if one was
 * given; otherwise a ready ad is stored with its timestamp. The take methods hand out a stored ad
 * once and return null for entries older than fifty minutes. getInstance() must run before any
 * load, because it is the only place that creates the serial executor.
 */
package adcache;

import android.app.Activity;
import android.os.Handler;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;
import com.bytedance.sdk.openadsdk.AdSlot;

import ad.model.AdContext;
import app.ads.AdSdkManager;
import app.ads2.AdLoader;
import app.ads2.AdUtils;
import ad.model.AdParams;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class SyncLock {
    private static final ThreadFactory threadFactory;
    private static final BlockingQueue<Runnable> workQueue;
    /**
     * Volatile so that double-checked locking in getInstance never exposes a half-built instance
     * to another thread.
     */
    private static volatile SyncLock instance;
    /**
     * ConcurrentHashMap lets the load callbacks write entries while the take and remove methods
     * read and delete them, with no extra locking.
     */
    private Map<String, CachedAd> rewardAds = new ConcurrentHashMap<>();
    private Map<String, CachedAd> fullAds = new ConcurrentHashMap<>();
    /**
     * Assigned only inside getInstance(), so dispatch() relies on getInstance() having been called
     * first.
     */
    public static Executor executor;
    /**
     * One core and one maximum thread with a 128-slot queue, so tasks passed through
     * SerialExecutor run strictly in order on a single thread.
     */
    public static final Executor poolExecutor;

    /**
     * Pairs a loaded ad with the wall-clock time in milliseconds when it was cached; isExpired()
     * compares against that time.
     */
    public class CachedAd {
        private Object ad;
        private long timestamp;

        public CachedAd(Object ad, long timestamp) {
            this.ad = ad;
            this.timestamp = timestamp;
        }
    }

    static {
        threadFactory = new ThreadFactory() {

            // Starts at 1, so threads are numbered #1, #2 and so on as the pool creates them.
            private final AtomicInteger threadCount = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, "QfqUnitedVideoMyDownloadManager #" + threadCount.getAndIncrement());
            }

        };
        workQueue = new LinkedBlockingQueue<>(128);
        poolExecutor = new ThreadPoolExecutor(1, 1,
                1L, TimeUnit.SECONDS,
                workQueue, threadFactory);
    }

    /**
     * Public, so instances can exist apart from getInstance(), but they still share the static
     * executors.
     */
    public SyncLock() {
    }

    public static SyncLock getInstance() {
        if (instance == null) {
            synchronized (SyncLock.class) {
                if (instance == null) {
                    instance = new SyncLock();
                    // The serial executor is created once, together with the first instance, under
                    // the class lock.
                    executor = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * Runs the submitted tasks one after another on poolExecutor.
     */
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        public Runnable active;

        private SerialExecutor() {
        }

        @Override
        public synchronized void execute(final Runnable r) {
            // Wrapping each task means the next one is started only after this one ends, and the
            // finally block keeps the queue moving even if a task throws.
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        r.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            // With no task active the queue has been idle, so it is restarted here; otherwise the
            // running task's finally block picks up the new one.
            if (active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // When the queue is empty, active becomes null, which tells execute() to restart
            // scheduling on the next submission.
            if ((active = tasks.poll()) != null) {
                poolExecutor.execute(active);
            }
        }
    }

    /**
     * 缓存超过50分钟即视为过期
     */
    private boolean isExpired(long cacheTime) {
        long now = System.currentTimeMillis();
        // 3,000,000 ms is 50 minutes; an ad cached at time T counts as expired from T + 3,000,001
        // ms.
        return (now - cacheTime) > 3000000L;
    }

    /**
     * A null ad is ignored; the load runs asynchronously, and the method returns this so calls can
     * be chained.
     */
    public SyncLock load(final Activity act, final AdParams param, final AdContext ad, final int adType, final AdCallbacks.AdCallback callback) {
        if (ad != null) {
            dispatch(act, param, ad, adType, callback);
        }
        return this;
    }


    private void dispatch(final Activity act, final AdParams param, final AdContext ad, final int adType, final AdCallbacks.AdCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Type 4 selects a rewarded video and type 5 a full-screen video; any other type
                // runs a task that does nothing.
                if (adType == 4) {
                    loadRewardAd2(act, param, ad, callback);
                } else if (adType == 5) {
                    loadFullVideoAd2(act, param, ad, callback);
                }
            }
        });
    }

    private void loadRewardAd2(final Activity act, AdParams param, final AdContext ad, final AdCallbacks.AdCallback callback) {
        TTRewardAd rewardAd = new TTRewardAd(act, ad.getAdId());

        // 创建并配置AdSlot
        TTVideoOption videoOption = new TTVideoOption.Builder()
                .setMuted(true)
                .setAdmobAppVolume(0f)
                .build();

        String userId = AdSdkManager.getInstance().getDeviceId();
        // An empty device id is replaced by a fixed user id, so the slot always gets a non-empty
        // value.
        String userId2 = AdUtils.isEmptyString(userId) ? "userId123" : userId;

        com.bytedance.msdk.api.AdSlot adSlot = new com.bytedance.msdk.api.AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(userId2)
                .setMediaExtra("media_extra")
                .setOrientation(param.getOrientation() != 0 ? 2 : 1)
                .build();

        rewardAd.loadRewardAd(adSlot, new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoCached() {
                // With a callback, the ad is passed straight to it and never cached; the callback
                // must be a RewardAdCallback or the cast fails.
                if (callback != null) {
                    ((AdCallbacks.RewardAdCallback) callback).onAdCached(rewardAd);
                } else {
                    // Only the callback-less path, used by the preloads, fills the cache, and only
                    // with an ad that reports ready. A later load for the same id replaces the
                    // entry.
                    if (rewardAd.isReady()) {
                        CachedAd result = new CachedAd(rewardAd, System.currentTimeMillis());
                        rewardAds.put(ad.getAdId(), result);
                    }
                }
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // Failures without a callback are dropped, and nothing is cached. With a callback,
                // the SDK's code and message are passed on, or 11400 when no error object is
                // given.
                if (callback != null) {
                    if (adError != null) {
                        ((AdCallbacks.RewardAdCallback) callback).onAdFail(adError.code, adError.message);
                    } else {
                        ((AdCallbacks.RewardAdCallback) callback).onAdFail(11400, "激励视频异常");
                    }
                }
            }
        });
    }

    public void scheduleRewardPreload() {
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one; preloadReward then runs on that thread after 2 seconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                preloadReward();
            }

        }, 2000);
    }

    public void scheduleFullVideoPreload(final Activity act) {
        // Same pattern with a 1 second delay; the Activity is held until the delayed preload runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                preloadFullVideo(act);
            }
        }, 1000);
    }

    /**
     * 过期的广告缓存不再返回
     */
    public TTRewardAd takeRewardAd(AdContext ad) {
        TTRewardAd ttRewardAd = null;
        String adId;
        // Needs a non-null context, a non-empty id and an existing entry; otherwise null is
        // returned.
        if ((ad != null) &&
                !AdUtils.isEmptyString(adId = ad.getAdId()) &&
                rewardAds.containsKey(adId)) {
            CachedAd result = rewardAds.get(adId);
            if (result != null) {
                // An expired entry gives null and stays in the map until a newer load overwrites
                // it or removeAd drops it.
                if (isExpired(result.timestamp)) {
                    return null;
                }
                ttRewardAd = (TTRewardAd) result.ad;
                // Removing on success means each cached ad is handed out at most once.
                rewardAds.remove(adId);
            }
        }

        return ttRewardAd;
    }

    /**
     * 过期的广告缓存不再返回
     */
    public TTFullVideoAd takeFullVideoAd(AdContext ad) {
        TTFullVideoAd ttFullVideoAd = null;
        String adId;
        if ((ad != null) &&
                !AdUtils.isEmptyString(adId = ad.getAdId()) &&
                fullAds.containsKey(adId)) {
            CachedAd result = fullAds.get(adId);
            if (result != null) {
                if (isExpired(result.timestamp)) {
                    return null;
                }
                ttFullVideoAd = (TTFullVideoAd) result.ad;
                fullAds.remove(adId);
            }
        }
        return ttFullVideoAd;
    }

    private void preloadReward() {
        // The ad context for the preload code, type 4, comes from AdLoader; no preload is
        // dispatched if it is missing or has an empty id.
        AdContext adMeta = AdLoader.loadAdWithFallback("united_preload", 4);
        if (adMeta != null && !AdUtils.isEmptyString(adMeta.getAdId())) {
            String userId = AdSdkManager.getInstance().getDeviceId();
            String userId2 = AdUtils.isEmptyString(userId) ? "userId123" : userId;

            AdParams adParam = new AdParams.Builder()
                    .adCode("united_preload")
                    .adViewAcceptedSize(1080, 1920)
                    .userId(userId2)
                    .build();
            // A null Activity and a null callback send the loaded ad into rewardAds rather than to
            // any listener.
            dispatch(null, adParam, adMeta, 4, null);
        }
    }

    private void preloadFullVideo(final Activity act) {
        AdContext adMeta = AdLoader.loadAdWithFallback("united_full_preload", 5);
        if (adMeta != null && !AdUtils.isEmptyString(adMeta.getAdId())) {
            String userId = AdSdkManager.getInstance().getDeviceId();
            String userId2 = AdUtils.isEmptyString(userId) ? "userId123" : userId;

            AdParams adParam = new AdParams.Builder()
                    .adCode("united_full_preload")
                    .adViewAcceptedSize(1080, 1920)
                    .userId(userId2)
                    .build();
            // Unlike the reward preload, this passes the caller's Activity through to the
            // full-screen ad.
            dispatch(act, adParam, adMeta, 5, null);
        }
    }

    private void loadFullVideoAd2(final Activity act, AdParams param, final AdContext ad, final AdCallbacks.AdCallback callback) {
        TTFullVideoAd fullVideoAd = new TTFullVideoAd(act, ad.getAdId());

        TTVideoOption videoOption = AdVideoOptions.buildDefaultVideoOption();

        String userId = AdSdkManager.getInstance().getDeviceId();
        String userId2 = AdUtils.isEmptyString(userId) ? "userId123" : userId;

        com.bytedance.msdk.api.AdSlot adSlot = new com.bytedance.msdk.api.AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(userId2)
                .setMediaExtra("media_extra")
                .setOrientation(param.getOrientation() != 0 ? 2 : 1)
                .build();

        fullVideoAd.loadFullAd(adSlot, new TTFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoAdLoad() {
            }

            @Override
            public void onFullVideoCached() {
                // Mirrors the reward path: no callback means the ad is cached only if ready, and a
                // callback means it is handed over directly as a FullVideoAdCallback.
                if (callback == null) {
                    if (fullVideoAd.isReady()) {
                        CachedAd result = new CachedAd(fullVideoAd, System.currentTimeMillis());
                        fullAds.put(ad.getAdId(), result);
                    }
                } else {
                    ((AdCallbacks.FullVideoAdCallback) callback).onAdCached(fullVideoAd);
                }
            }

            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // Unlike the reward path, this always reports the fixed code 11500 and ignores the
                // SDK's error details.
                if (callback != null) {
                    ((AdCallbacks.FullVideoAdCallback) callback).onAdFail(11500, "全屏广告异常");
                }
            }

        });
    }

    /**
     * Empty ids and types other than 4 or 5 are ignored, and a missing key leaves the maps
     * unchanged.
     */
    public SyncLock removeAd(String adId, int adType) {
        if (!AdUtils.isEmptyString(adId)) {
            if (adType == 4) {
                if (rewardAds.containsKey(adId)) {
                    rewardAds.remove(adId);
                }
            } else if (adType == 5) {
                if (fullAds.containsKey(adId)) {
                    fullAds.remove(adId);
                }
            }
        }
        return this;
    }

    /**
     * Builds a slot for the open ad SDK that requests one ad. It uses the same orientation mapping
     * as the load methods and takes the user id directly from the params, with no fallback.
     */
    private AdSlot buildAdSlot(AdParams param, String codeId, int type) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(type)
                .setOrientation(param.getOrientation() != 0 ? 2 : 1)
                .setUserID(param.getUserId())
                .build();
    }

}
