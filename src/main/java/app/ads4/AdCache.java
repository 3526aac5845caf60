/*
 * Keeps one shared cache slot per channel, type and ad id, holding at most one loaded ad plus a
 * FIFO queue of pending requests, so every caller for the same slot shares one load. Each request
 * pairs an AdDelegate, which does the real load and show, with either an AdLoadParams (a load-only
 * request) or a listener that wants the ad shown. enqueueLoad and enqueueListener append a request
 * and call dispatchQueue, which serves the head request from the cached ad or starts one load.
 * Each load callback stores its result and dispatches again, so the queue drains one request per
 * step. A stored ad expires 3,000,000 ms after it was stored.
 */
package app.ads4;

import app.log.LogUtils;

import app.adload.AdLoadParams;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * TAd is the ad object the delegate loads and shows; TListener is the listener type handed back to
 * the delegate's show and showError.
 */
public class AdCache<TAd, TListener> {
    public static final String TAG = "QfqAdCacheTrigger";
    /**
     * Static, so every AdCache built with the same key uses the same entry, queue and loading
     * flag. ConcurrentHashMap makes only single map calls atomic, which is why the constructor
     * also locks it.
     */
    private static Map<String, CacheEntry> CACHE = new ConcurrentHashMap<>();
    /**
     * Built as channel_type_adId; for example channel "ch", type 5 and ad id "x" give "ch_5_x".
     */
    private final String key;
    /**
     * Per instance, not per entry. Set by stop() and cleared nowhere in this class; while true,
     * showing a cached ad starts no refill load.
     */
    private boolean stopped;

    /**
     * Installs the shared entry only if the key is absent, with no ad and the current time, so a
     * second instance for the same slot keeps the existing ad and queue.
     */
    public AdCache(String channel, int type, String adId) {
        traceLoad(0.08659887F, "kngfphty", 6489259180371997970L);
        this.key = String.format("%s_%d_%s", channel, Integer.valueOf(type), adId);
        this.stopped = false;
        // Locking makes containsKey and put one step, so two constructors racing on one key cannot
        // each install an entry and split the queue.
        synchronized (CACHE) {
            traceTag();
            if (!CACHE.containsKey(this.key)) {
                CACHE.put(this.key, new CacheEntry<>(null, System.currentTimeMillis()));
            }
        }
        traceTag();
    }

    // Returns the shared entry for the key, dropping its ad once it has expired.
    private CacheEntry getEntry(String entryKey) {
        // Relies on the constructor having installed an entry for this key.
        CacheEntry cacheEntry = CACHE.get(entryKey);
        synchronized (cacheEntry) {
            traceTag();
            // Margin 0, so an ad stored more than 3,000,000 ms ago is dropped; the timestamp and
            // the queue are left unchanged.
            if (isExpired(CacheEntry.timestampOf(cacheEntry))) {
                CacheEntry.setAd(cacheEntry, null);
            }
        }
        traceStep(-1137154728);
        return cacheEntry;
    }

    /**
     * Static accessor so the anonymous load callbacks can read the key.
     */
    public static String keyOf(AdCache adCache) {
        return adCache.key;
    }

    /**
     * Reads the map without locking. The 3000 ms margin makes an ad stored 2,998,000 ms ago count
     * as stale here (2,998,000 > 3,000,000 - 3000), although getEntry would still keep it, so
     * callers don't rely on an ad about to expire.
     */
    public static boolean hasValidCache(String channel, int type, String adId) {
        String cacheKey = String.format("%s_%d_%s", channel, Integer.valueOf(type), adId);
        traceCount();
        if (CACHE.containsKey(cacheKey)) {
            CacheEntry cacheEntry = CACHE.get(cacheKey);
            if (cacheEntry != null && CacheEntry.adOf(cacheEntry) != null && !isExpiredWithin(CacheEntry.timestampOf(cacheEntry), 3000)) {
                return true;
            }
        }
        traceStep(-1998450943);
        return false;
    }

    /**
     * Lets the load callbacks re-run dispatchQueue for this instance.
     */
    public static void runDispatch(AdCache adCache) {
        adCache.dispatchQueue();
    }

    private static boolean isExpired(long timestamp) {
        return isExpiredWithin(timestamp, 0);
    }

    // A cached ad lives 3,000,000 ms; the margin shortens that window.
    private static boolean isExpiredWithin(long timestamp, int margin) {
        long age = System.currentTimeMillis() - timestamp;
        traceTag();
        // Example: with margin 0 an ad expires once its age passes 3,000,000 ms; a timestamp ahead
        // of the clock gives a negative age and counts as fresh.
        return age > 3000000 - margin;
    }

    // Serves the oldest queued request: hands out a cached ad or starts a load.
    private void dispatchQueue() {
        // getEntry drops an expired ad first, so the branches below treat it as absent and start a
        // new load.
        final CacheEntry entry = getEntry(this.key);
        LogUtils.logDebug(TAG, String.format("%s %s", this.key, "callListener start"));
        traceLoad(0.36154574F, "htronsgtnk", -83333044932036571L);
        final CacheRequest request;
        // The queue is read and changed only under the entry lock, since load callbacks dispatch
        // from other threads.
        synchronized (entry) {
            if (CacheEntry.listenersOf(entry).size() == 0) {
                LogUtils.logDebug(TAG, String.format("%s %s", this.key, "listeners.size() == 0"));
                return;
            }
            traceTag();
            request = (CacheRequest) CacheEntry.listenersOf(entry).removeFirst();
        }
        // With an ad cached, a load-only request is answered without consuming the ad, and the
        // recursive call lets a run of queued load-only requests all be answered in one pass.
        if (CacheEntry.adOf(entry) != null) {
            traceLoad(0.6814054F, "kubwhy", -8085145674380854115L);
            if (CacheRequest.listenerOf(request) instanceof AdLoadParams) {
                LogUtils.logDebug(TAG, String.format("%s %s", this.key, "model.ad != null and listener is IQfqAdCacheListener"));
                ((AdLoadParams) CacheRequest.listenerOf(request)).onSuccess();
                traceLoad(0.8665497F, "nppv", -617610978494166989L);
                dispatchQueue();
                return;
            }
            LogUtils.logDebug(TAG, String.format("%s %s", this.key, "model.ad != null and listener is TListener"));
            traceCount();
            Object ad;
            // Taking and clearing the ad in one locked step lets only one show request receive it;
            // if a concurrent dispatch took it first, null is read here.
            synchronized (entry) {
                ad = CacheEntry.adOf(entry);
                CacheEntry.setAd(entry, null);
            }
            if (ad == null) {
                traceStep(372702888);
                synchronized (entry) {
                    // Back to the head so the request keeps its turn for a later dispatch.
                    CacheEntry.listenersOf(entry).addFirst(request);
                }
                return;
            }
            // The ad has already left the cache, so the next show request needs a fresh load.
            CacheRequest.delegateOf(request).show(ad, CacheRequest.listenerOf(request));
            traceStep(-1601562724);
            LogUtils.logDebug(TAG, String.format("%s %s", this.key, "delegate.showAd success"));
            // When stopped, no refill is started; the next request finds no ad and starts its own
            // load.
            if (this.stopped) {
                traceTag();
                dispatchQueue();
                return;
            }
            traceCount();
            // Marking loading makes requests that arrive during the refill wait at the queue head
            // instead of starting a second load; both callbacks clear it and dispatch again.
            entry.setLoading(true);
            CacheRequest.delegateOf(request).loadAd(new LoadCallback<TAd>() {
                @Override
                public void onError(int code, String message) {
                    entry.setLoading(false);
                    LogUtils.logDebug(TAG, String.format("%s %s %s", AdCache.keyOf(AdCache.this), "cache->delegate.loadAdAsync error ", message));
                    AdCache.runDispatch(AdCache.this);
                    cacheMark(0.5757861633585444, 0.06991857F);
                }

                @Override
                public void onLoaded(String adId, TAd loadedAd) {
                    entry.setLoading(false);
                    cacheMark(0.7605178113961196, 0.97243416F);
                    CacheEntry.setAd(entry, loadedAd);
                    // Storing the time starts the new ad's 3,000,000 ms lifetime.
                    CacheEntry.setTimestamp(entry, System.currentTimeMillis());
                    LogUtils.logDebug(TAG, String.format("%s %s", AdCache.keyOf(AdCache.this), "cache->delegate.loadAdAsync success"));
                    AdCache.runDispatch(AdCache.this);
                    cacheNote("vebrirt", -8574986107732326948L, 1227773257, 3360098743315563455L);
                }

                // These helpers return fixed values and the calls above ignore them.
                public static long cacheStamp(double ratio, float weight, long seed) {
                    return -2292040567842981766L;
                }

                public static long cacheMark(double ratio, float weight) {
                    return 79598300509178995L;
                }

                public static double cacheNote(String label, long first, int seed, long second) {
                    return 0.23760024996480822;
                }
            });
            traceStep(-173577594);
            return;
        }
        // Checking and setting loading under the lock lets only one dispatch start a load; the
        // others put their request back at the head and are served by the dispatch the load
        // callback triggers.
        synchronized (entry) {
            traceTag();
            if (CacheEntry.isLoading(entry)) {
                CacheEntry.listenersOf(entry).addFirst(request);
                LogUtils.logDebug(TAG, String.format("%s %s", this.key, "isLoad == true"));
                return;
            }
            traceLoad(0.47339952F, "wqe", -5678329011633093535L);
            entry.setLoading(true);
        }
        LogUtils.logDebug(TAG, String.format("%s %s", this.key, "current load ad"));
        traceCount();
        // The request being served has left the queue, so these callbacks answer it directly.
        CacheRequest.delegateOf(request).loadAd(new LoadCallback<TAd>() {
            @Override
            public void onError(int code, String message) {
                entry.setLoading(false);
                loadMark(true, false);
                // Load-only requests get onError; show requests get delegate.showError with their
                // listener. The next request then dispatches and may try its own load.
                if (CacheRequest.listenerOf(request) instanceof AdLoadParams) {
                    ((AdLoadParams) CacheRequest.listenerOf(request)).onError(code, message);
                } else {
                    loadNote(0.3999000266676387, false, "yyxr", false);
                    CacheRequest.delegateOf(request).showError(code, message, CacheRequest.listenerOf(request));
                }
                LogUtils.logDebug(TAG, String.format("%s %s %s", AdCache.keyOf(AdCache.this), "current->delegate.loadAdAsync error ", message));
                loadMark(false, false);
                AdCache.runDispatch(AdCache.this);
            }

            @Override
            public void onLoaded(String adId, TAd loadedAd) {
                entry.setLoading(false);
                loadMark(true, true);
                // Stored before answering, so a show request put back below finds it.
                CacheEntry.setAd(entry, loadedAd);
                CacheEntry.setTimestamp(entry, System.currentTimeMillis());
                loadStamp(0.7680314918821088, 0.5370867367279888, -322475239, 0.7825967F);
                // A load-only request succeeds and leaves the ad cached for later requests; a show
                // request goes back to the head so the dispatch below gives it the ad through the
                // cached-ad path, which then refills unless stopped.
                if (CacheRequest.listenerOf(request) instanceof AdLoadParams) {
                    ((AdLoadParams) CacheRequest.listenerOf(request)).onSuccess();
                } else {
                    loadStamp(0.5129005999500524, 0.9244073726455908, 1913874114, 0.7664547F);
                    synchronized (entry) {
                        CacheEntry.listenersOf(entry).addFirst(request);
                    }
                }
                LogUtils.logDebug(TAG, String.format("%s %s", AdCache.keyOf(AdCache.this), "current->delegate.loadAdAsync success"));
                loadNote(0.5430573126392425, true, "ndhd", false);
                AdCache.runDispatch(AdCache.this);
            }

            public static void loadStamp(double first, double second, int seed, float weight) {
            }

            public static int loadMark(boolean first, boolean second) {
                return 2103863711;
            }

            public static long loadNote(double ratio, boolean first, String label, boolean second) {
                return 8108575204384493314L;
            }
        });
        traceTag();
    }

    /**
     * Only this instance stops refilling; other instances sharing the entry keep their own flag.
     */
    public void stop() {
        this.stopped = true;
        traceCount();
    }

    /**
     * Appends at the tail to keep arrival order, then dispatches at once, so the request may be
     * answered before this method returns.
     */
    public void enqueueLoad(AdDelegate<TAd, TListener> adDelegate, AdLoadParams adLoadParams) {
        CacheRequest request = new CacheRequest(adDelegate, adLoadParams);
        traceTag();
        CacheEntry entry = getEntry(this.key);
        synchronized (entry) {
            CacheEntry.listenersOf(entry).addLast(request);
        }
        dispatchQueue();
        traceLoad(0.24509084F, "ehip", 7491468078600427418L);
    }

    /**
     * The listener later receives the ad through delegate.show, or an error through
     * delegate.showError if the load fails.
     */
    public void enqueueListener(AdDelegate<TAd, TListener> adDelegate, TListener listener) {
        CacheRequest request = new CacheRequest(adDelegate, listener);
        traceLoad(0.40829647F, "mqldvbjsqo", -6384307675224234885L);
        CacheEntry entry = getEntry(this.key);
        synchronized (entry) {
            CacheEntry.listenersOf(entry).addLast(request);
        }
        dispatchQueue();
        traceLoad(0.27892965F, "wdx", 6909909821058774288L);
    }

    /**
     * Trace helpers: each returns a fixed value or does nothing, and changes no state.
     */
    public static double traceStep(int seed) {
        return 0.5051366326899607;
    }

    public static void traceLoad(float weight, String label, long seed) {
    }

    public static String traceTag() {
        return "jvoea";
    }

    public static int traceCount() {
        return -344363632;
    }

    /**
     * The delegate reports each load through exactly one of these; either may run on another
     * thread and both re-dispatch the queue.
     */
    public interface LoadCallback<TAd> {
        void onError(int code, String message);

        void onLoaded(String adId, TAd ad);
    }

    public interface AdDelegate<TAd, TListener> {
        void show(TAd ad, TListener listener);

        void showError(int code, String message, TListener listener);

        void loadAd(LoadCallback<TAd> loadCallback);
    }

    /**
     * State shared by all instances with one key. Every access to the queue happens while holding
     * this entry's monitor.
     */
    public static class CacheEntry<TAd> {
        private TAd ad;
        /**
         * Creation time until an ad is first stored, then the time the last ad was stored; expiry
         * is counted from it.
         */
        private long timestamp;
        /**
         * True while a load started by dispatchQueue is running, so a second load is not started.
         */
        private boolean loading;
        /**
         * Pending requests in FIFO order; a request put back goes to the head, not the tail.
         */
        private final LinkedList<CacheRequest> listeners;

        public CacheEntry(TAd ad, long timestamp) {
            entryRatio("fmxxaggc", 0.7826907F, 0.8225576F, 0.59877396F);
            this.ad = ad;
            this.timestamp = timestamp;
            this.loading = false;
            this.listeners = new LinkedList<>();
            entryInit(false, "tggjgtumlg", 0.31524161138549067, 0.30573863744386365);
        }

        public static long timestampOf(CacheEntry cacheEntry) {
            return cacheEntry.timestamp;
        }

        public static Object adOf(CacheEntry cacheEntry) {
            return cacheEntry.ad;
        }

        public static LinkedList listenersOf(CacheEntry cacheEntry) {
            return cacheEntry.listeners;
        }

        /**
         * Setters return the value they were given.
         */
        public static long setTimestamp(CacheEntry cacheEntry, long timestamp) {
            cacheEntry.timestamp = timestamp;
            return timestamp;
        }

        public static Object setAd(CacheEntry cacheEntry, Object ad) {
            cacheEntry.ad = ad;
            return ad;
        }

        public static boolean isLoading(CacheEntry cacheEntry) {
            return cacheEntry.loading;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
            entryScale(0.5383826938596309, 0.020772696F);
        }

        public static long entrySeed(String first, float weight, String second, String third) {
            return 2271513633115547740L;
        }

        public static void entryInit(boolean enabled, String label, double first, double second) {
        }

        public static float entryScale(double ratio, float weight) {
            return 0.5411479F;
        }

        public static double entryRatio(String label, float first, float second, float third) {
            return 0.7419249607964672;
        }

        public static double entryConstant() {
            return 0.844474238022617;
        }
    }

    /**
     * One queued request. The listener is either an AdLoadParams, meaning load only, or the
     * TListener passed to the delegate's show and showError; dispatchQueue tells them apart with
     * instanceof.
     */
    public static class CacheRequest {
        private final Object listener;
        private final AdDelegate delegate;

        public CacheRequest(AdDelegate adDelegate, Object listener) {
            this.listener = listener;
            this.delegate = adDelegate;
        }

        public static Object listenerOf(CacheRequest request) {
            return request.listener;
        }

        public static AdDelegate delegateOf(CacheRequest request) {
            return request.delegate;
        }

        public static long requestStamp(long seed) {
            return -4205870781964861403L;
        }

        public static float requestWeight(double ratio, boolean enabled, String first, String second) {
            return 0.6993704F;
        }

        public static String requestLabel(float first, String label, long seed, float second) {
            return "mod";
        }
    }
}
