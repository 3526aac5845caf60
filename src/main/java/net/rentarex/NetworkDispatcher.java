package net.rentarex;

import java.util.concurrent.BlockingQueue;

/**
 * 从网络队列取出请求，经 Network 执行、解析，写入缓存并交付结果
 */
public class NetworkDispatcher extends Thread {

    private final BlockingQueue<Request<?>> queue;
    private final Network network;
    private final Cache cache;
    private final ResponseDelivery delivery;
    private volatile boolean quit = false;

    public NetworkDispatcher(BlockingQueue<Request<?>> queue, Network network, Cache cache,
                             ResponseDelivery delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    /**
     * 停止线程，队列中的请求不一定都被处理
     */
    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        while (true) {
            Request<?> request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            processRequest(request);
        }
    }

    private void processRequest(Request<?> request) {
        request.addMarker("network-queue-take");
        if (request.isCanceled()) {
            request.finish("network-discard-cancelled");
            return;
        }
        try {
            NetworkResponse networkResponse = network.performRequest(request);
            // 304 且已经交付过缓存结果时，不必再交付一次
            if (networkResponse.notModified && request.hasHadResponseDelivered()) {
                request.finish("not-modified");
                return;
            }
            Response2<?> response = request.parseNetworkResponse(networkResponse);
            if (request.shouldCache() && response.errorCallback != null) {
                cache.put(request.getCacheKey(), response.errorCallback);
            }
            if (response.isSuccess()) {
                delivery.postResponse(request, response);
            } else {
                delivery.postError(request, response.error);
            }
        } catch (AdRequestError error) {
            delivery.postError(request, error);
        } catch (Exception e) {
            delivery.postError(request, new AdRequestError(e));
        }
    }
}
