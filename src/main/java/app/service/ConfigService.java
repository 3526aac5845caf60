/*
 * Declares configuration access. Clearing, fetching, loading, observing and feed requests deliver
 * a JSONObject through ConfigJsonCallback, while getConfigAsync takes a timeout in seconds and
 * delivers a String through ConfigResponseCallback.
 */
package app.service;

import org.json.JSONObject;

public interface ConfigService extends BaseService {
    void clearConfig();

    void fetchConfig(ConfigJsonCallback callback);

    void getConfigAsync(int timeoutSeconds, ConfigResponseCallback callback);

    @Override
    String getName();

    void loadConfig(ConfigJsonCallback callback);

    void addCallback(ConfigJsonCallback callback);

    void observe(ConfigJsonCallback callback);

    void requestFeedConfig(ConfigJsonCallback callback);

    public interface ConfigResponseCallback {
        void onResponse(String response);
    }

    public interface ConfigJsonCallback {
        void onResponse(JSONObject config);
    }
}
