/*
 * Loads reward and full-screen video ads through the SDK's TTAdNative handle, then gives each
 * loaded ad to the caller's listener or keeps it in a map keyed by ad id for a later poll. loadAd
 * and preload go through dispatchLoad, which queues a task on taskExecutor, a SerialExecutor that
 * runs tasks one at a time on the single-thread downloadExecutor. The task calls fetchRewardVideo
 * or fetchFullScreenVideo, which build an AdSlot and start the SDK load. getInstance must run
 * before any load, because it is the only place taskExecutor is set.
 */
package app.ads2;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.model.AdContext;
import ad.model.AdParams;
import app.ads.AdSdkManager;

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

public class VideoAdLoader {
    private static final String AD_SOURCE = "csj";
    /**
     * Volatile so the double-checked test in getInstance sees a fully built instance.
     */
    private static volatile VideoAdLoader instance = null;
    private static final ThreadFactory threadFactory;
    /**
     * Holds ads loaded without a listener, keyed by ad id. SDK callbacks fill it and the poll
     * methods empty it. A later load under the same id replaces an ad that was never polled.
     */
    private Map<String, TTFullScreenVideoAd> fullScreenAds;
    private Context context;
    private TTAdNative adNative;
    private Map<String, TTRewardVideoAd> rewardVideoAds;
    private static final BlockingQueue<Runnable> workQueue;
    public static final Executor downloadExecutor;
    public static Executor taskExecutor;

    public VideoAdLoader() {
        rewardVideoAds = new ConcurrentHashMap();
        fullScreenAds = new ConcurrentHashMap();
    }

    private void preload() {
        // AdLoader supplies the ad id for the "csj_preload" code. A null result or an empty id
        // skips the preload.
        AdContext meta = AdLoader.loadAd("csj_preload", "csj", 4);
        if (meta != null) {
            if (!AdUtils.isEmptyString(meta.getAdId())) {
                String userId = AdSdkManager.getInstance().getDeviceId();
                // An empty device id is replaced by a fixed id, so the builder always gets a user
                // id.
                if (AdUtils.isEmptyString(userId)) {
                    userId = "userId123";
                }

                AdParams.Builder builder = new AdParams.Builder();
                AdParams params = builder.adCode("csj_preload").adViewAcceptedSize(1080, 1920).userId(userId).build();
                // No callback is passed, so the loaded reward ad is stored in rewardVideoAds and
                // is fetched with pollRewardVideoAd using the same ad id.
                this.dispatchLoad(params, meta, 4, (AdListeners.AdCallback)null);
            }

        }
    }

    private TTAdNative getAdNative() {
        // The handle is created once from the context set at that moment and reused after that, so
        // a later setContext does not change it.
        if (this.adNative == null) {
            this.adNative = AdSdkManager.getInstance().getTTAdManager().createAdNative(this.context);
        }
        return this.adNative;
    }

    /**
     * Callers must pass a RewardVideoListener or null: every non-null callback is cast to it, and
     * any other listener type throws ClassCastException.
     */
    private void fetchRewardVideo(AdParams params, AdContext meta, final AdListeners.AdCallback callback) {
        if (this.getAdNative() == null) {
            if (callback != null) {
                ((AdListeners.RewardVideoListener) callback).onError(2400, "TTAdNative is null");
            }

        } else {
            // Native ad type 7 is sent for reward videos and 8 for full-screen videos. buildAdSlot
            // passes it on unchanged.
            AdSlot adSlot = this.buildAdSlot(params, meta.getAdId(), 7);
            this.getAdNative().loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    if (callback != null) {
                        // The SDK code and message are joined, so i = 5 and s = "x" give "5,x",
                        // which is reported under the fixed code 2400.
                        String message = String.format("%d,%s", new Object[]{i, s});
                        ((AdListeners.RewardVideoListener) callback).onError(2400, message);
                    }

                }

                @Override
                public void onRewardVideoCached() {
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    // A null ad is reported as an error and never stored.
                    if (ad != null) {
                        if (callback != null) {
                            ((AdListeners.RewardVideoListener) callback).onRewardVideoAdLoad(ad);
                        } else {
                            // No listener: keep the ad until it is polled
                            VideoAdLoader.this.rewardVideoAds.put(meta.getAdId(), ad);
                        }
                    } else {
                        if (callback != null) {
                            ((AdListeners.RewardVideoListener) callback).onError(2400, "ttRewardVideoAd is null");
                        }

                    }
                }

                @Override
                public void onRewardVideoCached(TTRewardVideoAd ad) {
                }
            });
        }
    }

    /**
     * Callers must pass a FullScreenLoadListener or null, because every non-null callback is cast
     * to it.
     */
    private void fetchFullScreenVideo(AdParams params, AdContext meta, final AdListeners.AdCallback callback) {
        if (this.getAdNative() == null) {
            if (callback != null) {
                ((AdListeners.FullScreenLoadListener)callback).onError(5200, "全屏广告异常");
            }

        } else {
            AdSlot adSlot = this.buildAdSlot(params, meta.getAdId(), 8);
            this.getAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int i, String m) {
                    // SDK errors pass through with their own code. Only a missing handle or a null
                    // ad use 5200.
                    if (callback != null) {
                        ((AdListeners.FullScreenLoadListener)callback).onError(i, m);
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    if (ad != null) {
                        if (callback != null) {
                            ((AdListeners.FullScreenLoadListener)callback).onFullScreenVideoAdLoad(ad);
                        } else {
                            // No listener: keep the ad until it is polled
                            VideoAdLoader.this.fullScreenAds.put(meta.getAdId(), ad);
                        }
                    } else {
                        if (callback != null) {
                            ((AdListeners.FullScreenLoadListener)callback).onError(5200, "全屏广告异常");
                        }
                    }
                }

                @Override
                public void onFullScreenVideoCached() {
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                 }
            });
        }
    }

    /**
     * Each stored ad is returned once, because a hit removes it, so a second poll for the same id
     * gives null. A null meta, a null or empty id, or an unknown id also give null.
     */
    public TTFullScreenVideoAd pollFullScreenAd(AdContext meta) {
        String adId = null;
        TTFullScreenVideoAd ad = null;
        if (meta != null) {
            adId = meta.getAdId();
            if (adId != null && !adId.equals("") && this.fullScreenAds.containsKey(adId)) {
                ad = (TTFullScreenVideoAd)this.fullScreenAds.get(adId);
                this.fullScreenAds.remove(adId);
            }
        }
        return ad;
    }

    public static VideoAdLoader getInstance() {
        if (instance == null) {
            synchronized(VideoAdLoader.class) {

                if (instance == null) {
                    instance = new VideoAdLoader();
                    // taskExecutor is static and assigned only here, so dispatchLoad needs
                    // getInstance to have run first.
                    taskExecutor = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    public void loadAd(AdParams params, AdContext meta, int type, AdListeners.AdCallback callback) {
        // A null meta is dropped silently and the callback is never called.
        if (meta != null) {
            this.dispatchLoad(params, meta, type, callback);
        }
    }

    // type 4 loads a reward video, type 5 a full screen video
    private void dispatchLoad(final AdParams params, final AdContext meta, final int type, final AdListeners.AdCallback callback) {
        // The task ends when the fetch method returns, after the SDK load call. Serial execution
        // therefore orders the calls that start loads, while results arrive later through the SDK
        // listeners.
        taskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // A type other than 4 or 5 does nothing, and the callback is never called.
                if (type == 4) {
                    VideoAdLoader.this.fetchRewardVideo(params, meta, callback);
                } else if (type == 5) {
                    VideoAdLoader.this.fetchFullScreenVideo(params, meta, callback);
                }

            }
        });
    }

    private AdSlot buildAdSlot(AdParams params, String codeId, int nativeAdType) {
        String userId = AdSdkManager.getInstance().getDeviceId();
        AdSlot.Builder builder = new AdSlot.Builder();
        // Orientation 0 maps to 1 and any other value maps to 2, so params orientation 1 gives 2.
        // The sizes, the single-ad count and the media extra "15" are the same for every request.
        AdSlot adSlot = builder.setCodeId(codeId).setAdCount(1).setImageAcceptedSize(1080, 1920).setExpressViewAcceptedSize(500.0F, 500.0F).setSupportDeepLink(true).setNativeAdType(nativeAdType).setOrientation(params.getOrientation() == 0 ? 1 : 2).setMediaExtra(Integer.toString(15)).setUserID(userId).build();
        return adSlot;
    }

    public TTRewardVideoAd pollRewardVideoAd(AdContext meta) {
        String adId = null;
        TTRewardVideoAd ad = null;
        if (meta != null) {
            adId = meta.getAdId();
            // Same take-once rule as pollFullScreenAd, with the emptiness test done by
            // AdUtils.isEmptyString.
            if (!AdUtils.isEmptyString(adId) && this.rewardVideoAds.containsKey(adId)) {
                ad = (TTRewardVideoAd)this.rewardVideoAds.get(adId);
                this.rewardVideoAds.remove(adId);
            }
        }
        return ad;
    }

    public void schedulePreload() {
        // A Handler built with no arguments binds to the calling thread's Looper, so this must be
        // called from a thread that has one, such as the main thread.
        Handler handler = new Handler();
        // About one second later, preload runs on that thread. It only queues the load on
        // taskExecutor.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                VideoAdLoader.this.preload();
            }
        }, 1000L);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    static {
        threadFactory = new ThreadFactory() {
            private final AtomicInteger counter = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable runnable) {
                // Threads are numbered from 1 upward, one per thread the pool creates.
                return new Thread(runnable, "QfqVideoMyDownloadManager #" + this.counter.getAndIncrement());
            }
        };
        workQueue = new LinkedBlockingQueue(128);
        // One core thread and one maximum thread, with a 128-slot queue. SerialExecutor gives it
        // only one task at a time.
        downloadExecutor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, workQueue, threadFactory);
    }

    // Runs submitted tasks one after another on downloadExecutor
    public static class SerialExecutor implements Executor {
        /**
         * Holds wrapped tasks waiting their turn. active is the task most recently sent to
         * downloadExecutor, or null when idle.
         */
        public final ArrayDeque<Runnable> tasks;
        public Runnable active;

        private SerialExecutor() {
            this.tasks = new ArrayDeque();
        }

        public synchronized void execute(final Runnable runnable) {
            // Each runnable is wrapped so that finishing, even by throwing, calls scheduleNext.
            // That call is what moves the queue along.
            this.tasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        runnable.run();
                    } finally {
                        SerialExecutor.this.scheduleNext();
                    }

                }
            });
            // Only the first task after an idle spell starts the chain. Later tasks wait for the
            // running task's finally block.
            if (this.active == null) {
                this.scheduleNext();
            }

        }

        public synchronized void scheduleNext() {
            // poll returns null on an empty deque, which sets active to null so the next execute
            // starts the chain again.
            if ((this.active = (Runnable)this.tasks.poll()) != null) {
                VideoAdLoader.downloadExecutor.execute(this.active);
            }

        }

    }

}
