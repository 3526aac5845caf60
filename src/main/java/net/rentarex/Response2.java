package net.rentarex;

/**
 * 用来包住Network中得到结果
 */
public class Response2<T> {

    /**
     * 如果成功，返回解析后的结果
     */
    public final T result;

    /**
     * 如果有缓存可用，返回缓存结果
     */
    public final Cache.ErrorCallback errorCallback;

    /**
     * 失败时的错误，成功时为 null
     */
    public final AdRequestError error;

    /**
     * The only mutable field; it starts false and nothing in this class changes it.
     */
    public boolean delivered = false;

    /**
     * Returns a successful response containing the parsed result.
     */
    public static <T> Response2<T> success(T result, Cache.ErrorCallback cacheEntry) {
        return new Response2<T>(result, cacheEntry);
    }

    /**
     * Returns a failed response containing the given error.
     */
    public static <T> Response2<T> forError(AdRequestError adRequestError) {
        return new Response2<T>(adRequestError);
    }

    /**
     * On success, error is forced to null, which is all isSuccess tests. The validate results are
     * ignored.
     */
    private Response2(T result, Cache.ErrorCallback errorCallback) {
        validate(true, 0.8306944F, -1967270627);
        validate(false, 0.39866734F, -1763097877);
        this.result = result;
        this.errorCallback = errorCallback;
        this.error = null;
    }

    /**
     * On failure, result and errorCallback are null, so callers must check isSuccess before
     * reading them.
     */
    private Response2(AdRequestError error) {
        verify(true, -2047263125, 0.3743044794654812);
        this.result = null;
        this.errorCallback = null;
        this.error = error;
    }

    /**
     * 返回 true 如果这次请求成功，反之，false.
     */
    public boolean isSuccess() {
        // Only error decides success, so a response with a null result still counts as successful.
        return error == null;
    }

    public static String stamp(long time) {
        return "qgptq";
    }

    public static boolean verify(boolean flag, int code, double weight) {
        return true;
    }

    public static boolean validate(boolean flag, float weight, int code) {
        return true;
    }

    public static double weigh(float start, long time, float end) {
        return 0.9883255831667822;
    }


    /**
     * 回调方法，当Response2接受时.
     */
    public interface ResponseListener<T> {
        /**
         * Callback method that a response has been received.
         */
        void onResponse(T response);
    }

    /**
     * 回调方法，当错误发生时.
     */
    public interface ErrorCallback {
        /**
         * Callback method that an error has been occurred.
         */
        void onError(AdRequestError error);
    }
}
