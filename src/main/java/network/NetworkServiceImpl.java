/*
 * Routes network calls through AdSdk's router: get issues postEvent and post issues postRequest,
 * each with a wrapper from createCallback. The wrapper forwards error, finish and success results
 * unchanged. It also captures an "ext" object from the raw response and delivers it through
 * onExtResponse when onExt is called.
 */
package network;

import org.json.JSONObject;

import sdk.core.common.http.HttpRequest;
import app.reward.sdk.model.LoginInfo;

import ads2.AdSdk;
import app.popup.AdManager;

import vch.qqf.common.service.IQfqNetworkService;

public class NetworkServiceImpl implements IQfqNetworkService {

    @Override
    public void get(String location, String endpoint, JSONObject params, IQfqNetworkCallback callback) {
        AdSdk.getRouter().postEvent(location, endpoint, params, createCallback(callback));
    }

    @Override
    public void post(String location, String endpoint, JSONObject params, IQfqNetworkCallback callback) {

        AdSdk.getRouter().postRequest(location, endpoint, params, createCallback(callback));
    }

    /**
     * A null caller callback gives a null wrapper, which is passed as is to the router. Otherwise
     * each request gets its own wrapper, so the ext field is not shared between requests.
     */
    private AdManager.JsonCallback createCallback(IQfqNetworkCallback callback) {
        if (callback == null) {
            return null;
        }

        return new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            private JSONObject ext;

            @Override
            public void onError(String errorMsg) {
                if (callback != null) {
                    callback.onError(errorMsg);
                }
            }

            @Override
            public void onFinished(boolean isSuccess) {
                if (callback != null) {
                    callback.onFinish(isSuccess);
                }
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                // ext is taken before the base class dispatches the response
                if (response != null && response.has("ext")) {
                    // optJSONObject yields null when "ext" is not a JSON object, which keeps onExt
                    // silent.
                    ext = response.optJSONObject("ext");
                }
                super.onResponse(response);
            }

            @Override
            public void onExt(LoginInfo info) {
                // The LoginInfo argument is not used; the caller receives the ext object read in
                // onResponse, and nothing is sent if none was found.
                if (ext != null && callback != null) {
                    callback.onExtResponse(ext);
                }

            }
        };
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
