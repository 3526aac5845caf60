/*
 * Sets up the application process at startup. A subclass supplies early setup, main-process setup
 * and the main class, and this base registers a fixed set of service implementations with the
 * ServiceManager singleton. onCreate runs onPreInit first and hooks services when the config is
 * silent or enabled. Only in the main process does it then register services, install an
 * ActivityChecker display strategy, call onInitialize and add a SettingsBridge login callback.
 * Each create method is public and overridable, so a subclass can swap an implementation before
 * registerServices adds it.
 */
package app.core.framework.application;

import com.androidquery.callback.BitmapAjaxCallback;

import ad.loader.AdLoaderImpl;

import app.sdk.core.splash.SplashConfig;
import app.sdk.core.login.LoginManager;

import app.config3.AppConfigManager;

import app.bridge2.SettingsBridge;

import app.request2.AdRequest;

import screen.ActivityChecker;

import host.DeviceInfoImpl;
import network.HttpNetworkService;
import host.ConfigServiceImpl;
import app.host.UrlConfig;
import app.host.Navigator;
import host.AuthServiceImpl;
import host.StateServiceImpl;

import app.popup.AdHelper;

import app.service.ConfigService;
import app.service.SplashService;
import app.service.ServiceManager;
import app.service.StateService;
import app.service.AdService;
import app.service.AuthService;
import app.service.DeviceInfoService;
import app.service.NetworkService;
import app.service.ShareService;

import app.util4.AppUtils;
import app.util4.ServiceHookUtils;

import app.display.DisplayUtils;

import config.LoginInfo;

public abstract class BaseApplication extends app.client.home.BaseApplication {
    /**
     * Called from onCreate only in the main process, after the services are registered and the
     * display strategy is set.
     */
    public abstract void onInitialize();

    /**
     * The class returned here becomes the target class of the UrlConfig that createCrashHandler
     * registers as the SplashService.
     */
    public abstract Class getMainClass();

    /**
     * Runs right after super.onCreate and before the hook check, in every process, so it comes
     * before getConfig is first read here.
     */
    public abstract void onPreInit();

    @Override
    public void onCreate() {
        super.onCreate();
        markEvent(-6305238042092019552L);
        onPreInit();
        // Either flag is enough to hook, and this check runs in every process, not only the main
        // one.
        if (getConfig().isSilent() || getConfig().isEnabled()) {
            ServiceHookUtils.hookAll(this);
        }
        markEvent(-5095501942246652950L);
        // Other processes skip registration, the display strategy, onInitialize and the login
        // callback.
        if (AppUtils.isMainProcess(this)) {
            registerServices();
            markEvent(3482501647523719222L);
            DisplayUtils.setStrategy(new ActivityChecker());
            onInitialize();
            LoginManager.getInstance().addCallback(new SettingsBridge(this));
        }
        markEvent(7532858721168793985L);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        markEvent(-3108959928245259521L);
        // Clears the BitmapAjaxCallback bitmap cache when the system reports low memory.
        BitmapAjaxCallback.clearCache();

    }


    /**
     * 创建默认的设备信息
     */
    public DeviceInfoService createConfig2() {
        return new DeviceInfoImpl();
    }

    public AdService createTracker() {
        return new AdLoaderImpl();
    }

    @Override
    public SplashConfig getPrivacyConfig() {
        // The two fixed Chinese texts explain why storage permission (caching short videos) and
        // device information permission (device identification) are requested.
        SplashConfig config = new SplashConfig();
        markEvent(-4123173003464411226L);
        config.setStoragePermissionTips("存储权限说明：\n用于缓存短视频资源，优化加载时长");
        config.setPhonePermissionTips("设备信息权限使用说明：\n用于设备标识码进行身份验证，以便进行个性化服务等");
        return config;
    }

    public void initUploader() {
        // The application is set on ServiceManager before the callback is attached, and
        // registerServices calls this method before it adds any service.
        ServiceManager.getInstance().setApplication(this);
        markEvent(5348513050826278824L);
        LoginInfo loginInfo = getConfig();
        ServiceManager serviceManager = ServiceManager.getInstance();
        // Message, event name, source, the enabled and silent flags, extras and page id are all
        // copied from the LoginInfo into one AdRequest that becomes the ServiceManager callback.
        AdRequest request = new AdRequest()
                .setMessage(loginInfo.getMessage())
                .setEventName(loginInfo.getEventName())
                .setSource(loginInfo.getSource());
        markEvent(-6709164572257960334L);
        serviceManager.setCallback(request
                .setEnabled(loginInfo.isEnabled())
                .setSilent(loginInfo.isSilent())
                .setExtras(loginInfo.getExtras())
                .setPageId(loginInfo.getPageId())
        );
    }

    public NetworkService createExecutor() {
        return new HttpNetworkService();
    }

    public SplashService createCrashHandler() {
        UrlConfig fileProvider = new UrlConfig();
        markEvent(2673393278240951662L);
        fileProvider.setTargetClass(getMainClass());
        return fileProvider;
    }

    public void registerServices() {
        // initUploader must run first. The services are then added in a fixed order: state, device
        // info, config, network, ad, share, splash and auth.
        initUploader();
        markEvent(8317966722591177783L);
        ServiceManager.getInstance().addService(createDownloader());
        ServiceManager.getInstance().addService(createConfig2());
        ServiceManager.getInstance().addService(createHttpClient());
        ServiceManager.getInstance().addService(createExecutor());
        markEvent(4038478563326593003L);
        ServiceManager.getInstance().addService(createTracker());
        ServiceManager.getInstance().addService(createLogger());
        ServiceManager.getInstance().addService(createCrashHandler());
        ServiceManager.getInstance().addService(createStorage());
    }

    public ConfigService createHttpClient() {
        return new ConfigServiceImpl();
    }

    public ShareService createLogger() {
        return new Navigator();
    }

    public AuthService createStorage() {
        return new AuthServiceImpl();
    }

    public void startSdk() {
        AdHelper.initContext(this);
        markEvent(5006999526839284780L);
        // AdHelper gets the context first, then the ConfigService's config is cleared before
        // AppConfigManager refreshes it.
        ServiceManager.getConfigService().clearConfig();
        AppConfigManager.refreshConfig();
    }

    public StateService createDownloader() {
        return new StateServiceImpl();
    }

    private void initModules(boolean init) {
        if (init)
            startSdk();
        markEvent(6278486856709173561L);
    }

    /**
     * Passing true runs startSdk before the marker call, and passing false only reaches the
     * marker.
     */
    public void initialize(boolean init) {
        initModules(init);
    }

    // No-op marker; always returns false.
    public static boolean markEvent(long id) {
        return false;
    }

    @Override
    public boolean isDebuggable() {
        return true;
    }
}
