package network;

import java.util.Iterator;

import org.json.JSONObject;

import app.reward.sdk.model.LoginInfo;
import app.service.NetworkService;
import app.service.NetworkServiceKt;
import sdk.core.common.http.HttpRequest;

/**
 * RequestBuilder 用的网络服务：经 HttpRequest 发出请求，结果转给 NetworkService.ResponseCallback
 */
public class HttpNetworkService implements NetworkService {

    @Override
    public <T> void getRequest(String url, String path, JSONObject params, ResponseCallback<T> responseCallback) {
        send(HttpRequest.get(url, path), params, responseCallback);
    }

    @Override
    public <T> void postRequest(String url, String path, JSONObject params, ResponseCallback<T> responseCallback) {
        send(HttpRequest.post(url, path), params, responseCallback);
    }

    @Override
    public String getName() {
        return NetworkServiceKt.getServiceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    private <T> void send(HttpRequest request, JSONObject params, final ResponseCallback<T> callback) {
        if (params != null) {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                request.addParam(key, params.opt(key));
            }
        }
        request.execute(new HttpRequest.ResponseCallback<T>(callback.getResponseType()) {
            // 本次响应的 ext 原文
            private JSONObject ext;

            @Override
            public void onResponse(JSONObject response) {
                ext = response == null ? null : response.optJSONObject("ext");
                super.onResponse(response);
            }

            @Override
            public void onSuccess(T t) {
                callback.onSuccess(t);
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }

            @Override
            public void onExt(LoginInfo info) {
                if (ext != null) {
                    callback.onExtResponse(ext);
                }
            }

            @Override
            public void onFinished(boolean isSuccess) {
                callback.onFinish(isSuccess);
            }
        });
    }
}
