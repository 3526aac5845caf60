package json.callback;

import org.json.JSONObject;

/**
 * Json回调接口
 */
public interface JsonCallback {
    /**
     * @param jsonData Json数据
     */
    void onResponse(JSONObject jsonData);
}
