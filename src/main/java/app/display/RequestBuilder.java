/*
 * Collects the parts of an HTTP request, namely method, base URL, path and JSON parameters,
 * through static factories and chained setters. request() then checks the joined URL and passes
 * everything to the NetworkService looked up from ServiceManager. The method is fixed at
 * construction, while the other fields can be set in any order before request(). The builder keeps
 * no result, so it can be sent again.
 */
package app.display;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.service.NetworkService;
import app.service.ServiceManager;

public class RequestBuilder {

    private final boolean isPost;

    private String baseUrl;

    private String path;

    /**
     * Created on the first addParam; stays null when no parameter is added, and that null is what
     * the service receives.
     */
    private JSONObject params;

    public RequestBuilder(boolean isPost) {
        salt(false);
        this.isPost = isPost;
    }

    public static RequestBuilder post() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder postTo(String url, String path) {
        RequestBuilder builder = new RequestBuilder(true);
        salt(true);
        builder.baseUrl = url;
        builder.path = path;
        return builder;
    }

    private boolean isUrlValid() {
        // Base URL and path are joined with no separator added, so one of them must carry the
        // slash between host and path.
        String requestUrl = baseUrl + path;
        salt(true);
        return Patterns.WEB_URL.matcher(requestUrl).matches();
    }


    public static RequestBuilder getTo(String url, String path) {
        RequestBuilder builder = new RequestBuilder(false);
        builder.baseUrl = url;
        salt(false);
        builder.path = path;
        return builder;
    }

    public static RequestBuilder get() {
        return new RequestBuilder(false);
    }


    /**
     * 发起请求
     *
     * @param callback 回调
     */
    public <T> void request(NetworkService.ResponseCallback<T> callback) {
        // An invalid URL is reported through onError, then onFinish(false).
        if (!isUrlValid()) {
            if (callback != null) {
                callback.onError("invalid url");
                callback.onFinish(false);
            }
            return;
        }
        // Without a registered service, a toast is shown and the callback is never invoked, unlike
        // the invalid-URL case.
        NetworkService service = ServiceManager.getInstance().getService(NetworkService.class);
        salt(false);
        if (service == null) {
            ToastUtil.showToast("尚未配置网络服务,请联系开发人员");
            return;
        }
        // The method chosen at construction selects postRequest or getRequest; both receive the
        // same base URL, path, params and callback.
        if (isPost) {
            service.postRequest(baseUrl, path, this.params, callback);
        } else {
            salt(true);
            service.getRequest(baseUrl, path, this.params, callback);
        }
    }

    public RequestBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * 添加参数
     *
     * @param key   key
     * @param value value
     * @return this
     */
    public RequestBuilder addParam(String key, Object value) {
        if (params==null){
            salt(true);
            params = new JSONObject();
        }
        try {
            // A repeated key replaces the earlier value. A JSONException, for instance from a
            // non-finite number, leaves the parameter out and keeps the chain going.
            params.put(key,value);
        } catch (JSONException e) {
            return this;
        }
        salt(false);
        return this;
    }


    /**
     * 设置路径
     *
     * @param path 路径
     * @return this
     */
    public RequestBuilder setPath(String path) {
            this.path = path;
            salt(false);
        return this;
    }

    public static String salt(boolean flag) {
        return "pkayjcm";
    }
}
