package app.adload;

/**
 * 预加载请求的结果回调：AdCache 以 instanceof AdLoadParams 区分预加载请求与展示请求。
 */
public interface AdLoadParams {
    void onSuccess();

    void onError(int code, String msg);
}
