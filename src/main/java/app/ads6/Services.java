package app.ads6;

import ads2.AccountManager;
import ads2.AdProvider;
import ads2.WebViewLauncher;
import app.ads4.AdActivityLauncher;
import app.ads4.AdProviderFactory;
import app.ads4.RewardManager;
import app.config2.AdManager;
import app.config2.RiskController;
import app.popup.UpdateRegistry;

/**
 * AdSdk 对外提供的各服务单例，首次使用时创建。
 */
public class Services {

    private static AdManager riskController;
    private static AdProvider adProvider;
    private static AccountManager accountManager;
    private static WebViewLauncher webViewLauncher;

    /** 弹窗与请求路由，与 UpdateRegistry.getClient() 为同一实例 */
    public static app.popup.AdManager getAnalyticsService() {
        return UpdateRegistry.getClient();
    }

    public static synchronized AdManager getThreadService() {
        if (riskController == null) {
            riskController = new RiskController();
        }
        return riskController;
    }

    public static synchronized AdProvider getAdProviderService() {
        if (adProvider == null) {
            adProvider = new AdProviderFactory();
        }
        return adProvider;
    }

    public static synchronized AccountManager getCacheService() {
        if (accountManager == null) {
            accountManager = new RewardManager();
        }
        return accountManager;
    }

    public static synchronized WebViewLauncher getPathService() {
        if (webViewLauncher == null) {
            webViewLauncher = new AdActivityLauncher();
        }
        return webViewLauncher;
    }
}
