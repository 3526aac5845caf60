package net.rentarex;

import java.util.Collections;
import java.util.Map;

/**
 * Network 执行一次请求得到的原始结果
 */
public class NetworkResponse {

    /**
     * HTTP 状态码
     */
    public final int statusCode;

    /**
     * 响应体，没有时为空数组
     */
    public final byte[] data;

    /**
     * 响应头，名字按服务器给出的写法
     */
    public final Map<String, String> headers;

    /**
     * 服务器回 304 时为 true
     */
    public final boolean notModified;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified) {
        this.statusCode = statusCode;
        this.data = data == null ? new byte[0] : data;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
        this.notModified = notModified;
    }
}
