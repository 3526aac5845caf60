/*
 * Keeps the app's services in one process-wide registry keyed by name. addService files each
 * service under its getName(); getService looks up the fully qualified class name of the requested
 * interface, and getServiceByName takes a raw name. Static accessors wrap getService for each
 * service interface, and the feed, reward and check-in accessors all return the one ShareService.
 * The manager also holds the Application and an AdRequest, decides from that request's extras
 * whether ads are skipped on debug, and relays A/B test JSON as text.
 */
package app.service;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import android.app.Activity;

import app.config6.AbTestConfig;
import app.display.ToastUtil;
import app.request2.AdRequest;
import app.util3.StringCallback;

public class ServiceManager {
    /**
     * Built eagerly when the class loads; every static accessor goes through this instance, so
     * services added to any other ServiceManager are invisible to them.
     */
    private static final ServiceManager INSTANCE = new ServiceManager();
    /**
     * Null until setCallback is called; isIgnoreAdOnDebug reads its extras.
     */
    private AdRequest callback;
    private Application application;
    // Registered services, keyed by their name.
    private final Map<String, app.service.BaseService> services = new HashMap();
    /**
     * One per manager; requestAbTest delegates to it.
     */
    private final AbTestConfig abTestConfig = new AbTestConfig();

    /**
     * Ignores all input and returns a fixed value; callers here discard it.
     */
    public static long touch() {
        return 342871023735854199L;
    }

    public static float calc(float factor, int seed, int scaled, double ratio) {
        return 0.5031714f;
    }

    public static ServiceManager getInstance() {
        return ServiceManager.INSTANCE;
    }

    /**
     * Each accessor returns null when nothing is registered under that interface's class name;
     * only getAuthService signals this with a toast.
     */
    public static DeviceInfoService getDeviceInfoService() {
        return getInstance().getService(DeviceInfoService.class);
    }

    public static StateService getStateService() {
        return getInstance().getService(StateService.class);
    }

    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }

    public static ShareService getShareService() {
        return getInstance().getService(ShareService.class);
    }

    public static AdService getAdService() {
        return getInstance().getService(AdService.class);
    }

    public static SplashService getSplashService() {
        return getInstance().getService(SplashService.class);
    }

    /**
     * The feed, reward and check-in services are the registered ShareService: its hooks preload
     * the ad of the given code for the screen that shows it next.
     */
    public static ShareService getFeedService() {
        return getShareService();
    }

    /**
     * Returns the same object as getFeedService and getCheckinService, so calls through any of the
     * three reach one ShareService.
     */
    public static ShareService getRewardService() {
        return getShareService();
    }

    public static ShareService getCheckinService() {
        return getShareService();
    }

    /**
     * With no ShareService registered, getShareService returns null and this call throws
     * NullPointerException; the two preload methods below behave the same way.
     */
    public void preloadFeedAd(Activity activity, String code) {
        getShareService().showFeed(activity, code);
    }

    public void preloadFullscreenAd(Activity activity, String code) {
        getShareService().showFullscreen(activity, code);
    }

    public void preloadRewardAd(Activity activity, String code) {
        getShareService().showReward(activity, code);
    }

    /**
     * The A/B test JSON of testId as text; "" when there is none.
     */
    public void requestAbTest(Integer testId, StringCallback callback) {
        // Example: if fetchAbTest delivers null, the callback receives ""; otherwise it receives
        // the JSON's toString() text.
        abTestConfig.fetchAbTest(testId, json -> callback.onResult(json == null ? "" : json.toString()));
    }

    public static AuthService getAuthService() {
        AuthService user = getInstance().getService(AuthService.class);
        app.service.ServiceManager.touch();
        // The toast only informs the user; null is still returned, so callers must check for it.
        if (user == null) {
            app.display.ToastUtil.showToast("没有配置认证服务,请联系开发人员");
        }
        return user;
    }

    public AdRequest getCallback() {
        return this.callback;
    }

    public void setCallback(AdRequest adRequest) {
        this.callback = adRequest;
        app.service.ServiceManager.calc(0.042992413f, 1994963717, -757734844, 0.8197050869315038d);
    }

    public void addService(app.service.BaseService service) {
        String str = "addService: " + (service != null ? service.getName() : null);
        app.service.ServiceManager.calc(0.9548138f, -406288950, 2028892956, 0.3884356528267662d);
        // A null service is skipped. A second service with the same name replaces the first,
        // because put overwrites the key.
        if (service != null) {
            this.services.put(service.getName(), service);
        }
    }

    public Application getApplication() {
        return this.application;
    }

    /**
     * Nothing in this class sets the Application, so getApplication returns null until a caller
     * sets it here.
     */
    public void setApplication(Application application) {
        this.application = application;
        app.service.ServiceManager.touch();
    }

    @Nullable
    public <T extends app.service.BaseService> T getServiceByName(String name) {
        // TextUtils.isEmpty covers both null and ""; a name that has no entry also yields null.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // Unchecked cast: requesting the wrong T still compiles, and the ClassCastException
        // surfaces where the caller uses the result as T.
        return (T) this.services.get(name);
    }

    public boolean isIgnoreAdOnDebug() {
        AdRequest adRequest = this.callback;
        // If either the request or its extras is missing, debug ad skipping stays off.
        if (adRequest == null || adRequest.getExtras() == null) {
            return false;
        }
        return this.callback.getExtras().optBoolean("ignoreAdOnDebug");
    }

    @Nullable
    public <T extends app.service.BaseService> T getService(Class<T> cls) {
        // A null class yields null instead of throwing.
        if (cls == null) {
            return null;
        }
        app.service.ServiceManager.touch();
        String str = "getService: " + cls.getName();
        // Matches only services whose getName returns the class's full name; for example,
        // getService(AdService.class) reads the key "app.service.AdService".
        return (T) this.services.get(cls.getName());
    }
}
