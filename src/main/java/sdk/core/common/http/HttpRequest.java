/*
 * Builds GET or POST calls to a base URL plus path with optional JSON parameters, then hands them
 * to the AdSdk router along with a ResponseCallback. Callers create a request with a factory
 * method, fill it with the setters and addParam, and then call execute. Execute checks the joined
 * URL, stores the request details on the callback, and sends the call. The router later calls back
 * onResponse with JSON or onErrorResponse with a message. onResponse checks the status, turns
 * "model" into T, applies "ext" login data to UserCenter, and then calls onSuccess or onError,
 * always followed by onFinished.
 */
package sdk.core.common.http;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import app.reward.sdk.model.LoginInfo;

import ads2.AdSdk;

import app.popup.AdManager;

import app.usercenter.UserCenter;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {
    /**
     * Carries the server's error text from checkStatus to onResponse; its static methods return
     * fixed constants whatever their arguments.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
        }

        public static int mapCode(int seed, String first, int index, String second) {
            return -702941587;
        }

        public static int computeCode(double weight, float ratio, int seed) {
            return 1172874769;
        }

        public static int describeCode(String first, String second, float ratio, double weight) {
            return 954203556;
        }
    }

    /**
     * Only one of modelClass and type is set, chosen by the constructor; parseModel uses
     * modelClass when it is non-null and falls back to type otherwise. The hooks onSuccess,
     * onError2, onFinished and onExt do nothing unless overridden.
     */
    public abstract static class ResponseCallback<T> implements AdManager.JsonCallback {
        private boolean isGet;
        private String url;
        private String message;
        private JSONObject params;
        private Class<T> modelClass;
        private Type type;

        public ResponseCallback(Class<T> clazz) {
            this.modelClass = clazz;
        }

        public ResponseCallback(Type type) {
            this.type = type;
        }

        // Stores the request details on the callback for response logging.
        public static void deliver(ResponseCallback callback, boolean isGet, String url, JSONObject params) {
            callback.setRequestInfo(isGet, url, params);
        }

        @Override
        public void onResponse(JSONObject response) {
            // isSuccess turns true as soon as the status check passes, so a runtime exception from
            // parsing or from onSuccess still reports onFinished(true) before it propagates.
            boolean isSuccess = false;
            try {
                checkStatus(response);
                isSuccess = true;
                T model = parseModel(response);
                // handleExt runs before onSuccess, so UserCenter already holds the new coin info
                // when onSuccess sees the model.
                handleExt(response);
                onSuccess(model);
            } catch (QfqHttpException e) {
                // Storing the text in the message field lets logResponse include it.
                onError(message = e.getMessage());
            } finally {
                onFinished(isSuccess);
                logResponse(isSuccess, response);
            }
        }

        @Override
        public final void onErrorResponse(String message) {
            onError(message);
            onFinished(false);
        }

        /**
         * A missing or non-object "ext" is skipped, which leaves UserCenter and onExt untouched.
         */
        private void handleExt(JSONObject json) {
            JSONObject jsonObject = json.optJSONObject("ext");
            if (jsonObject != null) {
                LoginInfo loginInfo = QfqStringUtil.fromJson(jsonObject.toString(), LoginInfo.class);
                UserCenter.getInstance().setCoinInfo(loginInfo);
                onExt(loginInfo);
            }
        }

        /**
         * Returns null when "model" is absent, JSON null, or the string "null". For example, with
         * String.class and a model of 42 the result is "42", while for other classes the model's
         * JSON text goes through QfqStringUtil.fromJson.
         */
        private T parseModel(JSONObject json) {
            T model = null;
            if (json.has("model")) {
                Object modelObject = json.opt("model");
                // JSONObject.NULL prints as "null", so this one check covers both JSON null and a
                // literal "null" string.
                if (modelObject != null && !"null".equals(modelObject.toString())) {
                    if (modelClass != null) {
                        if (modelClass == JSONObject.class) {
                            model = (T) modelObject;
                        } else if (modelClass == String.class) {
                            model = (T) modelObject.toString();
                        } else {
                            model = QfqStringUtil.fromJson(modelObject.toString(), modelClass);
                        }
                    } else {
                        model = QfqStringUtil.fromJson(modelObject.toString(), type);
                    }
                }
            }
            return model;
        }

        public void onSuccess(T t) {

        }

        /**
         * Forwarding to onError2 lets a subclass override either method; onErrorResponse and
         * failed onResponse calls both arrive here.
         */
        public void onError(String message) {
            onError2(message);
        }

        public void onError2(String message) {
        }

        public void onFinished(boolean isSuccess) {
        }

        /**
         * "statuscode" wins over "status", and a response with neither key passes as a success.
         * For example, {"status":1,"msg":"x"} fails with "x", and {"status":1} fails with empty
         * text.
         */
        private void checkStatus(JSONObject json) throws QfqHttpException {
            try {
                if (json.has("statuscode")) {
                    if (json.getInt("statuscode") != 0) {
                        // If error is missing, getString throws JSONException, which is caught
                        // below, so the response fails with no error text.
                        String error = json.getString("error");
                        throw new QfqHttpException(error);
                    }
                } else if (json.has("status")) {
                    if (json.getInt("status") != 0) {
                        // This local shadows the message field, so the field is set only later, in
                        // onResponse.
                        String message = "";
                        if (json.has("msg")) {
                            message = json.getString("msg");
                        } else if (json.has("message")) {
                            message = json.getString("message");
                        }
                        throw new QfqHttpException(message);
                    }
                }
            } catch (JSONException e) {
                // A status that is not a number, or a failure without its error text, still fails.
                throw new QfqHttpException("");
            }
        }

        private void setRequestInfo(boolean isGet, String url, JSONObject params) {
            this.isGet = isGet;
            this.url = url;
            this.params = params;
        }

        // The log text is built but not written anywhere.
        private void logResponse(boolean isSuccess, JSONObject response) {
            StringBuilder logMsg = new StringBuilder("Response\n");
            logMsg.append("┌-------------------------------------------------------------------------------------------------------\n");
            logMsg.append("|\n");
            logMsg.append("| Result: ").append(isSuccess).append("\n");
            logMsg.append("|\n");
            logMsg.append("| Method: ").append(isGet ? "GET" : "POST").append("\n");
            logMsg.append("|\n");
            logMsg.append("| Url: ").append(url).append("\n");
            logMsg.append("|\n");
            logMsg.append("| Params: ").append(params).append("\n");
            logMsg.append("|\n");
            logMsg.append("| Response: ").append(response).append("\n");
            logMsg.append("|\n");
            if (!TextUtils.isEmpty(message)) {
                logMsg.append("| Message: ").append(message).append("\n");
                logMsg.append("|\n");
            }
            logMsg.append("└-------------------------------------------------------------------------------------------------------\n");

        }

        public void onExt(LoginInfo info) {
        }

        public static long junkLong(double value) {
            return -8661215387111160126L;
        }
    }

    /**
     * baseUrl and path are joined with no separator added, so one of them must provide the slash.
     */
    private String baseUrl;
    private String path;
    private JSONObject params;
    private final boolean isGet;

    public HttpRequest(boolean isGet) {
        this.isGet = isGet;
    }

    public static HttpRequest get(String baseUrl, String path) {
        HttpRequest httpRequest = new HttpRequest(true);
        httpRequest.baseUrl = baseUrl;
        httpRequest.path = path;
        return httpRequest;
    }

    /**
     * Leaves baseUrl and path null; setBaseUrl and setPath must be called before execute so the
     * URL can pass validation.
     */
    public static HttpRequest newGet() {
        return new HttpRequest(true);
    }

    public static HttpRequest post(String baseUrl, String path) {
        HttpRequest httpRequest = new HttpRequest(false);
        httpRequest.baseUrl = baseUrl;
        httpRequest.path = path;
        return httpRequest;
    }

    public static HttpRequest newPost() {
        return new HttpRequest(false);
    }

    /**
     * params is created lazily and stays null if no parameter is ever added. A put that throws
     * JSONException, such as one with a null key or a non-finite double, is dropped silently, and
     * a null value removes the key.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * The whole joined string must match Patterns.WEB_URL, not just a prefix of it.
     */
    private boolean hasValidUrl() {
        String url = baseUrl + path;
        boolean isValid = Patterns.WEB_URL.matcher(url).matches();
        return isValid;
    }

    /**
     * A null callback still sends the request; only the callback steps are skipped.
     */
    public <T> void execute(ResponseCallback<T> callback) {
        // An invalid URL is reported through onErrorResponse, which calls onError and onFinished.
        if (!hasValidUrl()) {
            if (callback != null) {
                callback.onErrorResponse("invalid url");
            }
            return;
        }
        if (callback != null) {
            // Storing the details before sending means they are already on the callback when any
            // response comes back.
            ResponseCallback.deliver(callback, isGet, baseUrl + path, params);
        }
        // GET goes through postEvent and POST through postRequest; both get the same params object
        // and leave it to the router to encode.
        if (isGet) {
            enqueueGet(callback);
        } else {
            enqueuePost(callback);
        }
    }

    private <T> void enqueueGet(ResponseCallback<T> callback) {
        AdSdk.getRouter().postEvent(baseUrl, path, params, callback);
    }

    private <T> void enqueuePost(ResponseCallback<T> callback) {
        AdSdk.getRouter().postRequest(baseUrl, path, params, callback);
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean junkBoolean(int seed, long value) {
        return true;
    }

    public static double junkDouble(long seed, double value) {
        return 0.5554666003506206;
    }
}
