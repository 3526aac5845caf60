package net.rentarex;

import android.os.Handler;

/**
 * 通过 Handler 把结果和错误交付到它的线程（通常是主线程）
 */
public class HandlerDelivery implements ResponseDelivery {

    private final Handler handler;

    public HandlerDelivery(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void postResponse(Request<?> request, Response2<?> response) {
        postResponseThen(request, response, null);
    }

    @Override
    public void postResponseThen(Request<?> request, Response2<?> response, Runnable runnable) {
        request.markDelivered();
        request.addMarker("post-response");
        handler.post(new DeliveryRunnable(request, response, runnable));
    }

    @Override
    public void postError(Request<?> request, AdRequestError error) {
        request.addMarker("post-error");
        handler.post(new DeliveryRunnable(request, Response2.forError(error), null));
    }

    private static class DeliveryRunnable implements Runnable {
        private final Request request;
        private final Response2 response;
        private final Runnable runnable;

        DeliveryRunnable(Request request, Response2 response, Runnable runnable) {
            this.request = request;
            this.response = response;
            this.runnable = runnable;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            // 已取消的请求不再交付
            if (request.isCanceled()) {
                request.finish("canceled-at-delivery");
                return;
            }
            if (response.isSuccess()) {
                request.deliverResponse(response.result);
            } else {
                request.deliverError(response.error);
            }
            // delivered 为 true 表示这是缓存的中间结果，网络结果还会再来
            if (response.delivered) {
                request.addMarker("intermediate-response");
            } else {
                request.finish("done");
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
