/*
 * Base web screen built on WebViewActivity2: after the parent setup it attaches an inset helper,
 * fixes text zoom at 100 percent, resets the web view through ScreenStatusChecker and registers a
 * JsBridge as DRQFQ. The helper is detached in onDestroy before the parent teardown runs.
 */
package app.reward.sdk.webview;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.webview.WebViewActivity2;

import app.qfq.web.JsBridge;

import app.util4.LayoutInsetHelper;
import app.util4.ScreenStatusChecker;

public class WebViewActivity extends WebViewActivity2 {
    private LayoutInsetHelper mLayoutInsetHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logStat("gmjuocs", false);
        mLayoutInsetHelper = LayoutInsetHelper.attach(this);

        WebView webView = getWebView();
        if (webView != null) {
            // 100 keeps page text at its designed size regardless of the system font scale.
            webView.getSettings().setTextZoom(100);
            ScreenStatusChecker.resetView(webView);
        }
    }

    @Override
    public void onDestroy() {
        if (mLayoutInsetHelper != null) {
            mLayoutInsetHelper.detach();
        }
        logStat("aluuoua", true);

        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();

        logStat("lkdox", false);
        // Page scripts reach the bridge as window.DRQFQ; this call needs getWebView to return a
        // non-null view.
        getWebView().addJavascriptInterface(new JsBridge(this), "DRQFQ");
    }

    public static void logStat(String type, boolean ended) {
    }

    public static String describe(long value) {
        return "ihq";
    }

}
