package net.rentarex;

/**
 * 执行请求的网络层
 */
public interface Network {
    /**
     * 执行请求，非 2xx 的状态、连接失败或超时（重试用完后）都抛出 AdRequestError
     */
    NetworkResponse performRequest(Request<?> request) throws AdRequestError;
}
