package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

import ad.model.AdConfigResponse;
import app.ads.AdSdkManager;

/**
 * 广告位轮询计数（"opr_&lt;渠道&gt;&lt;类型&gt;"、"type&lt;n&gt;" 等），配置的 day 变化时清零。
 */
public class AdIndexManager {

    private static final String PREFS_NAME = "qfq_ad_index";
    private static final String KEY_DAY = "qfq_index_day";

    private static SharedPreferences prefs() {
        Context context = AdSdkManager.getInstance().getContext();
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static int getIntValue(String key) {
        SharedPreferences prefs = prefs();
        return prefs == null ? 0 : prefs.getInt(key, 0);
    }

    public static void putIntValue(String key, int value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putInt(key, value).apply();
        }
    }

    /**
     * 新配置的 day 与上次不同时，清空全部计数并记下新的 day。
     */
    public static void saveModelIndex(AdConfigResponse.AdConfigModel model) {
        SharedPreferences prefs = prefs();
        if (prefs == null || model == null) {
            return;
        }
        if (!prefs.contains(KEY_DAY) || prefs.getInt(KEY_DAY, 0) != model.getDay()) {
            prefs.edit().clear().putInt(KEY_DAY, model.getDay()).apply();
        }
    }
}
