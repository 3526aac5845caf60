package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqNetworkLoader {
    void postQfqDataWithPath(String strUrl, String urlAddress, JSONObject encryptJSON, QfqNetworkCallback callback);

    void getQfqDataWithPath(String strUrl, String urlAddress, JSONObject encryptJSON, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String message);
    }
}
