package vch.qqf.common.service;

import org.json.JSONObject;

public interface IQfqNetworkService {
    void get(String location, String endpoint, JSONObject params, IQfqNetworkCallback callback);

    void post(String location, String endpoint, JSONObject params, IQfqNetworkCallback callback);

    String getVersion();

    interface IQfqNetworkCallback {
        void onError(String errorMsg);

        void onFinish(boolean isSuccess);

        void onSuccess(JSONObject result);

        void onExtResponse(JSONObject ext);
    }
}
