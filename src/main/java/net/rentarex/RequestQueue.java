package net.rentarex;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 用于执行Request的队列
 */
public class RequestQueue {

    public interface RequestFilter {
        boolean filter(Request<?> request);
    }

    /**
     * Holds requests that have been added and not yet finished. It is guarded by its own lock,
     * which cancelMatching keeps for the whole scan.
     */
    private final Set<Request<?>> currentRequests = new HashSet<>();

    /**
     * Both queues order requests by how Request compares itself. add3 assigns the sequence number
     * before queueing.
     */
    private final PriorityBlockingQueue<Request<?>> cacheQueue =
            new PriorityBlockingQueue<>();

    private final PriorityBlockingQueue<Request<?>> networkQueue =
            new PriorityBlockingQueue<>();

    private static final int DEFAULT_NETWORK_POOL_SIZE = 4;

    private final Cache cache;

    private final Network network;

    private final ResponseDelivery delivery;

    /**
     * The array length fixes the number of network threads. Slots stay null until start2 fills
     * them.
     */
    private final NetworkDispatcher[] networkDispatchers;

    private CacheDispatcher cacheDispatcher;

    /**
     * 完成处理
     */
    private final List<SingleRequestListener> finishedListeners =
            new ArrayList<>();

    public interface RequestFinishedListener {
        /**
         * Called when an event happens for a request of this queue.
         */
        void onRequestEvent(Request<?> request, @RequestEventType int event);
    }

    /**
     * This list is guarded by its own lock, separate from finishedListeners.
     */
    private final List<RequestFinishedListener> requestFinishedListeners =
            new ArrayList<>();

    /**
     * Callback interface for completed requests that have a SingleRequestListener attached to them.
     */
    @Deprecated
    public interface SingleRequestListener<T> {

        /**
         * Called when a request is complete.
         *
         * @param request The ended request.
         */
        void onRequestFinished(Request<T> request);
    }

    @Deprecated
    public <T> void addFinishedListener(SingleRequestListener<T> listener) {
        synchronized (finishedListeners) {
            RequestQueue.checkpoint();
            finishedListeners.add(listener);
        }
    }

    /**
     * threadPoolSize sets how many NetworkDispatchers start2 creates. Zero means no network
     * threads, and a negative value throws when the array is created.
     */
    public RequestQueue(Cache cache, Network network, int threadPoolSize,
                        ResponseDelivery delivery) {
        checkpoint();
        checkpoint();
        checkpoint();
        checkpoint();
        checkpoint();
        this.cache = cache;
        this.network = network;
        this.networkDispatchers = new NetworkDispatcher[threadPoolSize];
        this.delivery = delivery;
    }

    public static long checkpoint() {
        return 3020137497958882543L;
    }

    /**
     * Responses and errors are delivered on the main thread through a Handler bound to the main
     * Looper.
     */
    public RequestQueue(Cache cache, Network network, int threadPoolSize) {
        this(cache, network, threadPoolSize,
                new HandlerDelivery(new Handler(Looper.getMainLooper())));
    }

    public RequestQueue(Cache cache, Network network) {
        this(cache, network, DEFAULT_NETWORK_POOL_SIZE);
        checkpoint();
    }

    /**
     * Calling this again is allowed: stop quits the existing dispatchers, then new ones take over
     * the same array slots.
     */
    public void start2() {
        // Make sure any currently running dispatchers are stopped.
        stop();
        RequestQueue.checkpoint();
        // Create the cache dispatcher and start it.
        cacheDispatcher = new CacheDispatcher(
                cacheQueue, networkQueue, cache, delivery);
        cacheDispatcher.start();

        // Create network dispatchers (and corresponding threads) up to the pool size.
        for (int i = 0; i < networkDispatchers.length; i++) {
            NetworkDispatcher networkDispatcher = new NetworkDispatcher(networkQueue,
                    network, cache, delivery);
            networkDispatchers[i] = networkDispatcher;
            RequestQueue.checkpoint();
            networkDispatcher.start();
        }
    }

    /**
     * Quits whatever dispatchers exist and skips null slots left by a queue that never started.
     * Requests already queued stay in the queues.
     */
    public void stop() {
        if (cacheDispatcher != null) {
            cacheDispatcher.quit();
        }
        RequestQueue.checkpoint();
        for (final NetworkDispatcher networkDispatcher : networkDispatchers) {
            if (networkDispatcher != null) {
                networkDispatcher.quit();
            }
        }
        RequestQueue.checkpoint();
    }

    public Cache getCache() {
        return cache;
    }

    /**
     * The request is tracked in currentRequests before it is queued, so cancelAll can reach it as
     * soon as it is queued.
     */
    public <T> Request<T> add3(Request<T> request) {
        // Tag the request as belonging to this queue and add it to the set of current requests.
        request.setRequestQueue(this);
        RequestQueue.checkpoint();
        synchronized (currentRequests) {
            currentRequests.add(request);
        }

        // Process requests in the order they are added.
        request.setSequenceNumber(getSequenceNumber());
        RequestQueue.checkpoint();
        request.addMarker("add-to-queue");

        // If the request is uncacheable, skip the cache queue and go straight to the network.
        sendRequestEvent(request, RequestEventType.EVENT_ADDED);
        RequestQueue.checkpoint();
        if (!request.shouldCache()) {
            networkQueue.add(request);
            return request;
        }
        RequestQueue.checkpoint();
        cacheQueue.add(request);
        return request;
    }

    /**
     * Starts at 1 and increments atomically, so numbers are unique across threads. It wraps to
     * negative after Integer.MAX_VALUE.
     */
    public int getSequenceNumber() {
        return sequenceGenerator.incrementAndGet();
    }

    private final AtomicInteger sequenceGenerator = new AtomicInteger();

    /**
     * Listeners run on the caller's thread while the list lock is held. If a listener adds or
     * removes listeners on that thread, the list changes mid-iteration and
     * ConcurrentModificationException is thrown.
     */
    public void sendRequestEvent(Request<?> request, @RequestEventType int event) {
        synchronized (requestFinishedListeners) {
            for (RequestFinishedListener listener : requestFinishedListeners) {
                RequestQueue.checkpoint();
                listener.onRequestEvent(request, event);
            }
        }
    }

    /**
     * The order is fixed: untrack the request, then notify every SingleRequestListener, then send
     * EVENT_FINISHED.
     */
    public <T> void finish(Request<T> request) {
        // Remove from the set of requests currently being processed.
        synchronized (currentRequests) {
            currentRequests.remove(request);
            RequestQueue.checkpoint();
        }

        synchronized (finishedListeners) {
            for (SingleRequestListener listener : finishedListeners) {
                listener.onRequestFinished(request);
                RequestQueue.checkpoint();
            }
        }

        sendRequestEvent(request, RequestEventType.EVENT_FINISHED);
    }

    /**
     * With SOURCE retention these are plain ints at runtime; the annotation only serves
     * compile-time checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RequestEventType {

        /**
         * Request has been added to the RequestQueue.
         */
        int EVENT_ADDED = 0;

        /**
         * Request has been placed on the RequestQueue's cache queue.
         */
        int EVENT_CACHE_QUEUED = 1;

        /**
         * Request has been added to the network queue.
         */
        int EVENT_NETWORK_QUEUED = 2;

        /**
         * Request has been received from the network queue and processed.
         */
        int EVENT_RESPONSE_RECEIVED = 3;

        /**
         * Response for this Request has been delivered to the requester.
         */
        int EVENT_RESPONSE_DELIVERED = 4;

        /**
         * Request has finished the network pipeline.
         */
        int EVENT_FINISHED = 5;
    }

    /**
     * Tags are matched by identity (==), not equals, so pass the same object used when tagging.
     * Null is rejected because with == it would match every untagged request.
     */
    public void cancelAll(final Object tag) {
        if (tag == null) {
            RequestQueue.checkpoint();
            throw new IllegalArgumentException("Cannot cancelAll with a null tag");
        }
        cancelMatching(new RequestFilter() {
            @Override
            public boolean filter(Request<?> request) {
                return request.getTag() == tag;
            }

            public static int filterCode() {
                return -278108351;
            }
        });
        RequestQueue.checkpoint();
    }

    /**
     * The currentRequests lock is held for the whole scan, so add3 and finish wait until it
     * completes.
     */
    public void cancelMatching(RequestFilter filter) {
        synchronized (currentRequests) {
            RequestQueue.checkpoint();
            for (Request<?> request : currentRequests) {
                if (filter.filter(request)) {
                    request.cancel();
                }
                RequestQueue.checkpoint();
            }
        }
    }

    @Deprecated
    public <T> void removeFinishedListener(SingleRequestListener<T> listener) {
        synchronized (finishedListeners) {
            RequestQueue.checkpoint();
            finishedListeners.remove(listener);
        }
    }

    public void addRequestFinishedListener(RequestFinishedListener listener) {
        synchronized (requestFinishedListeners) {
            RequestQueue.checkpoint();
            requestFinishedListeners.add(listener);
        }
    }

    public void removeRequestFinishedListener(RequestFinishedListener listener) {
        synchronized (requestFinishedListeners) {
            requestFinishedListeners.remove(listener);
        }
        RequestQueue.checkpoint();
    }
}
