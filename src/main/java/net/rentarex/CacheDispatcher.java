package net.rentarex;

import java.util.concurrent.BlockingQueue;

/**
 * 从缓存队列取出请求：有未过期的缓存就直接交付，否则转入网络队列
 */
public class CacheDispatcher extends Thread {

    private final BlockingQueue<Request<?>> cacheQueue;
    private final BlockingQueue<Request<?>> networkQueue;
    private final Cache cache;
    private final ResponseDelivery delivery;
    private volatile boolean quit = false;

    public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue,
                           Cache cache, ResponseDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        cache.initialize();
        while (true) {
            try {
                processRequest(cacheQueue.take());
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
            }
        }
    }

    private void processRequest(final Request<?> request) throws InterruptedException {
        request.addMarker("cache-queue-take");
        if (request.isCanceled()) {
            request.finish("cache-discard-canceled");
            return;
        }
        Cache.ErrorCallback entry = cache.get(request.getCacheKey());
        if (entry == null || entry.isExpired()) {
            request.setCacheEntry(entry);
            networkQueue.put(request);
            return;
        }
        Response2<?> response = request.parseNetworkResponse(
                new NetworkResponse(200, entry.data, entry.responseHeaders, false));
        if (!response.isSuccess()) {
            request.setCacheEntry(null);
            networkQueue.put(request);
            return;
        }
        if (!entry.refreshNeeded()) {
            delivery.postResponse(request, response);
            return;
        }
        // 先交付缓存结果，再从网络刷新
        request.setCacheEntry(entry);
        response.delivered = true;
        delivery.postResponseThen(request, response, new Runnable() {
            @Override
            public void run() {
                try {
                    networkQueue.put(request);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
    }
}
