/*
 * Shows a web page in a full-screen activity, starting from a URL and an optional JSON layout
 * config that come from the launching intent or from saved state. onCreate builds the views, wires
 * the toolbar buttons and the WebView clients in initViews, applies the parsed config, and then
 * loads the URL. The WebView client toggles the progress bar and error view, records the last
 * Referer header it sees, and routes every link: http(s) links reload inside the view with that
 * referer, and other schemes go to an external activity. The chrome client feeds load progress and
 * the page title into the toolbar.
 */
package app.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import app.sdk.core.R;
import ad.model.AdLayout;
import ad.view.AdWebView;
import app.ui.FixedOrientationActivity;
import app.ads2.AdUtils;
import app.util4.StatusBarUtils;

import java.util.HashMap;
import java.util.Map;

public class ExtWebViewActivity extends FixedOrientationActivity {
    private AdWebView webView;
    private ImageView backIcon;
    private ImageView closeIcon;
    private TextView titleView;
    private ImageView refreshIcon;
    private ProgressBar progressBar;

    /**
     * Null when no config JSON was supplied; applyPageConfig then leaves the layout's defaults in
     * place.
     */
    private AdLayout pageConfig;
    /**
     * Set only in onCreate, so recreation reloads this starting URL rather than the page the user
     * had reached.
     */
    private String fromUrl;

    private RelativeLayout toolbar;
    private final Context context = this;
    /**
     * Written from shouldInterceptRequest and read in shouldOverrideUrlLoading; it keeps the most
     * recent Referer header seen on any request.
     */
    private String refererUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the entering transition uses the right-slide and alpha-out
        // animations instead of the system default.
        applyExitAnimation();
        setContentView(R.layout.qfq_activity_ext_web);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.qfq_colorSdkBg));
        initViews();
        String pageConfigJson = null;
        // Saved state wins over the intent so a recreated activity uses the values stored in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            pageConfigJson = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            pageConfigJson = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }

        // Gson runs only on non-empty JSON; a config whose fields are absent parses to null
        // sub-objects, which applyPageConfig skips one by one.
        if (!AdUtils.isEmptyString(pageConfigJson)) {
            pageConfig = new Gson().fromJson(pageConfigJson, AdLayout.class);
        }
        applyPageConfig(pageConfig);
        webView.loadUrl(fromUrl);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the intent's raw JSON string unchanged rather than re-serialising pageConfig, so
        // both launch paths feed the same text to Gson.
        outState.putString("ext_webView_pageconfig", getIntent().getStringExtra("ext_webView_pageconfig"));
        outState.putString("ext_webView_from_url", fromUrl);
    }

    private void initViews() {
        webView = findViewById(R.id.tbsWebview);
        backIcon = findViewById(R.id.back_iv);
        closeIcon = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.tbsProgress);
        refreshIcon = findViewById(R.id.refresh_iv);
        toolbar = findViewById(R.id.toolbar_rl);

        // The error view must be attached before its reload button is wired, because showErrorPage
        // and the retry listener both reach it through webView.
        webView.errorView = findViewById(R.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());

        refreshIcon.setOnClickListener(createRefreshListener());
        backIcon.setOnClickListener(createBackListener());
        closeIcon.setOnClickListener(createCloseListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new load hides any error page left from an earlier failure and brings back
                // the progress bar.
                progressBar.setVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The request-based callback reports the failing URL from the request; the older
                // four-argument callback below gets it as a string, and both show the same error
                // page.
                webView.showErrorPage(context, error.getErrorCode(), request.getUrl().toString());
            }


            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showErrorPage(context, errorCode, failingUrl);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // WebView calls this for every resource, subresources included, so refererUrl can
                // end up set by an image or script request, not only by a navigation.
                Map<String, String> header = request.getRequestHeaders();

                // Remember the referer so that overridden loads can send it along
                if (header.containsKey("Referer")) {
                    refererUrl = header.get("Referer");
                }

                // Hands off to the String overload, which is not overridden here; WebViewClient's
                // default returns null, so WebView fetches the resource itself.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-web schemes such as "tel:" or "mailto:" go to whatever app handles
                // ACTION_VIEW; true is returned even when none resolves, so the WebView never
                // tries to load them.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        // NEW_TASK starts the handler app in its own task instead of stacking it
                        // on this activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                    }
                    return true;
                } else {
                    // Web links are loaded by hand so the stored referer can go out as a "referer"
                    // header; with no stored referer the map stays empty.
                    Map<String, String> extraHeaders = new HashMap<>();

                    if (!TextUtils.isEmpty(refererUrl)) {
                        extraHeaders.put("referer", refererUrl);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    // True tells WebView the load has already been started by the call above.
                    return true;
                }


            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100, matching the progress bar's range.
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // The page title replaces any toolbar title set from the config once the page
                // reports one.
                titleView.setText(s);
            }
        });
    }

    public void applyPageConfig(AdLayout pageConfig) {
        try {
            if (pageConfig != null) {

                if (pageConfig.getStatusbar() != null && !AdUtils.isEmptyString(pageConfig.getStatusbar().getStatusbarColor())) {
                    // An unparseable colour string falls back to the SDK background colour rather
                    // than failing.
                    StatusBarUtils.setStatusBarColor(this, parseColor(pageConfig.getStatusbar().getStatusbarColor(), getResources().getColor(R.color.qfq_colorSdkBg)));

                }

                if (pageConfig.getToolbar() != null) {
                    // An empty toolbar colour means the SDK background colour, the same value used
                    // when parsing fails.
                    if (AdUtils.isEmptyString(pageConfig.getToolbar().getToolbarBgColor())) {
                        toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else
                        toolbar.setBackgroundColor(parseColor(pageConfig.getToolbar().getToolbarBgColor(), getResources().getColor(R.color.qfq_colorSdkBg)));

                    // The title view is only made visible when the config names a title; otherwise
                    // its layout visibility stays.
                    if (!AdUtils.isEmptyString(pageConfig.getToolbar().getTitle())) {
                        titleView.setText(pageConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }


                }
                if (pageConfig.getButtonInfo() != null) {
                    // Hidden buttons use INVISIBLE rather than GONE, so they keep their space and
                    // the title does not shift.
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backIcon.setVisibility(View.VISIBLE);
                    } else
                        backIcon.setVisibility(View.INVISIBLE);

                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeIcon.setVisibility(View.VISIBLE);
                    } else
                        closeIcon.setVisibility(View.INVISIBLE);

                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshIcon.setVisibility(View.VISIBLE);
                    } else
                        refreshIcon.setVisibility(View.INVISIBLE);
                }


            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Color.parseColor accepts forms such as "#FF0000", giving 0xFFFF0000, or a colour name like
     * "red"; an unknown string such as "#12" throws IllegalArgumentException and the fallback is
     * returned.
     */
    private int parseColor(String color, int fallback) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException exception) {
            exception.printStackTrace();
            return fallback;
        }
    }

    private OnClickListener createRetryListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private OnClickListener createRefreshListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh icon spins once each time it is tapped while the page reloads.
                Animation rotate = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotate);
                webView.reload();
            }
        };
    }

    private OnClickListener createBackListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back walks the WebView history first and only closes the activity once there is
                // no earlier page.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    applyBottomExitAnim();
                }
            }
        };
    }

    private OnClickListener createCloseListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close ends the activity at once, whatever history the WebView holds.
                ExtWebViewActivity.this.finish();
            }
        };

    }

    /**
     * Despite its name, this sets the enter pair: the new screen slides in from the right while
     * the previous one fades out.
     */
    private void applyExitAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

}
