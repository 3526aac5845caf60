/*
 * Decides, once the client from UpdateRegistry reports ready, whether to preload the home feed ad
 * slot, preload the check-in feed, or open the newcomer reward page or the check-in page, all
 * driven by a CheckinConfig from the server. requestCheckinSetting fetches that config, stores it
 * in the setting LiveData and writes two MMKV flags that onHomeResume reads later to pick what to
 * preload. refreshCheckin reuses the stored config, or fetches it once, and hands it to
 * dispatchSetting, which only preloads. lastShowTime is shared by both paths to limit the newcomer
 * page to one showing per ten minutes. When no page is opened or the request fails, the shared
 * UserCenter loading flag is set to true.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import sdk.core.common.http.HttpRequest;
import app.reward.sdk.model.CheckinConfig;
import com.sdk.reward.activity.NewcomerRewardActivity;
import com.sdk.reward.activity.CheckinActivity2;

import app.util4.AdCacheUtil;

import app.popup.AdManager;
import app.popup.UpdateRegistry;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 首页原生对象逻辑类
 */
public class HomeSetting {

    // 首页是第一次启动
    private boolean firstLaunch = true;

    public HomeSetting() {
    }

    /**
     * 首页信息流标识
     */
    private final String feedKey = "np_feed";


    /**
     * Holds the last config received; stays null until a fetch succeeds, so refreshCheckin keeps
     * fetching until then.
     */
    public MutableLiveData<CheckinConfig> setting = new MutableLiveData<>();

    /**
     * Starts at 0, so the first ten-minute check passes: now minus 0 is far above 600000.
     */
    private long lastShowTime;
    /**
     * When null, the newcomer reward page is opened.
     */
    private Class<? extends Activity> targetActivity;

    /**
     * 标记已启动
     */
    public void markLaunched() {
        this.firstLaunch = false;
    }

    /**
     * 处理恢复启动逻辑
     *
     * @param activity 页面对象
     */
    public void onHomeResume(Activity activity) {
        if (!UpdateRegistry.getClient().isReady()) {
            return;
        }

        // Both keys default to true, so before any config has been fetched a resume preloads the
        // home feed. The check-in feed is preloaded only after a fetched config has cleared the
        // newcomer flag.
        if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
            openFeed(activity);
        } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
            CheckinActivity2.preloadCheckinFeed(activity);
        }
    }

    /**
     * 手动刷新首页数据
     *
     * @param activity 页面对象
     */
    public void refreshCheckin(Activity activity) {
        if (UpdateRegistry.getClient().isReady()) {
            if (setting.getValue() != null) {
                dispatchSetting(activity, setting.getValue());
            } else {
                // Only onSuccess is handled; a null or failed result leaves setting null and
                // nothing dispatched.
                HttpRequest.get(ApiUrls.getV2Url(), "Home/GetCheckinSetting").execute(new HttpRequest.ResponseCallback<CheckinConfig>(CheckinConfig.class) {
                    @Override
                    public void onSuccess(CheckinConfig result) {
                        if (result != null) {
                            setting.setValue(result);
                            dispatchSetting(activity, result);
                        }
                    }
                });
            }
        }
    }

    public void setTargetActivity(Class<? extends Activity> targetActivity) {
        this.targetActivity = targetActivity;
    }

    /**
     * 刷新整个首页数据
     *
     * @param activity    页面对象
     * @param requestCode 请求码
     */
    public void requestCheckinSetting(Activity activity, int requestCode) {
        if (!UpdateRegistry.getClient().isReady()) {
            // Not ready: the loading flag is set and no request is made.
            UserCenter.getInstance().loading.setValue(true);
            return;
        }
        UpdateRegistry.getClient().postEvent(ApiUrls.getV2Url(), "Home/GetCheckinSetting", null, new AdManager.JsonCallback() {
            @Override
            public void onResponse(JSONObject response) {
                JSONObject model = null;
                boolean launched = false;
                // The model is read only when status is 0; a missing status counts as -1.
                if (response != null && response.optInt("status", -1) == 0) {
                    model = response.optJSONObject("model");
                }
                if (response != null) {
                    response.toString();
                }
                if (model != null) {
                    CheckinConfig setting = QfqStringUtil.fromJson(model.toString(), CheckinConfig.class);
                    //保存最近一次首页数据
                    if (setting != null) {
                        HomeSetting.this.setting.setValue(setting);
                        if (activity != null && !activity.isFinishing()) {
                            // 新人的提醒信息
                            if (setting.getFirstStatus() == 1) {
                                // Re-arms the flag so later resumes keep preloading the feed for a
                                // newcomer.
                                if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                }
                                openFeed(activity);

                                // Example: lastShowTime = 1,000,000 and now = 1,500,000 gives
                                // 500,000, not above 600000, so the page is skipped but the feed
                                // is still preloaded.
                                if (System.currentTimeMillis() - lastShowTime > 600000) {
                                    Intent intent = new Intent(activity, targetActivity == null ? NewcomerRewardActivity.class : targetActivity);
                                    intent.addFlags(65536);
                                    activity.startActivityForResult(intent, requestCode);
                                    // 10分钟显示一次
                                    lastShowTime = System.currentTimeMillis();
                                    launched = true;
                                }

                            } else {
                                // Not a newcomer: later resumes fall through to the check-in
                                // branch.
                                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                            }
                            // 签到提醒信息
                            if (setting.isCheckinIsOpen() && setting.getCheckinRemain() > 0) {
                                // The check-in feed is not preloaded when the newcomer page was
                                // just opened, but the flag is still stored for later resumes.
                                if (!launched) {
                                    CheckinActivity2.preloadCheckinFeed(activity);
                                }
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                            } else {
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            }

                            // At most one page opens per response: the check-in page needs
                            // launched to be false, and all four config conditions must hold, with
                            // a countdown of exactly 0.
                            if (setting.isAutoEjectWindow()
                                    && setting.isCheckinIsOpen()
                                    && setting.getCheckinCountdown() == 0
                                    && setting.getCheckinRemain() > 0 && !launched) {
                                Intent intent = new Intent(activity, CheckinActivity2.class);
                                intent.putExtra("isLatestData", true);
                                intent.addFlags(65536);
                                activity.startActivityForResult(intent, requestCode);
                            }
                        }
                    }
                }
                // Covers every path that opens nothing: bad status, null model, failed parse,
                // finishing activity, or a throttled newcomer page.
                if (!launched) {
                    UserCenter.getInstance().loading.setValue(true);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                Log.e("QfqHomeSetting", "error:" + error);
                UserCenter.getInstance().loading.setValue(true);
            }
        });
    }

    /**
     * 根据首页配置打开信息流或签到页
     */
    private void dispatchSetting(Activity activity, CheckinConfig setting) {
        // Uses the same ten-minute window but never updates lastShowTime, so this path does not
        // start a new window. Outside the window a newcomer falls through to the check-in preload
        // check.
        if (setting.getFirstStatus() == 1 && System.currentTimeMillis() - lastShowTime > 600000) {
            openFeed(activity);
        } else {
            if (setting.isCheckinIsOpen() && setting.getCheckinRemain() > 0) {
                CheckinActivity2.preloadCheckinFeed(activity);
            }
        }
    }

    private void openFeed(Activity activity) {
        // The slot key is always "np_feed".
        AdCacheUtil.preloadFeed(activity, feedKey);
    }
}
