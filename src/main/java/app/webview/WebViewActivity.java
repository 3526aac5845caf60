/*
 * Hosts a web page in the SDK WebView and shapes its toolbar, status bar and buttons from an
 * AdLayout page config, which comes from saved state, from the launching intent, or from JSON the
 * page pushes through setConfig. onCreate reads the arguments and finishes when there is no start
 * URL. Otherwise it picks a layout, wires views, clients and two JavaScript bridges, applies the
 * config, registers broadcast receivers and CallbackManager callbacks keyed by an MD5 of the start
 * URL, and then loads the URL. Native code reaches the page by loading javascript: URLs. The
 * closed_ flag makes notification cleanup run once, whether closeWithDisable or onDestroy comes
 * first.
 */
package app.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import com.adsdk.core.R;
import app.pagead.videodialog.PullVideoDialog2Activity;
import app.pagead.videodialog.PullVideoDialogActivity;
import app.ui.FixedOrientationActivity;
import app.webshare.ShareCallbackHelper;
import ad.view.NetErrorView;
import ad.view.RefreshWebView;
import ad.model.AdLayout;
import app.ads.model.AdTaskInfo;
import app.ads.model.CallbackInfo;
import app.ads.model.SimpleAdInfo;
import ad.model.WebPageConfig;

import app.ads2.AdUtils;
import app.ads2.JsonUtils2;
import app.ads2.RequestSigner;
import app.util4.ToastUtils2;
import app.ads2.UsageAccessHelper;
import app.ads6.CallbackManager;
import app.ads6.JsBridgeHelper;
import app.ads6.SafeHandler;
import app.jsbridge2.JsBridge;
import app.jsbridge2.JsBridge2;
import app.popup.AdHelper;
import bridge.WebViewHost;
import app.ads.AdSdkManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import gif.LoadingDrawable;

public class WebViewActivity extends FixedOrientationActivity implements WebViewHost {
    /**
     * Request code that openImagePicker passes to startActivityForResult; onActivityResult sends
     * only results carrying this code to the stored file callbacks.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;
    private RelativeLayout toolbarRl;
    private Context context;
    /**
     * Last CallbackInfo given to handleAppRunning, kept so that a result for request code 17 can
     * call handleAppRunning again with the same info.
     */
    private CallbackInfo dialogModel;
    private RefreshWebView webView;
    private ImageView backIv;
    private ImageView closeIv;
    private TextView titleTv;
    private ImageView refreshIv;
    /**
     * Start URL. It is saved across recreation, is the source of notifyTag, and onCreate finishes
     * the activity when it is empty.
     */
    private String fromUrl;
    /**
     * jsInterface is exposed to the page as "QFQ2019" and jsBridge as "QFQ". onCreate builds both
     * before initViews, because addJsInterfaces runs inside initViews.
     */
    private JsBridge jsInterface;
    private JsBridge2 jsBridge;
    private SafeHandler handler;
    private ImageView loadingIv;
    private LoadingDrawable loadingDrawable;
    /**
     * Drives the toolbar, status bar and back handling. When it is null the layout defaults stay
     * in place and the back key falls through to super.
     */
    private AdLayout pageConfig;
    private ShareCallbackHelper.DownloadReceiver downloadReceiver;
    private ShareCallbackHelper.WxShareResultReceiver wxShareReceiver;

    /**
     * Pending file-chooser answers, one for each chooser callback shape. Each is answered once and
     * then set to null.
     */
    private ValueCallback<Uri> uploadCallback;
    private ValueCallback<Uri[]> filePathCallback;
    private SwipeRefreshLayout swipeRefresh;

    /**
     * Launcher that keeps only the caller's title and URL and fixes every other option: back
     * shown, close and refresh hidden, orientation 1, toolbar status 1 and a fixed status bar
     * color string. A blank title becomes "". The URL also goes out as "ext_webView_from_url",
     * which readIntentArgs prefers over the model's own URL.
     */
    public static void startActivity(Activity activity, WebPageConfig webPageConfig) {
        Intent intent = new Intent();

        WebPageConfig webPageConfig2 = new WebPageConfig.Builder()
                .title(JsonUtils2.isBlank(webPageConfig.getTitle()) ? "" : webPageConfig.getTitle())
                .url(webPageConfig.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor("#ee4235") //status bar color
                .build();
        intent.putExtra("ext_webView_model", webPageConfig2);
        intent.putExtra("ext_webView_from_url", webPageConfig.getUrl());
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no pageConfig a tap on the back button does nothing.
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        // WebView history is walked first. Only when no history is left does the
                        // button hand control to the page or close the activity.
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            // When the button info asks to intercept, the activity stays open and
                            // the page's own onBack() function runs instead.
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl("javascript:onBack()");
                            } else {
                                closeWithDisable();
                                applyBottomExitAnim();
                            }

                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            closeWithDisable();
                            applyBottomExitAnim();
                        }
                    }

                }
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWithDisable();
                applyBottomExitAnim();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rotation plays once per tap and is not tied to when the reload finishes.
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                getWebView().reload();
            }
        };
    }

    private View.OnClickListener createNetErrorRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the current page. onPageStarted then hides the error view again.
                getWebView().reload();
            }
        };
    }

    /**
     * Set once by onReady. From then on every onResume calls the page's onShow() again, so the
     * first onShow comes from onReady and later ones come from resuming.
     */
    private boolean pageShown = false;

    private void initViews() {
        toolbarRl = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        swipeRefresh = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig may turn it on when the button info
        // asks for it.
        webView.setSwipeRefreshLayout(swipeRefresh,false);
        backIv = findViewById(R.id.back_iv);
        closeIv = findViewById(R.id.close_iv);
        titleTv = findViewById(R.id.title_tv);
        refreshIv = findViewById(R.id.refresh_iv);
        loadingIv = findViewById(R.id.loadingIv);

        // The error view must be attached to the WebView before the retry listener below, because
        // reloadButton is read from it. The showErrorPage calls in the error callbacks use the
        // same view.
        webView.errorPage = (NetErrorView) findViewById(R.id.netErrorView);
        backIv.setOnClickListener(createBackListener());
        closeIv.setOnClickListener(createCloseListener());
        refreshIv.setOnClickListener(createRefreshListener());
        webView.errorPage.reloadButton.setOnClickListener(createNetErrorRetryListener());


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // A finished load hides the spinner and ends any pull-to-refresh indicator.
                setLoadingView(View.GONE);
                swipeRefresh.setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // Each new load shows the spinner and hides an earlier error page, so a retry that
                // succeeds clears the error view.
                setLoadingView(View.VISIBLE);
                WebViewActivity.this.webView.errorPage.setVisibility(View.GONE);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                //if not http ,open other activity
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    String urlString = url;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showShortToast(WebViewActivity.this, "应用未安装");
                    }
                    else{
                        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    return true;
                }
                //if have referer,use referer
                Map<java.lang.String, java.lang.String> header = new HashMap<java.lang.String, java.lang.String>();
                if ((!TextUtils.isEmpty(referer))) {
                    header.put("referer", referer);

                    webView.loadUrl(url, header);
                } else {
                    webView.loadUrl(url, header);
                }
                return true;
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                String host = webResourceRequest.getUrl().toString();

                //get referer
                Map<java.lang.String, java.lang.String> header = webResourceRequest.getRequestHeaders();
                if (header.containsKey("Referer")) {
                    referer = header.get("Referer");
                }

                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                // HTTP status errors do not show the error page, so a page served with an error
                // status stays visible.
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);

            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // The request-based error callback and the older code-based one both show the same
                // error page, with the error code and the failing URL.
                WebViewActivity.this.webView.showErrorPage(context, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                WebViewActivity.this.webView.showErrorPage(context, errorCode, failingUrl);

            }

        });


        webView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {
                // Stores the array callback and returns true, which promises an answer later from
                // onActivityResult or from openImagePicker's failure path.
                filePathCallback = valueCallback;
                openImagePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                // This and the overloads below all store into the single-URI uploadCallback and
                // open the same picker.
                uploadCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooserCompat(ValueCallback valueCallback, String s) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooserSimple(ValueCallback<Uri> valueCallback) {
                uploadCallback = valueCallback;
                openImagePicker();
            }


        });

        // Adds the bridges after the clients are set; the bridge objects must already exist by
        // this point.
        addJsInterfaces();

    }

    private String notifyTag;

    /**
     * Registers two CallbackManager callbacks keyed by the MD5 hex of fromUrl, so other code that
     * knows the same URL can reach this page. One passes a result string to
     * QFQ.onDialogButtonClick(result, fromUrl); the other calls QFQ2019.onQFQInBackground(). When
     * fromUrl is empty nothing is registered and notifyTag stays null.
     */
    private void setupNotifications() {
        if (!AdUtils.isEmptyString(fromUrl)) {
            notifyTag = RequestSigner.md5Hex(fromUrl);

            CallbackManager.getInstance().register(notifyTag, new CallbackManager.ResultCallback() {
                @Override
                public void onResult(String result) {
                    // Both values are escaped for single quotes. For example, result "ok" with URL
                    // "a'b" gives javascript:QFQ.onDialogButtonClick('ok','a\'b').
                    String js = "javascript:QFQ.onDialogButtonClick('" + escapeJsString(result) +
                            "','" + escapeJsString(fromUrl) + "')";
                    webView.loadUrl(js);
                }
            });

            CallbackManager.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + notifyTag, new CallbackManager.ResultCallback() {
                @Override
                public void onResult(String result) {
                    String js = "javascript:QFQ2019.onQFQInBackground()";
                    webView.loadUrl(js);
                }
            });
        }
    }

    // escapes a value placed inside a single-quoted JavaScript string literal
    private static String escapeJsString(String value) {
        // A null value passes through, and the string concatenation that follows then inserts the
        // text null.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped. In the other order the backslash
        // added for a quote would be doubled too: it'b would become it\\'b instead of it\'b and
        // end the literal early.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    private void unregisterNotifications() {
        {
            // Posts the finish notification with a null payload on every call. The key is built by
            // concatenation, so a null tag gives the suffix "null".
            CallbackManager.getInstance().scheduleUpdate(
                    "notification_popwindow_finish" + notifyTag,
                    null);

        }
        // Removes the two registrations only under the same condition setupNotifications used to
        // add them.
        if (null != notifyTag && !AdUtils.isEmptyString(fromUrl)) {
            CallbackManager.getInstance().removeById(notifyTag);
            CallbackManager.getInstance().removeById("NOTIFICATION_QFQ_IN_BACKGROUND" + notifyTag);
        }
    }

    public void addJsInterfaces() {
        // The javascript: URLs elsewhere in this class call functions under these same two names.
        webView.addJavascriptInterface(jsBridge, "QFQ");
        webView.addJavascriptInterface(jsInterface, "QFQ2019");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ext_webView_from_url", fromUrl);
        if (null != pageConfig) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(pageConfig));
        }
    }

    /**
     * Saved state, when present, replaces the intent entirely. From the intent, the explicit URL
     * and JSON extras win over the parcelable model's URL and converted config. Any non-empty JSON
     * is parsed last and replaces pageConfig. For example, a launch through
     * startActivity(Activity, WebPageConfig) has no JSON extra, so pageConfig comes from
     * WebViewActivity2.toPageConfig(model).
     */
    private void readIntentArgs(@Nullable Bundle savedInstanceState) {
        String pageConfigModelJson = null;
        if (null != savedInstanceState) {
            pageConfigModelJson = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            Intent intent = getIntent();
            pageConfigModelJson = intent.getStringExtra("ext_webView_pageconfig");
            fromUrl = intent.getStringExtra("ext_webView_from_url");
            WebPageConfig model = intent.getParcelableExtra("ext_webView_model");
            if (model != null) {
                if (AdUtils.isEmptyString(fromUrl)) {
                    fromUrl = model.getUrl();
                }
                if (AdUtils.isEmptyString(pageConfigModelJson)) {
                    pageConfig = WebViewActivity2.toPageConfig(model);
                }
            }
        }

        if (!AdUtils.isEmptyString(pageConfigModelJson)) {
            pageConfig = new Gson().fromJson(pageConfigModelJson, AdLayout.class);
        }
    }

    private void loadStartUrl() {
        // Loaded without headers; the captured referer only applies to later navigations.
        webView.loadUrl(fromUrl);
    }

    /**
     * Written from request interception and read when overriding navigations.
     */
    private String referer;
    /**
     * Set by closeWithDisable so that disabling JavaScript and removing notifications happen once,
     * and so onDestroy skips a second unregisterNotifications.
     */
    private boolean closed_ = false;


    /**
     * Always opens an image pick from external media, whatever accept types the page asked for. If
     * no activity can handle the intent, startActivityForResult throws, and both pending callbacks
     * are answered with null so the page's pending file request ends.
     */
    private void openImagePicker() {
        try {
            Intent intentImage = new Intent();
            intentImage.setAction(Intent.ACTION_PICK);
            intentImage.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intentImage, REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (uploadCallback != null) {
                uploadCallback.onReceiveValue(null);
                uploadCallback = null;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (null == uploadCallback && null == filePathCallback) {
                return;
            }
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (null != filePathCallback) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (null != uploadCallback) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            handleAppRunning(dialogModel);
        }
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // Repeats the caller's check, so the method does nothing without a pending array callback.
        if (!(requestCode == REQUEST_FILE_CHOOSER && null != filePathCallback)) {
            return;
        }
        Uri[] results = null;
        if (resultCode != RESULT_OK || intent == null) {
            results = null;
        } else {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (null != clipData) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }
            if (null != dataString) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    private void registerReceivers() {
        // Both receivers share one ShareCallbackHelper bound to this WebView and jsInterface. They
        // are registered with LocalBroadcastManager, so only in-process broadcasts with these
        // actions reach them, and onDestroy unregisters each non-null one.
        ShareCallbackHelper helper = new ShareCallbackHelper(webView, jsInterface);
        downloadReceiver = helper.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentFilter);

        wxShareReceiver = helper.new WxShareResultReceiver();
        IntentFilter wxShareResIntentFilter = new IntentFilter();
        wxShareResIntentFilter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");//wx share result broadcast
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxShareResIntentFilter);
    }

    @Override
    public void onBackPressed() {
        closeWithDisable();
    }

    private void closeWithDisable() {
        // JavaScript is disabled before finishing so that page scripts stop calling into native
        // code. finish() runs on every call, even when the activity is already closed.
        if (!closed_) {
            closed_ = true;
            webView.getSettings().setJavaScriptEnabled(false);
            unregisterNotifications();
        }
        finish();
    }

    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The bridges and the handler must exist before initViews registers the interfaces and
        // before setLoadingView posts delayed work.
        jsInterface = new JsBridge(this);
        jsBridge = new JsBridge2(this);
        handler = new SafeHandler();

        readIntentArgs(savedInstanceState);

        //if no from url,close it
        if (AdUtils.isEmptyString(fromUrl)) {
            finish();
            return;
        }
        //set enter animation
        applyEnterAnimation();

        //set layout according to toolbar config
        setLayoutByToolbar();

        initViews();

        applyPageConfig(pageConfig);

        if (null != savedInstanceState) {
            // A recreated activity with no user token finishes. finish() only schedules the close,
            // so the receivers, notifications and URL load below still run once.
            if (AdSdkManager.getInstance().getUserToken() == null) {
                finish();
            }
        }

        registerReceivers();

        setupNotifications();

        loadStartUrl();



    }



    /**
     * The activity is its own host; getFragment returns null because no fragment is involved.
     */
    public Activity getHostActivity()
    {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }


    @Override
    public void onDestroy() {
        // Detaches the WebView from its parent, stops loading, disables JavaScript and clears
        // history and content before destroying it.
        if (null != webView) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }

        if (null != downloadReceiver) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (null != wxShareReceiver) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }

        // Notifications are removed here only when closeWithDisable has not already done so.
        if (!closed_)
            unregisterNotifications();

        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // When button info is present, the back key tries three steps in order: intercept to the
        // page's onBack(), then history, then close with the exit animation, so back is always
        // consumed. Here interception comes before history, whereas the toolbar back button walks
        // history first.
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl("javascript:onBack()");
                    return true;
                }

                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }


                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closeWithDisable();
                    applyBottomExitAnim();
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();

        if(null != webView) {
            webView.onResume();
            // onShow() is sent only after onReady has marked the page as shown once.
            if (pageShown) {
                webView.loadUrl("javascript:onShow()");
            }
        }

    }

    @Override
    public void callJs(String functionName, int value) {
        // The value is quoted, so the page receives a string; for example, callJs("f", 3) runs
        // javascript:f('3'). The load is posted to the UI thread, where the WebView is used.
        final String script = "javascript:" + functionName + "('" + value + "')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void setConfig(String pageconfig) {
        // Empty input is ignored. The JSON is parsed on the calling thread and replaces pageConfig
        // at once for back handling, while the view changes are posted to the UI thread. The
        // layout is not reselected, so adding or removing a toolbar here does not change the
        // layout.
        if (AdUtils.isEmptyString(pageconfig)) {
            return;
        }

        pageConfig = new Gson().fromJson(pageconfig, AdLayout.class);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    @Override
    public void onFail() {
        // Tells the page through JsBridgeHelper that the video failed; showVideoDialog also calls
        // this when parsing or launching fails.
        JsBridgeHelper.notifyVideoError(webView);
    }

    @Override
    public void onReady() {
        // Only the first call schedules onShow(); later calls are ignored, and onResume takes over
        // the repeats.
        if (!pageShown) {
            pageShown = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWebView().loadUrl("javascript:onShow()");
                }
            });
        }
    }

    @Override
    public void onSuccess(String script, String title) {
        // Passes the script and title on to JsBridgeHelper to notify the page that the video
        // closed.
        JsBridgeHelper.notifyVideoClose(webView, script, title);
    }

    @Override
    public void closeHost() {
        // Notifies the page through JsBridgeHelper that the reward was closed.
        JsBridgeHelper.notifyRewardClosed(webView);
    }


    @Override
    public void handleAppRunning(CallbackInfo callbackInfo) {
        // The info is stored so that a later activity result with request code 17 can repeat this
        // call.
        this.dialogModel = callbackInfo;
        UsageAccessHelper.showUsageAccessFor(callbackInfo, this);
    }



    @Override
    public void showVideoDialog(int dialogType, String jsonInfo) {
        if (dialogType == 1) {
            if (!AdUtils.isEmptyString(jsonInfo)) {
                try {
                    final JSONObject jobj = new JSONObject(jsonInfo);
                    final AdTaskInfo taskInfo = new AdTaskInfo();
                    taskInfo.jsonToObject(jobj);

                    if (!AdUtils.isEmptyString(jsonInfo)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", taskInfo);
                        intent.setClass(WebViewActivity.this, PullVideoDialogActivity.class);
                        startActivity(intent);
                    }

                    handler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(
                                    taskInfo.adConfig.adType,
                                    taskInfo.adConfig.adCode,
                                    null);
                        }
                    }, taskInfo.adConfig.time * 1000);

                } catch (Exception e) {
                    onFail();
                }
            }

        } else if (dialogType == 2) {
            if (!AdUtils.isEmptyString(jsonInfo)) {
                try {
                    final JSONObject jobj = new JSONObject(jsonInfo);
                    final SimpleAdInfo simpleAdInfo = new SimpleAdInfo();
                    simpleAdInfo.jsonToObject(jobj);

                    if (!AdUtils.isEmptyString(jsonInfo)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", simpleAdInfo);
                        intent.setClass(WebViewActivity.this, PullVideoDialog2Activity.class);
                        startActivity(intent);
                    }

                    handler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(
                                    simpleAdInfo.adConfig.adType,
                                    simpleAdInfo.adConfig.adCode,
                                    null);
                        }
                    }, simpleAdInfo.adConfig.time * 1000);

                } catch (Exception e) {
                    onFail();
                }
            }
        }
    }

    private void setLayoutByToolbar() {
        // Chooses between two layouts by whether a toolbar config exists. initViews looks up the
        // same view ids in either layout.
        if (null != pageConfig && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefresh;
    }

    /**
     * Works in two modes. With a toolbar it sets the toolbar and status bar colors, shows the
     * title only when non-empty, hides unwanted buttons with INVISIBLE so the toolbar keeps its
     * spacing, and forces pull-to-refresh off. Without one it styles the status bar, hides
     * unwanted buttons with GONE, and sets pull-to-refresh from the button info. The whole body is
     * in one try, so a failure partway leaves the config partly applied.
     */
    public void applyPageConfig(AdLayout pageConfig) {
        if (null == pageConfig) {
            return;
        }

        try {
            if (pageConfig.getToolbar() != null) {

                if (!AdUtils.isEmptyString(pageConfig.getToolbar().getToolbarBgColor())) {
                    try {
                        // Color.parseColor throws IllegalArgumentException for strings it cannot
                        // parse, such as "red1", and the SDK background color resource is used
                        // instead; "#ff0000" parses.
                        toolbarRl.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    } catch (IllegalArgumentException e) {
                        toolbarRl.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    }
                } else {
                    toolbarRl.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                }

                if (!AdUtils.isEmptyString(pageConfig.getToolbar().getTitle())) {
                    titleTv.setText(pageConfig.getToolbar().getTitle());
                    titleTv.setVisibility(View.VISIBLE);
                } else {
                    titleTv.setVisibility(View.GONE);
                }

                if (AdUtils.isEmptyString(pageConfig.getToolbar().getToolbarBgColor())) {
                    // The status bar follows the toolbar color, or a fixed color string when the
                    // toolbar color is empty.
                    AdUtils.setStatusBarStyle(this, false, "#ee4235", false);
                } else {
                    AdUtils.setStatusBarStyle(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                }

                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backIv.setVisibility(View.VISIBLE);
                    } else {
                        backIv.setVisibility(View.INVISIBLE);
                    }

                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeIv.setVisibility(View.VISIBLE);
                    } else {
                        closeIv.setVisibility(View.INVISIBLE);
                    }

                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.INVISIBLE);
                    }

                    if (null != swipeRefresh) {
                        webView.setSwipeRefreshLayout(swipeRefresh,false);
                    }
                }
            } else {
                if (pageConfig.getStatusbar() != null) {
                    if (pageConfig.getStatusbar().isPenetrable()) {
                        // With a penetrable status bar the content draws underneath it, so the
                        // toolbar is pushed down by the status bar height on notch screens and by
                        // the navigation bar height otherwise. The cast expects the toolbar's
                        // parent to be a FrameLayout.
                        AdUtils.setStatusBarStyle(this, true, null, pageConfig.getStatusbar().isDark());

                        int topMargin = 0;
                        if (AdHelper.isNotchScreen(this)) {
                            topMargin = AdHelper.getStatusBarHeight(this);
                        } else {
                            topMargin = AdHelper.getNavigationBarHeight(this);
                        }

                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                        lp.topMargin = topMargin;
                        toolbarRl.setLayoutParams(lp);
                    } else {
                        if (!AdUtils.isEmptyString(pageConfig.getStatusbar().getStatusbarColor())) {
                            AdUtils.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                        }

                        // The margin is reset to 0 so that a later non-penetrable config, for
                        // example one from setConfig, removes an earlier offset.
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                        lp.topMargin = 0;
                        toolbarRl.setLayoutParams(lp);
                    }
                }

                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backIv.setVisibility(View.VISIBLE);
                    } else {
                        backIv.setVisibility(View.GONE);
                    }

                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeIv.setVisibility(View.VISIBLE);
                    } else {
                        closeIv.setVisibility(View.GONE);
                    }

                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.GONE);
                    }

                    //pull to refresh
                    if (null != swipeRefresh) {
                        if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                            webView.setSwipeRefreshLayout(swipeRefresh,true);
                            // A pull calls the page's QFQ.pullToRefreshWeb(). The indicator is
                            // stopped by onPageFinished, so it clears when the next load finishes.
                            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                                }
                            });
                        } else {
                            webView.setSwipeRefreshLayout(swipeRefresh,false);
                        }

                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Showing creates the drawable on first use, starts it, and schedules a hide after 5000 ms, so
     * the spinner goes away even without onPageFinished. Each show posts one more hide. Hiding
     * stops the drawable. The visibility is read back after it is set, and exceptions are only
     * printed.
     */
    private void setLoadingView(final int viewState) {
        try {
            loadingIv.setVisibility(viewState);
            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }

                loadingIv.setImageDrawable(loadingDrawable);

                loadingDrawable.start();

                handler.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed runnable hands the hide back to the UI thread, where the
                        // view is changed.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingView(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
