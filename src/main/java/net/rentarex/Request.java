package net.rentarex;

import java.util.Collections;
import java.util.Map;

/**
 * 所有网络请求的基类
 *
 * @param <T> 解析后的响应类型
 */
public abstract class Request<T> implements Comparable<Request<T>> {

    /**
     * 请求方法
     */
    public interface Method {
        int GET = 0;
        int POST = 1;
        int PUT = 2;
    }

    private final int method;

    private final String url;

    private final Response2.ErrorCallback errorCallback;

    private Integer sequence;

    private RequestQueue requestQueue;

    private boolean shouldCache = true;

    private volatile boolean canceled;

    private boolean responseDelivered;

    private RetryPolicy retryPolicy;

    private Cache.ErrorCallback cacheEntry;

    private Object tag;

    public Request(int method, String url, Response2.ErrorCallback errorCallback) {
        this.method = method;
        this.url = url;
        this.errorCallback = errorCallback;
        setRetryPolicy(new DefaultRetryPolicy());
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public String getCacheKey() {
        return method + "-" + url;
    }

    public Request<?> setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public int getTimeoutMs() {
        return retryPolicy.getCurrentTimeout();
    }

    /**
     * 调试用的处理节点标记，不做记录
     */
    public void addMarker(String tag) {
    }

    public void setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    public final void setSequenceNumber(int sequence) {
        this.sequence = sequence;
    }

    public final int getSequenceNumber() {
        if (sequence == null) {
            throw new IllegalStateException("getSequenceNumber called before setSequenceNumber");
        }
        return sequence;
    }

    /**
     * 通知队列此请求已结束
     */
    void finish(String tag) {
        if (requestQueue != null) {
            requestQueue.finish(this);
        }
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /**
     * 请求体，没有时返回 null
     */
    public byte[] getBody() {
        return null;
    }

    public final Request<?> setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        return this;
    }

    public final boolean shouldCache() {
        return shouldCache;
    }

    public void setCacheEntry(Cache.ErrorCallback entry) {
        this.cacheEntry = entry;
    }

    public Cache.ErrorCallback getCacheEntry() {
        return cacheEntry;
    }

    public void markDelivered() {
        responseDelivered = true;
    }

    public boolean hasHadResponseDelivered() {
        return responseDelivered;
    }

    /**
     * 在工作线程上把原始响应解析成结果
     */
    protected abstract Response2<T> parseNetworkResponse(NetworkResponse response);

    /**
     * 在主线程上交付结果
     */
    protected abstract void deliverResponse(T response);

    public void deliverError(AdRequestError error) {
        if (errorCallback != null) {
            errorCallback.onError(error);
        }
    }

    /**
     * 按加入队列的先后顺序处理
     */
    @Override
    public int compareTo(Request<T> other) {
        return this.sequence - other.sequence;
    }

    @Override
    public String toString() {
        return (canceled ? "[X] " : "[ ] ") + getUrl() + " " + sequence;
    }
}
