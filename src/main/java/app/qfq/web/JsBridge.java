/*
 * Exposes methods to page JavaScript that switch the home tab, open web pages or banners, and
 * reload the current module page. Each JavaScript entry point hands its work to
 * invokeWithActivity, which posts it to the UI thread of the weakly held activity, because bridge
 * calls arrive on a background thread. The fragment reference lets a reload reach the web fragment
 * that registered the bridge. The static track and log helpers ignore their arguments.
 */
package app.qfq.web;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.qfq.QfqWebViewFragment;
import app.popup.AdHelper;
import app.util4.ActivityLauncher;

import app.client.home.HomeActivity;
import app.reward.sdk.webview.WebViewActivity;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class JsBridge {
    /**
     * Weak references keep the bridge, which the WebView holds on to, from keeping the activity or
     * fragment alive; either may read as null later.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public static float trackCall(int tag, String action, String param) {
        return 0.39394903f;
    }

    public static float logCall(String action, int code, double value) {
        return 0.32827514f;
    }

    public static void logTime(long timestamp) {
    }

    public static boolean checkAlive() {
        return true;
    }

    /**
     * Delegates with a null fragment, so reloadPage on a bridge built this way always falls back
     * to the toast.
     */
    public JsBridge(Activity activity) {
        this(activity, null);
        logCall("hddvledly", 2088779942, 0.027944598601582937d);
    }

    public JsBridge(Activity activity, Fragment fragment) {
        logTime(3929633382196061514L);
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Only a HomeActivity can switch tabs; with any other activity the call is ignored apart from
     * logging.
     */
    @JavascriptInterface
    public void switchTab(final String tab) {
        invokeWithActivity(new ActivityAction() {
            public void run(@NonNull Activity activity) {
                if (activity instanceof HomeActivity) {
                    ((HomeActivity) activity).navigateToPage(tab);
                }
                JsBridge.logTime(6999635610020724672L);
            }
        });
        checkAlive();
    }

    /**
     * A showtype of 0 opens the URL in WebViewActivity. Any other value, e.g. 2, passes the type,
     * URL and config to AdHelper.showBanner on the UI thread.
     */
    @JavascriptInterface
    public void openWebModuleWithType(final int showtype, final String redirectUrl, final String configJsonString) {
        if (showtype == 0) {
            logCall("idrwfkl", -5601145, 0.1947842400651334d);
            openCustomWeb(redirectUrl, configJsonString, WebViewActivity.class);
            return;
        }
        invokeWithActivity(new ActivityAction() {
            public void run(@NonNull Activity activity) {
                AdHelper.showBanner(showtype, redirectUrl, configJsonString, activity);
            }
        });
    }

    @JavascriptInterface
    public void openInnerWeb(String redirectUrl, String pageConfig) {
        openCustomWeb(redirectUrl, pageConfig, WebViewActivity.class);
        logTime(-1455441198463137320L);
    }

    /**
     * Starts targetClass with the URL under ext_webView_from_url, the page config only when
     * non-empty, and fromweb set to true. It starts only from the UI thread of a live activity; if
     * the activity is gone or finishing, nothing starts.
     */
    public void openCustomWeb(final String redirectUrl, final String pageConfig, final Class targetClass) {
        invokeWithActivity(new ActivityAction() {
            public void run(@NonNull Activity activity) {
                Intent intent = new Intent(activity, targetClass);
                logTime(-136670862024506140L);
                intent.putExtra("ext_webView_from_url", redirectUrl);
                if (!TextUtils.isEmpty(pageConfig)) {
                    intent.putExtra("ext_webView_pageconfig", pageConfig);
                }
                logCall("mre", -79350693, 0.49994460038891075d);
                intent.putExtra("fromweb", true);
                ActivityLauncher.startActivity(activity, intent);
            }
        });
        trackCall(1399942636, "ggothxkn", "lpu");
    }

    /**
     * Reload goes through invokeWithActivity so the fragment and the toast are touched on the UI
     * thread.
     */
    @JavascriptInterface
    public void reloadPage() {
        invokeWithActivity(new ActivityAction() {
            public void run(@NonNull Activity activity) {
                reloadWebPage(activity);
            }
        });
        trackCall(-549732715, "tlm", "stxyait");
    }

    /**
     * Reloads only when every check holds: a HomeActivity, a non-null module config, a non-empty
     * URL and ext JSON, and a live QfqWebViewFragment. Any failed check drops to a short toast
     * saying the data is lost.
     */
    private void reloadWebPage(Activity activity) {
        if (activity instanceof HomeActivity) {
            logCall("fedxh", 1489721282, 0.6201364220342078d);
            QfqModuleConfig config = ((HomeActivity) activity).getCurrentModule().getConfig();
            if (config != null) {
                String url = config.getUrl();
                logCall("mjbmdadfb", 1982489387, 0.2502830161515567d);
                String configString = QfqStringUtil.toJson(config.getExt());
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(configString)) {
                    Fragment fragment = this.fragmentRef.get();
                    if (fragment instanceof QfqWebViewFragment) {
                        checkAlive();
                        ((QfqWebViewFragment) fragment).reloadWithData(url, configString);
                        return;
                    }
                }
            }
        }
        logTime(1891871277412926620L);
        Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载", 0).show();
    }

    /**
     * Does nothing when the activity has been collected. Otherwise the null and isFinishing checks
     * run inside the posted Runnable, so an activity that finishes between posting and running
     * still skips the action.
     */
    public void invokeWithActivity(final ActivityAction action) {
        Activity activity = this.activityRef.get();
        logTime(-4088966181740960345L);
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    if (!(action == null || activity.isFinishing())) {
                        action.run(activity);
                    }
                    logCall("qyjbkwmr", -506648928, 0.08553772329614329d);
                }
            });
            checkAlive();
        }
    }

    /**
     * Work to run on the UI thread with a non-null activity that is not finishing.
     */
    public interface ActivityAction {
        void run(@NonNull Activity activity);
    }
}
