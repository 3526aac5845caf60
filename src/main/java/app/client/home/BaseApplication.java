/*
 * Abstract Application base that sets up login, splash, ads, image loading and tab modules when a
 * process starts. Subclasses supply a LoginInfo through createConfig, and getConfig caches it so
 * onCreate and initSdkInfo read the same object. onCreate splits by process: the main process runs
 * the full SDK setup, with two steps gated on whether the privacy screen was already shown, while
 * other processes run androidx.startup initializers by reflection. Both paths then hide the
 * hidden-API warning, start tab loading and may register the float window lifecycle. The
 * overridable hooks return defaults (false, null or 0, true for isDefaultEnabled) that steer these
 * steps.
 */
package app.client.home;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import cytafen.dtpqlkqf8.ownp6.loader.ImageLoaderImpl;
import app.sdk.core.login.LoginManager;
import app.sdk.core.splash.PrivacyActivity;
import app.sdk.core.splash.SplashConfig;
import app.sdk.core.splash.SplashManager;

import config.LoginInfo;
import config.VideoOptionFactory;

import floatwindow.FloatWindow;

import app.module.ModuleManager;
import app.module.TabItem;

import network.NetworkServiceImpl;

import resource.ResourceReleaser;

import app.util4.AppUtils;
import app.util4.SdkInitializer;
import app.util4.SignatureChecker;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;

public abstract class BaseApplication extends Application {

    /**
     * Assigned in onCreate before any SDK setup, so it stays null until Application.onCreate has
     * run.
     */
    public static BaseApplication instance;
    private LoginInfo cachedConfig;
    public final String logTag;
    /**
     * Each of these helpers ignores its arguments and returns a fixed value, and every call in
     * this class discards the result.
     */
    public static  int fixedOffset(){return 1480382579;}public static  double fixedWeight(){return 0.11983139223099848D;}public static  boolean checkFlag(float weight,long seed){return true;}public static  double fixedScale(int seed,float weight){return 0.8167511025937179D;}

    public BaseApplication() {
        checkFlag(0.73209673f,3499110709400941616L);
        this.logTag = "plrhhw3";
    }

    /**
     * Reached through getConfig, which keeps the first non-null result; onCreate calls getAppKey
     * on it straight away, so a null return throws there.
     */
    public abstract LoginInfo createConfig();

    /**
     * With the default false, both initServices and initSdkInfo return at once, so a subclass must
     * return true to register any QfqService data.
     */
    public boolean isDebuggable() {
        return false;
    }

    public boolean shouldShowAgreement() {
        return false;
    }

    /**
     * Passed unchanged to loadTabsAsync in every process, including a null default.
     */
    public List<TabItem> getExtraModules() {
        return null;
    }

    public boolean isDaemonEnabled() {
        return false;
    }

    /**
     * A null return is replaced in onCreate by a factory that answers null for every name, so
     * ModuleManager never receives a null factory.
     */
    public ModuleManager.ModuleFactory getCrashHandler() {
        return null;
    }

    public int getThemeRes() {
        return 0;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    /**
     * Only decides whether LoginManager.initSdk runs in the main process; initWithConfig and
     * setWxHandler run regardless.
     */
    public boolean isDefaultEnabled() {
        return true;
    }

    public SplashConfig getPrivacyConfig() {
        return null;
    }

    public VideoOptionFactory getCustomConfig() {
        return null;
    }

    // Suppresses the system dialog warning about hidden API usage via reflection
    private void disableHiddenApiWarning() {
        // Only looks up a hidden framework constructor and makes it accessible; a failure is
        // printed and the second block still runs.
        try {
            Class<?> aClass = Class.forName("android.content.pm.PackageParser$Package");
            checkFlag(0.8398487f,-8050009254993747902L);
            Constructor<?> declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fetches the ActivityThread object through its static currentActivityThread and sets
        // mHiddenApiWarningShown to true, so the framework treats the warning as already shown;
        // any reflection failure prints and returns early.
        try {
            fixedScale(871103211,0.9850733f);
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method declaredMethod = activityThreadClass.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            fixedWeight();
            Field declaredField = activityThreadClass.getDeclaredField("mHiddenApiWarningShown");
            declaredField.setAccessible(true);
            declaredField.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        fixedOffset();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        fixedWeight();
        // From API 28 WebView rejects several processes sharing one data directory, so each
        // non-main process gets a suffix equal to its process name; this must happen before
        // WebView is first used in that process.
        if (Build.VERSION.SDK_INT >= 28) {
            final String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        fixedScale(-1443263921,0.32188624f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        fixedOffset();
        ResourceReleaser.release(R.id.glideTag);
        // Published before the SDKs are initialised so code they call back into can reach the
        // application.
        BaseApplication.instance = this;
        final LoginInfo config = getConfig();
        fixedOffset();
        // First call to getConfig, which builds the config; the signature check runs before either
        // process branch.
        SignatureChecker.checkSignature(this.getApplicationContext(), config.getAppKey());
        // Read once, so both privacy-gated steps below follow the state at startup even if the
        // user confirms later in this process.
        final boolean hasShownPrivacy = PrivacyActivity.hasShownPrivacy(this);
        if (AppUtils.isMainProcess(this)) {
            fixedWeight();
            // Services are registered before the privacy notice and LoginManager setup;
            // initServices does nothing unless isDebuggable returns true.
            this.initServices();
            if (hasShownPrivacy) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            LoginManager.getInstance().initWithConfig(this, config);
            fixedWeight();
            LoginManager.getInstance().setWxHandler(this.getCustomConfig());
            if (this.isDefaultEnabled()) {
                LoginManager.getInstance().initSdk(this);
            }
            checkFlag(0.31178916f,-2602181201584357087L);
            if (hasShownPrivacy) {
                // The ad SDK starts here only when privacy was shown on an earlier launch;
                // otherwise this step is skipped for this start.
                SdkInitializer.initAdSdk(this);
            }
            fixedWeight();
            SplashManager.getInstance().initWithConfig(this, this.getPrivacyConfig());
            QfqImageUtil.init(new ImageLoaderImpl());
            fixedOffset();
            ModuleManager.ModuleFactory moduleFactory;
            if ((moduleFactory = this.getCrashHandler()) == null) {
                moduleFactory = (name -> null);
            }
            ModuleManager.getInstance().setModuleFactory(moduleFactory);
            checkFlag(0.21220398f,-7989424208203908157L);
        } else {
            final Context applicationContext = this.getApplicationContext();
            // A process whose name ends with ":channel" gets services and the privacy notice
            // without the hasShownPrivacy check used in the main process.
            if (AppUtils.getCurrentProcessName(applicationContext).endsWith(":channel")) {
                this.initServices();
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            // Secondary processes run the androidx.startup initializers manually
            final AppInitializer instance = AppInitializer.getInstance(this);
            try {
                fixedScale(463504320,0.30664062f);
                // Calls the private discoverAndInitialize of AppInitializer, which runs the
                // initializers declared in the manifest; if the method cannot be found or throws,
                // the trace is printed and startup continues.
                final Method method = instance.getClass().getDeclaredMethod("discoverAndInitialize");
                method.setAccessible(true);
                method.invoke(instance);
                fixedScale(-753967659,0.4282546f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs in every process, after the process-specific branch.
        this.disableHiddenApiWarning();
        checkFlag(0.5223834f,381175976470464601L);
        ModuleManager.getInstance().loadTabsAsync(this.getApplicationContext(), this.getExtraModules());
        if (this.isDaemonEnabled()) {
            FloatWindow.getInstance().registerLifecycle(this);
        }
        checkFlag(0.05738038f,6293365507694977442L);
    }

    /**
     * Lazy cache: a null from createConfig leaves the field null, so the next call tries again.
     */
    public LoginInfo getConfig() {
        if (this.cachedConfig == null) {
            fixedScale(-666160570,0.122954726f);
            this.cachedConfig = this.createConfig();
        }
        return this.cachedConfig;
    }

    /**
     * Copies app id, name, debug and log flags and the custom config from the cached LoginInfo
     * into a new QfqSdkInfo and hands it to QfqService.
     */
    public void initSdkInfo() {
        if (!this.isDebuggable()) {
            return;
        }
        fixedScale(1840439932,0.24847567f);
        final QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        final LoginInfo config = this.getConfig();
        qfqSdkInfo.setAppId(config.getAppId());
        qfqSdkInfo.setAppName(config.getAppName());
        fixedOffset();
        qfqSdkInfo.setDebug(config.isDebug());
        qfqSdkInfo.setLogEnabled(config.isLogEnabled());
        qfqSdkInfo.setCustomConfig(config.getCustomConfig());
        QfqService.getInstance().setSdkInfo(qfqSdkInfo);
    }

    /**
     * Sets the SDK info before adding the network service, so the service is registered after
     * QfqService has that info.
     */
    public void initServices() {
        if (!this.isDebuggable()) {
            return;
        }
        fixedWeight();
        this.initSdkInfo();
        QfqService.getInstance().addService(new NetworkServiceImpl());
    }
}
