package function;

import app.config6.PullUpAppConfig;

/**
 * 功能配置（Home/PullUpAppConfigConfig2）
 */
public class FunctionConfigManager {

    public interface ConfigCallback {
        void onConfig(Object info);
    }

    public static void checkConfig(ConfigCallback callback) {
        PullUpAppConfig.getInstance().fetch(callback::onConfig);
    }
}
