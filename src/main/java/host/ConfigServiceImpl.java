package host;

import com.tencent.mmkv.MMKV;

import app.config6.GetAppJsonConfig;
import app.service.ConfigService;
import app.service.ConfigServiceKt;

/**
 * 应用JSON配置服务：Home/GetAppJsonConfig（内存 → MMKV → 网络）
 */
public class ConfigServiceImpl implements ConfigService {

    @Override
    public String getName() {
        return ConfigServiceKt.getServiceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * 清除内存和持久化缓存，下次读取时重新请求
     */
    @Override
    public void clearConfig() {
        GetAppJsonConfig config = GetAppJsonConfig.getInstance();
        config.cachedResult = null;
        MMKV.defaultMMKV().removeValueForKey(config.getCacheKey());
    }

    @Override
    public void fetchConfig(ConfigJsonCallback callback) {
        GetAppJsonConfig.getInstance().fetch(callback::onResponse);
    }

    @Override
    public void getConfigAsync(int timeoutSeconds, ConfigResponseCallback callback) {
        GetAppJsonConfig.getInstance().fetch(json -> callback.onResponse(json == null ? null : json.toString()));
    }

    @Override
    public void loadConfig(ConfigJsonCallback callback) {
        fetchConfig(callback);
    }

    @Override
    public void addCallback(ConfigJsonCallback callback) {
        fetchConfig(callback);
    }

    @Override
    public void observe(ConfigJsonCallback callback) {
        fetchConfig(callback);
    }

    @Override
    public void requestFeedConfig(ConfigJsonCallback callback) {
        fetchConfig(callback);
    }
}
