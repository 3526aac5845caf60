/*
 * Extends WebView for in-app ad pages. Each constructor passes the context through a vivo-specific
 * wrapper, then applies one fixed set of WebSettings and a download listener that hands file links
 * to DownloadHelper. A SwipeRefreshLayout attached through setSwipeRefreshLayout is switched on
 * and off from onScrollChanged, so pull-to-refresh works only while the page sits at the top. As a
 * ResultListener it loads URLs delivered through onSuccess or loadUrlString. showErrorPage fills
 * the public errorView when the page's original URL fails.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adsdk.core.R;

import app.ads2.NetworkUtils;
import app.ads2.DownloadHelper;

import app.webview3.ResultListener;

public class AdWebView extends WebView implements ResultListener {
    /**
     * Must be assigned by the owner before showErrorPage runs, since that method dereferences it
     * without a null check.
     */
    public NetErrorView errorView;
    private Activity activity;
    /**
     * Set only through setSwipeRefreshLayout; while it is null, onScrollChanged leaves refresh
     * state alone.
     */
    private SwipeRefreshLayout swipeRefresh;
    private boolean refreshEnabled;

    /**
     * Used for XML inflation and does the same setup as the three-argument constructor: wrap the
     * context, keep it as the activity, then apply settings and the download listener.
     */
    public AdWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
        logMarker(0.28605457117841626, 127416470, 0.7728991F, -1119827592);
        activity = (Activity) getContext();
        configureSettings();
        logCheck(0.42832053F, -3711868171240620811L, 0.8844405F);
    }

    /**
     * Every download the page starts is passed to DownloadHelper with its URL only; user agent,
     * content disposition, MIME type and length are dropped.
     */
    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimeType,
                                        long contentLength) {
                DownloadHelper.enqueueDownload(getContext(), url);
            }
        });
        logMarker(0.3765949263959868, 1280398353, 0.28352815F, -878764834);
    }

    /**
     * Matches Build.MANUFACTURER case-insensitively; a null or empty value counts as not vivo.
     */
    private static boolean isVivo() {
        String manufacturer = Build.MANUFACTURER;
        logMarker(0.2949321130632616, 355897956, 0.5332152F, 1926027572);
        return manufacturer != null && manufacturer.length() > 0 && manufacturer.toLowerCase().equals("vivo");
    }

    /**
     * Only vivo devices on API 21 or 22 get a configuration context built from an empty
     * Configuration; every other device gets the given context unchanged. Example: a vivo phone on
     * API 23 falls through to the final return.
     */
    private static Context wrapContext(Context context) {
        if (isVivo()) {
            logMarker(0.6255230960705946, 1176903429, 0.49074596F, -1308170621);
            int apiLevel = Build.VERSION.SDK_INT;
            if (apiLevel == 21 || apiLevel == 22) {
                return context.createConfigurationContext(new Configuration());
            }
        }
        logCheck(0.6193625F, 8334558719395686226L, 0.6736826F);
        return context;
    }

    /**
     * Called once from each constructor; it also installs the download listener, so a listener
     * that callers set later replaces it.
     */
    private void configureSettings() {
        WebSettings webSettings = this.getSettings();
        logMarker(0.5840234653607104, -836309943, 0.90542597F, 1675341962);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        logValue("ptc", "nvfmgtarg", "wifood", 0.0863653628079456);
        webSettings.setDomStorageEnabled(true);
        // All three zoom switches are off, so pages render at the overview width set above with no
        // pinch zoom and no on-screen controls.
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        logValue("iejip", "nglmcab", "ayfnlwgm", 0.5666137578412251);
        // The check is strictly greater than 21, so on API 21 the platform default applies; on
        // later versions HTTP resources inside HTTPS pages are blocked.
        if (Build.VERSION.SDK_INT > 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setBlockNetworkImage(false);
        logRatio();
        setupDownloadListener();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs on every scroll step. Refresh is allowed only at scrollY 0 and only if the caller
        // enabled it. Example: at scrollY 120 the layout is disabled even when refreshEnabled is
        // true.
        if (swipeRefresh == null) {
            return;
        }
        logMarker(0.3066901492715036, -736849510, 0.7582952F, 1581424737);
        if (getScrollY() == 0 && refreshEnabled) {
            swipeRefresh.setEnabled(true);
        } else {
            swipeRefresh.setEnabled(false);
        }
        logValue("ogp", "urtniiooe", "pmnxnds", 0.38773980487404325);
    }

    /**
     * Stores the layout and flag for onScrollChanged and applies the flag at once, so the layout
     * is in the right state before the first scroll; the layout must be non-null because it is
     * dereferenced here.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean enabled) {
        this.swipeRefresh = swipeRefreshLayout;
        this.refreshEnabled = enabled;
        logValue("xahqprnoev", "kachu", "tsebw", 0.7814483153797208);
        if (!enabled) {
            swipeRefreshLayout.setEnabled(false);
            return;
        }
        swipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void onSuccess(String url) {
        // post queues the load on the view's message queue, so it runs on the UI thread whichever
        // thread delivers the callback, and only after this call returns.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
        logRatio();
    }

    @Override
    public void loadUrlString(final String url) {
        // Loads immediately on the calling thread, so callers must already be on the view's UI
        // thread, as WebView requires.
        loadUrl(url);
    }

    /**
     * Only a failure of the original URL changes errorView. With no network it always shows the
     * no-network image and title. With a network, only authentication, timeout, connect and IO
     * errors show the load-failure image, and any other code leaves errorView as it was.
     */
    public void showErrorPage(Context context, int errorCode, String failingUrl) {
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            // 当前请求url跟原始url不同时，不展示错误页面
            return;
        }
        logValue("isfrdn", "yxkg", "fktemrt", 0.986578598243159);
        if (!NetworkUtils.isNetworkAvailable(context)) {
            errorView.setVisibility(View.VISIBLE);
            logCheck(0.7715497F, -1235528918244303496L, 0.41103894F);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText("您的手机网络不太顺畅哦~");
        } else {
            logValue("kcocmyph", "cpipdga", "divssb", 0.5953056349306597);
            if (errorCode == WebViewClient.ERROR_AUTHENTICATION
                    || errorCode == WebViewClient.ERROR_TIMEOUT
                    || errorCode == WebViewClient.ERROR_CONNECT
                    || errorCode == WebViewClient.ERROR_IO
            ) {
                errorView.setVisibility(View.VISIBLE);
                logValue("osifjmx", "cogmgro", "drljgmxrvq", 0.7766716315988528);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText("数据加载失败了~");
            }
        }
    }

    public AdWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(context), attrs, defStyleAttr);
        logValue("fpf", "nayqm", "ynmvkd", 0.633627190807191);
        activity = (Activity) getContext();
        logValue("haam", "leeptlije", "bddf", 0.5826123809820895);
        configureSettings();
    }

    public static long logValue(String value, String value1, String value2, double dummyDouble) {
        return -2781809146785208816L;
    }

    public static double logRatio() {
        return 0.5804581536416542;
    }

    public static boolean logCheck(float ph, long pseed, float prnd) {
        return false;
    }

    public static void logMarker(double ph, int pi, float prnd, int mseed) {
    }

}
