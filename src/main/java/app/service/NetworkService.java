/*
 * Declares GET and POST requests that take a URL, a cache key and a JSON object, and answer
 * through a typed ResponseCallback. That callback names its response Class and receives onSuccess
 * or onError. Its ext-response and finish hooks default to ResponseHelperKt methods with empty
 * bodies.
 */
package app.service;

import org.json.JSONObject;

public interface NetworkService extends BaseService {
    <T> void getRequest(String url, String cacheKey, JSONObject directions, ResponseCallback<T> responseCallback);

    @Override
    String getName();

    <T> void postRequest(String url, String cacheKey, JSONObject params, ResponseCallback<T> responseCallback);

    public interface ResponseCallback<T> {
        Class<T> getResponseType();

        void onError(String errorMsg);

        default void onExtResponse(JSONObject response) {
            ResponseHelperKt.onExtResponse(this, response);
        }

        default void onFinish(boolean fromCache) {
            ResponseHelperKt.onFinish(this, fromCache);
        }

        void onSuccess(T response);
    }
}
