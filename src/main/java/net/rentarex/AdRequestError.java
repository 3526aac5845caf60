package net.rentarex;

/**
 * 网络请求的错误：连接失败、超时、非 2xx 的 HTTP 状态或无法解析的响应
 */
public class AdRequestError extends Exception {

    /**
     * 服务器有响应时（非 2xx）的响应内容，连接失败时为 null
     */
    public final NetworkResponse networkResponse;

    public AdRequestError(NetworkResponse response) {
        super("http status " + response.statusCode);
        this.networkResponse = response;
    }

    public AdRequestError(String message) {
        super(message);
        this.networkResponse = null;
    }

    public AdRequestError(Throwable cause) {
        super(cause.toString(), cause);
        this.networkResponse = null;
    }
}
