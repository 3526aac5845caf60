/*
 * A WebView from the com.tencent.smtt SDK that applies the same settings in both constructors,
 * hands each download URL to DownloadHelper, and loads URLs delivered through ResultListener.
 * setSwipeRefreshLayout stores the refresh layout and flag that onScrollChanged reads to allow
 * pull-to-refresh only at the top. showErrorPage writes into errorPage, which callers must assign
 * beforehand because nothing here creates it.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import com.app.sdk.R;

import app.ads2.DownloadHelper;
import app.ads2.NetworkUtils;

import app.webview3.ResultListener;

/**
 * 支持下拉刷新的 webview
 */

public class RefreshWebView extends WebView implements ResultListener {
    private SwipeRefreshLayout refreshLayout;
    private boolean refreshEnabled;
    private Activity activity;
    public NetErrorView errorPage;

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(fixContextForVivo(context), attrs);
        // The caller's context, not the replaced one, is cast, so it must be an Activity or
        // construction throws ClassCastException.
        activity = (Activity) context;
        configureSettings();
    }

    /**
     * vivo 设备在 API 21/22 上改用新建配置的 Context 创建 WebView
     */
    private static Context fixContextForVivo(Context context) {
        if (isVivoDevice()) {
            // The context is replaced only on vivo devices running SDK 21 or 22; everywhere else
            // it is passed through unchanged.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk == 21 || sdk == 22) {
                context = context.createConfigurationContext(new Configuration());
            }
        }
        return context;
    }

    /**
     * 配置 WebView 下载监听
     */
    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // Only the URL is forwarded; the user agent, disposition, MIME type and length are
                // not used.
                DownloadHelper.enqueueDownload(getContext(), url);
            }
        });
    }

    /**
     * 统一的 WebView 设置（构造函数共用）
     */
    private void configureSettings() {
        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置混合内容模式
        if (Build.VERSION.SDK_INT > 21) {
            // The mode is applied only on SDK levels above 21.
            webSettings.setMixedContentMode(1);
        }
        webSettings.setBlockNetworkImage(false);

        // 处理文件下载
        this.setupDownloadListener();
    }

    /**
     * 判断是否为 vivo 设备
     */
    private static boolean isVivoDevice() {
        String brand = Build.MANUFACTURER;
        // Lowercasing makes the comparison case-insensitive; a null or empty manufacturer counts
        // as not vivo.
        return brand != null && brand.length() > 0 && brand.toLowerCase().equals("vivo");
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(fixContextForVivo(context), attrs, defStyleAttr);
        activity = (Activity) context;
        configureSettings();
    }

    /**
     * 仅在 WebView 滚动到顶部时允许下拉刷新
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (refreshLayout == null){
            return;
        }
        // Refresh is enabled only while the page sits at the very top and the caller allowed it,
        // so a swipe down inside a scrolled page scrolls the page instead of refreshing.
        if (this.getScrollY() == 0 && refreshEnabled) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    /**
     * refreshLayout must be non-null, because it is used right away; the flag set here is
     * rechecked on every later scroll.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean enabled) {
        this.refreshLayout = refreshLayout;
        this.refreshEnabled = enabled;
        if (!enabled) {
            refreshLayout.setEnabled(false);
        } else {
            refreshLayout.setEnabled(true);
        }
    }

    @Override
    public void onSuccess(final String url) {
        // post queues loadUrl on this view's message queue, so it runs on the UI thread whichever
        // thread calls onSuccess.
        post(new Runnable() {
            public void run() {
                loadUrl(url);
            }
        });
    }

    @Override
    public void loadUrlString(String url) {
        loadUrl(url);
    }

    // 显示错误页面
    public void showErrorPage(Context context, int errorCode, String failingUrl) {
        // Failures for any URL other than the page's original URL are ignored; TextUtils.equals
        // treats two nulls as equal.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            return;
        }

        // A missing network takes precedence over the error code and shows the network message.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            errorPage.setVisibility(View.VISIBLE);
            errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorPage.errorTitle.setText("您的手机网络不太顺畅哦~");
            return;
        }

        // Only these four codes show the load-failure page; any other code leaves the page as it
        // is.
        if (errorCode == -4
                || errorCode == -8
                || errorCode == -6
                || errorCode == -7) {
            errorPage.setVisibility(View.VISIBLE);
            errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
            errorPage.errorTitle.setText("数据加载失败了~");
        }
    }
}
