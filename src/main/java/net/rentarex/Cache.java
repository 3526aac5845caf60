package net.rentarex;

import java.util.Collections;
import java.util.Map;

/**
 * 响应缓存
 */
public interface Cache {

    /**
     * 取出缓存项，没有时返回 null
     */
    ErrorCallback get(String key);

    void put(String key, ErrorCallback entry);

    /**
     * 在 CacheDispatcher 的线程上、处理第一个请求之前调用
     */
    void initialize();

    /**
     * 一条缓存项：响应体、响应头和过期时间
     */
    class ErrorCallback {
        public byte[] data;

        public Map<String, String> responseHeaders = Collections.emptyMap();

        /**
         * 过期时间（毫秒时间戳），过期后必须重新请求
         */
        public long ttl;

        /**
         * 需要刷新的时间（毫秒时间戳），过了它先给出缓存再请求网络
         */
        public long softTtl;

        public boolean isExpired() {
            return ttl < System.currentTimeMillis();
        }

        public boolean refreshNeeded() {
            return softTtl < System.currentTimeMillis();
        }
    }
}
