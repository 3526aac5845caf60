/*
 * Supplies the application's configuration to its base class: a login config from
 * LoginInfo.Builder, splash and permission-tip texts from string resources, the main activity
 * class, and an SDK start that chains into AppLog setup. While registered as a process lifecycle
 * observer, every ON_START re-checks whether notifications are enabled. Once they are, it
 * unregisters itself and sends one statistics event. The static pendingText field is shared
 * through the class.
 */
package cn.talrolor.promotion.application;

import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cn.talrolor.promotion.R;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import app.config10.AppConfig;

import config.LoginInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.splash.SplashConfig;
import app.sdk.core.login.LoginManager;

import com.client.main.ui.web.base.JsWebActivity;

import app.core.framework.application.BaseApplication;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.util4.NotificationUtils;

import vch.qqf.common.QfqStatistics;

/**
 * 应用入口类
 * 负责应用初始化、SDK启动和生命周期管理
 */
public class MyApplication extends BaseApplication implements LifecycleObserver {

    /**
     * Static text shared across the process; it starts as an empty string and nothing in this
     * class writes to it.
     */
    public static String pendingText = "";

    /**
     * 初始化数据分析组件 (AppLog)
     * <p>
     * 配置ByteDance AppLog SDK，包括加密和渠道设置
     */
    private void initAppLog() {
        String appId = "";
        if (TextUtils.isEmpty(appId)) {
            return;
        }

        // Get channel from Login SDK
        String channel = LoginManager.getInstance().getConfig().getChannel();

        // Initialize AppLog
        InitConfig config = new InitConfig(appId, channel);
        getCode();
        config.setUriConfig(0);

        // Enable encryption and compression
        AppLog.setEncryptAndCompress(true);
        config.setAutoStart(true);
        AppLog.init(this, config);
        getCode();
    }

    /**
     * 获取应用单例实例
     */
    public static MyApplication getInstance() {
        // The cast assumes BaseApplication.instance holds this class. It fails with
        // ClassCastException for any other Application subclass.
        return (MyApplication) app.client.home.BaseApplication.instance;
    }

    /**
     * 应用进入前台 - 检查通知权限状态变化
     * <p>
     * 当应用回到前台时，检查通知权限是否已开启
     * 如果已开启，停止监听生命周期并上报
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public void onForeground() {
        // Until notifications are enabled the observer stays registered, so this check repeats on
        // every return to the foreground; after it passes, the observer removes itself and the "2"
        // status event is sent at most once per registration.
        if (NotificationUtils.areNotificationsEnabled(this)) {
            computeRatio(true);

            // 停止继续监听生命周期变化
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);

            // 上报数据埋点 - 通知权限已开启
            QfqStatistics.create("umengpushpermission")
                    .params("pushstatuspermission", "2")
                    .send();
        }
    }

    /**
     * 创建自定义登录配置
     * <p>
     * 配置内容包括应用名称、应用标识、签名和推送配置等
     */
    @Override
    public LoginInfo createConfig() {

        // setDebug(false) appears at both ends of the chain; the later call decides the value.
        LoginInfo.Builder builder = new LoginInfo.Builder();
        getKey(-1838751562);
        getKey(1838118949);
        computeRatio(false);
        getCode();

        // The push entry pairs the name "umeng_push" with the JSON built by getResourceParams(),
        // and the disabled state comes from AppConfig.disabledFlag.
        return builder.setDebug(false)
                .setAppName(getResources().getString(R.string.app_name))
                .setAppId("YOUR_APP_ID")
                .setAppKey("YOUR_APP_KEY")
                .setDisabled(AppConfig.disabledFlag)
                .setEnableLog(true)
                .setEnableCrash(false)
                .setEnableNetwork(false)
                .setSignature("1B:3F:A1:FD:2D:70:FD:F2:71:3E:D2:DC:15:93:5A:36")
                .setEnableSync(true)
                .setPushConfig("umeng_push", getResourceParams())
                .setDebug(false)
                .build();
    }

    /**
     * 获取加载界面配置
     * <p>
     * 定义加载界面显示的文本内容，包括加载中、重新加载和错误提示
     */
    @Override
    public SplashConfig getPrivacyConfig() {
        String getKey = getKey(-1899385983);
        // The three resource strings go to the SplashConfig constructor in the order loading,
        // reloading, error.
        String loadingText = getResources().getString(R.string.egret_loading_str);
        String reloadText = getResources().getString(R.string.egret_reloading_str);
        String errorText = getResources().getString(R.string.egret_loading_error);
        SplashConfig config = new SplashConfig(loadingText, reloadText, errorText);

        // Storage permission usage description
        config.setStoragePermissionTips("存储权限使用说明：\n用于数据存储，下载成语资源等保存到手机");
        int getCode = getCode();

        // Phone permission usage description for device identification
        config.setPhonePermissionTips("设备信息权限使用说明：\n用于设备标识码进行身份验证，以便进行个性化服务等");
        return config;
    }

    /**
     * 获取主Activity类
     * @return JsWebActivity
     */
    @Override
    public Class getMainClass() {
        return JsWebActivity.class;
    }

    /**
     * No work happens before initialization; the hook is left empty.
     */
    @Override
    public void onPreInit() {
    }

    /**
     * 执行应用初始化
     * <p>
     * 以默认配置创建配置上下文
     */
    @Override
    public void onInitialize() {
        // setToDefaults() resets every field of this fresh Configuration, so the context created
        // from it carries default values, not the current resource settings.
        Configuration configuration = new Configuration();

        float ratio = computeRatio(true);
        configuration.setToDefaults();

        createConfigurationContext(configuration);

    }

    /**
     * 启动SDK和服务
     * <p>
     * 初始化登录SDK和数据分析组件
     */
    @Override
    public void startSdk() {
        // The base SDK startup runs first, and AppLog setup follows it.
        super.startSdk();
        String getKey = getKey(110110936);

        // Initialize analytics
        initAppLog();
    }

    /**
     * 获取推送SDK资源配置参数
     * <p>
     * 返回用于UMeng推送配置的包名
     */
    public JSONObject getResourceParams() {
        // The object holds one key, resourcePackageName. If put throws, the same object is
        // returned as it stands, so callers always get a non-null JSONObject.
        JSONObject object = new JSONObject();
        try {
            object.put("resourcePackageName", "cn.talrolor.promotion");
        } catch (JSONException e) {
            e.printStackTrace();
            return object;
        }

        String getKey = getKey(-96657779);
        return object;
    }

    /**
     * @return 固定的比例值
     */
    public static float computeRatio(boolean dynamic) {
        // Ignores its argument and returns the same constant on every call.
        return 0.49274772f;
    }

    /**
     * @return 固定字符串
     */
    public static String getKey(int seed) {
        // Ignores the seed and always returns the same string.
        return "rsbdeuakcc";
    }

    /**
     * @return 固定整数
     */
    public static int getCode() {
        // Always returns the same constant.
        return -1214723361;
    }
}
