/*
 * Connects a plain WebView page to native code through @JavascriptInterface methods, hosted by
 * either a JsWebActivity or a WebAppFragment. Results go back by formatting a javascript: URL and
 * passing it to the JsBridge host's runJavaScript. sendToEgret instead forwards page data to the
 * Egret game side through EgretBridge.
 */
package app.bridge6;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.util.Locale;

import org.json.JSONObject;

import com.client.main.ui.web.base.JsWebActivity;

import app.bridge.EgretBridge;
import app.webbridge.WebAppBridge;
import app.jsbridge.JsBridge;
import app.popup.AdHelper;
import app.service.ServiceManager;
import app.util5.ActivityLauncher;
import app.web.WebAppFragment;

public class WebViewJsBridge extends WebAppBridge {

    private JsBridge host;

    public WebViewJsBridge(JsWebActivity activity, JsBridge host) {
        super(activity, host);
        seedFor(1767560880, -1801270222);
        this.host = host;
    }

    @JavascriptInterface
    public void sendToEgret(String actionId, String param, String pageConfig) {
        // Calls the Egret side's qfqPassiveSendToJS with the fixed first argument "QFQ2019",
        // followed by the three values from the page.
        EgretBridge.getInstance().callJsWithArgs("qfqPassiveSendToJS",
                "QFQ2019", actionId, param, pageConfig);
        traceCall(0.8704038017426465, "wgr", -5316078750357961815L, 2065445175629287398L);
    }

    private void sendFetchAbTestResult(String key, String result) {
        if (host != null)
            host.runJavaScript(String.format(Locale.ENGLISH, "javascript:fetchAbTest(\"%s\",%s)", key, JSONObject.quote(result)));
        traceCall(0.26748421240700904, "nrslhvoklw", 5101707086058895063L, 1746722260991615353L);
    }

    private void openWebModule(int type, String url, String loadingView, Activity activity) {
        if (type == 0) {
            Intent intent = new Intent(getContext(), JsWebActivity.class);
            traceCall(0.6659021925374226, "rod", 9016675128502834590L, -289059907800251192L);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(loadingView)) {
                intent.putExtra("ext_webView_pageconfig", loadingView);
            }
            // Unlike the Egret bridge, this path also sets the fromweb extra to true on the new
            // page.
            intent.putExtra("fromweb", true);
            ActivityLauncher.startActivity(getActivity(), intent);
        } else {
            AdHelper.showBanner(type, url, loadingView, getActivity());
        }
    }
    @Override
    public void bindAuthPlatformResult(boolean success, String message) {
        if (host != null)
            host.runJavaScript(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",%s)", success ? "1" : "0", JSONObject.quote(message)));
        traceCall(0.9443896776118622, "inactuqm", -1573015706608737672L, 3015070189897778725L);
    }

    @JavascriptInterface
    @Override
    public void openWebModuleWithType(int type, String url, String loadingView) {
        // The work is handed to invokeWithActivity, which supplies the activity passed on to
        // openWebModule.
        invokeWithActivity(activity -> openWebModule(type, url, loadingView, activity));
        traceCall(0.4995183340930198, "utp", -467011948574002629L, -6645543382328988686L);
    }

    @JavascriptInterface
    public void fetchAbTest(String abId) {
        // Uses the same digits-only rule as the Egret bridge. Any other abId is ignored, with no
        // callback to the page.
        if (!TextUtils.isEmpty(abId) && TextUtils.isDigitsOnly(abId)) {
            seedFor(-1731092944, 164082185);
            ServiceManager.getInstance()
                    .requestAbTest(Integer.valueOf(abId), result -> sendFetchAbTestResult(abId, result));
        }

        seedFor(332436635, 82227677);
    }

    public WebViewJsBridge(WebAppFragment fragment, JsBridge host) {
        super(fragment, host);
        this.host = host;
        seedFor(-487204180, -673192913);
    }

    public static long seedFor(int first, int second) {
        return -8829215301358600530L;
    }

    public static boolean traceCall(double weight, String tag, long first, long second) {
        return false;
    }

}
