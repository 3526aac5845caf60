/*
 * Hosts a web page inside an activity and bridges it to native ad, share and dialog features.
 * onCreate reads the start URL and an AdLayout config from saved state or the launching intent,
 * picks a layout, binds the views and WebView clients, applies the toolbar, status bar and button
 * config, registers local broadcast receivers and CallbackManager callbacks, then loads the URL.
 * Two JS bridge objects are exposed to the page as "QFQ" and "QFQ2019", and the WebViewHost
 * methods call back into the page with javascript: URLs on the UI thread. Closing goes through
 * closePage, which disables JavaScript and clears callback registrations once; onDestroy does the
 * same if that never ran. Public static accessors read and write private fields through an
 * explicit instance, and the anonymous listeners use them.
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
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import com.adsdk.app.R;
import app.pagead.videodialog.PullVideoDialog2Activity;
import app.pagead.videodialog.PullVideoDialogActivity;
import app.ui.FixedOrientationActivity;
import app.webshare.ShareCallbackHelper;
import ad.view.AdWebView;
import ad.view.NetErrorView;
import ad.model.AdLayout;
import app.ads.model.AdTaskInfo;
import app.ads.model.CallbackInfo;
import app.ads.model.SimpleAdInfo;
import ad.model.WebPageConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util4.ToastUtils2;
import app.ads2.UsageAccessHelper;
import app.ads2.AdUtils;
import app.ads2.RequestSigner;
import app.ads2.JsonUtils2;

import app.jsbridge2.JsBridge;
import app.jsbridge2.JsBridge2;

import app.ads6.CallbackManager;
import app.ads6.JsBridgeHelper;
import app.ads6.SafeHandler;

import bridge.WebViewHost;

import gif.LoadingDrawable;

import app.ads.AdSdkManager;

import app.popup.AdHelper;

/**
 * 通用网页容器Activity
 */
public class WebViewActivity2 extends FixedOrientationActivity implements WebViewHost {
    /**
     * Request code for both image picker launches; onActivityResult routes any result with this
     * code to whichever file callback is pending.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 10000;
    /**
     * Last CallbackInfo given to handleAppRunning; a result with request code 17 passes it back
     * into handleAppRunning.
     */
    private CallbackInfo sdkAdModel;
    /**
     * 内部WEB页
     */
    private AdWebView webView;
    /**
     * Set to this in onCreate and read through getContext when building error pages and
     * animations.
     */
    private Context context;
    /**
     * Becomes true on the first onReady call; after that every onResume calls onShow() in the
     * page.
     */
    private boolean pageShown = false;
    private RelativeLayout toolbarRl;
    /**
     * 下拉刷新
     */
    private SwipeRefreshLayout swipeRefresh;
    private ImageView backIv;
    private ImageView closeIv;
    private TextView titleTv;
    private ImageView refreshIv;
    private ImageView loadingIv;
    private LoadingDrawable loadingDrawable;

    /**
     * Layout config from JSON or from a WebPageConfig model; stays null when neither was supplied,
     * so every reader null-checks it.
     */
    private AdLayout pageConfig;
    /**
     * Start URL; when empty onCreate finishes at once, and its MD5 forms the CallbackManager key
     * and is passed to QFQ.onDialogButtonClick.
     */
    private String fromUrl;
    /**
     * Runs the delayed loading timeout and the delayed video ad calls through postDelayed2.
     */
    private SafeHandler mainHandler;
    /**
     * MD5 hex of fromUrl, set by registerNotifications and used to remove the same registrations
     * in notifyPageClosed.
     */
    private String notifyId;
    /**
     * Exposed to the page as "QFQ2019" and handed to ShareCallbackHelper; must exist before
     * bindViews and registerReceivers run.
     */
    private JsBridge qfq2019Bridge;
    /**
     * Exposed to the page as "QFQ" and used to show video ads after a dialog opens.
     */
    private JsBridge2 adManager;
    private ShareCallbackHelper.DownloadReceiver downloadReceiver;
    private ShareCallbackHelper.WxShareResultReceiver wxShareReceiver;
    /**
     * Last Referer header seen by shouldInterceptRequest; it is sent as a "referer" header on
     * later http(s) navigations.
     */
    private String referer;
    /**
     * Builds a fixed WebPageConfig with toolbarStatus 1 and the title, or "" when it is blank. The
     * URL goes both into the model and into ext_webView_from_url. No ext_webView_pageconfig string
     * is set, so readIntentArgs converts the model with toPageConfig. Because toolbarStatus is
     * nonzero, a toolbar object is created and the layout with the toolbar is chosen.
     */
    public static void startActivity(Activity context, WebPageConfig pageInfo) {
        Intent intent = new Intent();
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        builder.title(JsonUtils2.isBlank(pageInfo.getTitle()) ? "" : pageInfo.getTitle())
                .url(pageInfo.getUrl())
                .orientation(1).hasRefresh(false).hasBack(true).hasClose(false).toolbarStatus(1)
                .statusBarColor("#ee4235");
        intent.putExtra("ext_webView_model", builder.build());
        intent.putExtra("ext_webView_from_url", pageInfo.getUrl());
        intent.setClass(context, WebViewActivity2.class);
        context.startActivity(intent);
    }

    /**
     * Shows or hides the animated loading indicator, creating the drawable only on the first show.
     * Any exception is printed and swallowed, so a failure here never interrupts page-load
     * callbacks.
     */
    private void setLoadingVisible(int visible) {
        try {
            loadingIv.setVisibility(visible);
            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Each show posts a 5000 ms timer that hides the indicator again, so it disappears
                // even when onPageFinished never arrives; the hide is pushed onto the UI thread.
                mainHandler.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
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

    /**
     * Single-Uri callback set by the legacy openFileChooser overloads and by setUploadCallback;
     * answered in onActivityResult or pickImage.
     */
    private ValueCallback<Uri> fileChooserCallback;

    /**
     * Answers only the array callback. Each ClipData item becomes one Uri. A data string, when
     * present, replaces that array with a single Uri; for example, three clip items and no data
     * string give three Uris. A cancelled pick or a null intent delivers null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE_FILE_CHOOSER || fileChooserCallbacks == null) {
            return;
        }
        Uri[] result = null;

        if (resultCode == Activity.RESULT_OK && intent != null) {
            String dataString = null;
            dataString = intent.getDataString();

            ClipData clipData = intent.getClipData();

            if (clipData != null) {
                result = new Uri[clipData.getItemCount()];

                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    result[i] = item.getUri();
                }
            }

            if (dataString != null) {
                result = new Uri[]{Uri.parse(dataString)};
            }

        }
        // The callback is answered even with null and then cleared, so the page is never left
        // waiting and never answered twice.
        fileChooserCallbacks.onReceiveValue(result);
        fileChooserCallbacks = null;
    }

    /**
     * Both receivers listen through LocalBroadcastManager, so only broadcasts sent inside this
     * process reach them. The helper needs webView, so this must run after bindViews. onDestroy
     * unregisters them.
     */
    private void registerReceivers() {
        ShareCallbackHelper helper = new ShareCallbackHelper(webView, qfq2019Bridge);
        // 用于广告下载的回调
        downloadReceiver = helper.new DownloadReceiver();
        IntentFilter dalIntentFilter = new IntentFilter();
        dalIntentFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, dalIntentFilter);
        // 用于微信分享的回调
        wxShareReceiver = helper.new WxShareResultReceiver();
        IntentFilter dalShareFilter = new IntentFilter();
        dalShareFilter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, dalShareFilter);
    }

    /**
     * invokeExitPage, invokeExitPageFromButton and exitPageStatic all only call
     * applyBottomExitAnim.
     */
    public static void invokeExitPage(WebViewActivity2 task) {
        task.applyBottomExitAnim();
    }


    /**
     * Saved state wins over the intent. On a fresh start, a JSON config string takes precedence
     * over the Parcelable model, and the model's URL only fills an empty fromUrl. On restore, only
     * the two string keys written by onSaveInstanceState are read.
     */
    private void readIntentArgs(@Nullable Bundle savedInstanceState) {
        String config = null;
        if (savedInstanceState != null) {
            config = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            config = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
            WebPageConfig model = getIntent().getParcelableExtra("ext_webView_model");
            if (model != null) {
                if (AdUtils.isEmptyString(fromUrl)) {
                    fromUrl = model.getUrl();
                }
                if (AdUtils.isEmptyString(config)) {
                    pageConfig = toPageConfig(model);
                }
            }
        }
        // Runs on both paths, so a JSON string from either source replaces any config built from
        // the model.
        if (!AdUtils.isEmptyString(config)) {
            Gson gson = new Gson();
            pageConfig = gson.fromJson(config, AdLayout.class);
        }
    }

    /**
     * ext_webView_model（WebPageConfig）转成页面配置：标题栏、状态栏颜色和按钮
     */
    public static AdLayout toPageConfig(WebPageConfig model) {
        AdLayout layout = new AdLayout();
        if (model.getToolbarStatus() != 0) {
            AdLayout.QfqToolbar toolbar = new AdLayout.QfqToolbar();
            toolbar.setTitle(model.getTitle());
            toolbar.setToolbarStatus(model.getToolbarStatus());
            toolbar.setToolbarBgColor(model.getStatusBarColor());
            layout.setToolbar(toolbar);
        }
        AdLayout.QfqStatusbar statusbar = new AdLayout.QfqStatusbar();
        statusbar.setStatusbarColor(model.getStatusBarColor());
        layout.setStatusbar(statusbar);
        AdLayout.QfqButtonInfo buttonInfo = new AdLayout.QfqButtonInfo();
        buttonInfo.setHasBack(model.isHasBack());
        buttonInfo.setHasClose(model.isHasClose());
        buttonInfo.setHasRefresh(model.isHasRefresh());
        buttonInfo.setHasInterceptBackBtn(model.isHasInterceptBackBtn());
        layout.setButtonInfo(buttonInfo);
        return layout;
    }

    /**
     * Plain load without the captured referer; it is the last step of onCreate, after bridges,
     * receivers and callbacks exist.
     */
    private void loadStartUrl() {
        webView.loadUrl(fromUrl);
    }

    /**
     * Used by the error view's reload button; reload retries the current URL, and onPageStarted
     * hides the error view again.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWebView(WebViewActivity2.this).reload();
            }
        };
    }

    /**
     * Read by the delayed runnables in showVideoDialog to reach the "QFQ" bridge.
     */
    public static JsBridge2 getJsBridge(WebViewActivity2 thiz) {
        return thiz.adManager;
    }



    /**
     * Must follow setContentView because every view is looked up by id. The error view is stored
     * on webView before the reload listener and the error callbacks use it. Pull-to-refresh starts
     * disabled here, and applyPageConfig may enable it later.
     */
    private void bindViews() {
        toolbarRl = (RelativeLayout) findViewById(R.id.toolbar_rl);
        webView = (AdWebView) findViewById(R.id.tbsWebview);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeRefresh, false);

        backIv = (ImageView) findViewById(R.id.back_iv);
        closeIv = (ImageView) findViewById(R.id.close_iv);
        titleTv = (TextView) findViewById(R.id.title_tv);
        refreshIv = (ImageView) findViewById(R.id.refresh_iv);
        loadingIv = (ImageView) findViewById(R.id.loadingIv);
        webView.errorView = (NetErrorView) findViewById(R.id.netErrorView);


        backIv.setOnClickListener(createBackClickListener());
        closeIv.setOnClickListener(createCloseClickListener());
        refreshIv.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL not starting with "http" (which covers "https") is handed to another app
                // with ACTION_VIEW. If no activity resolves, a toast is shown. Returning true
                // keeps the WebView from trying to load the scheme itself.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (null == i.resolveActivity(getPackageManager())) {
                        ToastUtils2.showShortToast(WebViewActivity2.this, "应用未安装");
                    } else {
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(i);
                    }
                    return true;
                } else {
                    // http(s) URLs are loaded manually so the captured referer can be attached;
                    // returning true stops the WebView from loading them a second time. Without a
                    // referer, the header map is simply empty.
                    HashMap<String, String> headerMap = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        headerMap.put("referer", referer);
                        view.loadUrl(url, headerMap);
                    } else {
                        view.loadUrl(url, headerMap);
                    }
                }
                return true;
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey("Referer")) {
                    referer = headers.get("Referer");
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // Ends both the loading indicator and any pull-to-refresh spinner when a page
                // finishes.
                setLoadingVisible(View.GONE);
                swipeRefresh.setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView arg0, String arg1, Bitmap arg2) {
                // Hiding the error view here lets a retry clear an error from an earlier load.
                setLoadingVisible(View.VISIBLE);
                getWebView(WebViewActivity2.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(arg0, arg1, arg2);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {

                handler.cancel();// 证书校验失败时拒绝加载

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Shows the error page with the error code and the URL of the failing request.
                getWebView(WebViewActivity2.this).showErrorPage(getContext(WebViewActivity2.this), error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP error statuses only reach super; no error page is shown for them.
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedError(WebView arg0, int arg1, String arg2, String arg3) {

                super.onReceivedError(arg0, arg1, arg2, arg3);
                // Older error callback: arg1 is the error code and arg3 the failing URL, passed to
                // the same error page.
                getWebView(WebViewActivity2.this).showErrorPage(getContext(WebViewActivity2.this), arg1, arg3);

            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // These overloads are not overrides; older WebView implementations look them up by
            // name. All three store the single-Uri callback and open the image picker.
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                fileChooserCallback = uploadFile;
                pickImage();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                fileChooserCallback = uploadMsg;
                pickImage();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                fileChooserCallback = uploadMsg;
                pickImage();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                fileChooserCallbacks = filePathCallback;
                pickImage();
                return true;
            }
        });
        // Interfaces are added before onCreate calls loadStartUrl, so the first page already sees
        // QFQ and QFQ2019.
        addJsInterfaces();
    }

    /**
     * Must run before bindViews: the layout with the toolbar is used only when the config has a
     * toolbar object.
     */
    private void setLayoutForConfig() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    public static void setLoadingVisibilityStatic(WebViewActivity2 task, int visible) {
        task.setLoadingVisible(visible);
    }

    /**
     * Lets outside code set the single-Uri callback that onActivityResult answers.
     */
    public static ValueCallback setUploadCallback(WebViewActivity2 task, ValueCallback t) {
        task.fileChooserCallback = t;
        return t;
    }

    /**
     * The "notification_popwindow_finish" update is scheduled even when notifyId is null, in which
     * case Java string concatenation appends "null". Registrations are removed only when both
     * notifyId and fromUrl are present. The closed flag and the check in onDestroy keep this to
     * one run per instance.
     */
    private void notifyPageClosed() {
        CallbackManager.getInstance().scheduleUpdate("notification_popwindow_finish" + notifyId, null);
        if (notifyId != null && !AdUtils.isEmptyString(fromUrl)) {
            CallbackManager.getInstance().removeById(notifyId);
            CallbackManager.getInstance().removeById("NOTIFICATION_QFQ_IN_BACKGROUND" + notifyId);
        }
    }

    /**
     * When button info exists: go back in history first, then either call onBack() in the page if
     * interception is on, or close with the exit animation. Without button info there is no
     * interception step. With no config at all, the click does nothing.
     */
    private ImageView.OnClickListener createBackClickListener() {
        return new ImageView.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPageConfig(WebViewActivity2.this) != null) {
                    if (getPageConfig(WebViewActivity2.this).getButtonInfo() != null) {
                        if (getWebView(WebViewActivity2.this).canGoBack()) {
                            getWebView(WebViewActivity2.this).goBack();
                        } else {
                            if (getPageConfig(WebViewActivity2.this).getButtonInfo().isHasInterceptBackBtn()) {
                                getWebView(WebViewActivity2.this).loadUrl("javascript:onBack()");
                            } else {
                                closePageStatic(WebViewActivity2.this);
                                exitPageStatic(WebViewActivity2.this);
                            }

                        }
                    } else {
                        if (getWebView(WebViewActivity2.this).canGoBack()) {
                            getWebView(WebViewActivity2.this).goBack();
                        } else {
                            closePageStatic(WebViewActivity2.this);
                            invokeExitPageFromButton(WebViewActivity2.this);
                        }

                    }
                }
            }
        };
    }

    /**
     * The closed flag makes the JavaScript shutdown and notifyPageClosed run once, while finish is
     * called on every invocation. JavaScript is turned off before finishing so page scripts stop
     * as the activity ends.
     */
    private void closePage() {
        if (!closed) {
            closed = true;
            webView.getSettings().setJavaScriptEnabled(false);
            notifyPageClosed();
        }
        finish();
    }

    /**
     * Runs in onCreate right after the activity starts, so this transition replaces the default
     * enter animation.
     */
    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Set only by closePage; onDestroy reads it to decide whether notifyPageClosed still has to
     * run.
     */
    private boolean closed = false;

    /**
     * Closes regardless of WebView history, unlike the back button.
     */
    private ImageView.OnClickListener createCloseClickListener() {
        return new ImageView.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePageStatic(WebViewActivity2.this);
                invokeExitPage(WebViewActivity2.this);
            }
        };
    }

    public static void invokeExitPageFromButton(WebViewActivity2 task) {
        task.applyBottomExitAnim();
    }

    /**
     * Spins the tapped icon once with the rotate animation, then reloads the current page.
     */
    private ImageView.OnClickListener createRefreshClickListener() {
        return new ImageView.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim = android.view.animation.AnimationUtils
                        .loadAnimation(getContext(WebViewActivity2.this), R.anim.qfq_360_anim_rotate);
                v.startAnimation(anim);
                getWebView(WebViewActivity2.this).reload();
            }
        };
    }

    public static String setReferer(WebViewActivity2 task, String s) {
        task.referer = s;
        return s;
    }

    /**
     * Array callback set by onShowFileChooser or setUploadCallbackArray; onActivityResult answers
     * it before the single-Uri one.
     */
    private ValueCallback<Uri[]> fileChooserCallbacks;

    /**
     * Opens a picker for external images only. If the launch throws, for example because no
     * activity handles ACTION_PICK, both pending callbacks get null so the page is not left
     * waiting.
     */
    private void pickImage() {
        try {
            // 打开手机中的相册
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception e) {
            if (fileChooserCallbacks != null) {
                fileChooserCallbacks.onReceiveValue(null);
                fileChooserCallbacks = null;
            }
            if (fileChooserCallback != null) {
                fileChooserCallback.onReceiveValue(null);
                fileChooserCallback = null;
            }
        }
    }


    public static SwipeRefreshLayout getSwipeRefresh(WebViewActivity2 thiz) {
        return thiz.swipeRefresh;
    }


    public static void closePageStatic(WebViewActivity2 task) {
        task.closePage();
    }

    public static ValueCallback setUploadCallbackArray(WebViewActivity2 task, ValueCallback t) {
        task.fileChooserCallbacks = t;
        return t;
    }

    public static AdWebView getWebView(WebViewActivity2 thiz) {
        return thiz.webView;
    }

    public static void exitPageStatic(WebViewActivity2 task) {
        task.applyBottomExitAnim();
    }

    public static void openImagePickerStatic(WebViewActivity2 task) {
        task.pickImage();
    }

    public static AdLayout getPageConfig(WebViewActivity2 task) {
        return task.pageConfig;
    }

    public static String getReferer(WebViewActivity2 task) {
        return task.referer;
    }

    public static String getFromUrl(WebViewActivity2 task) {
        return task.fromUrl;
    }

    /**
     * The key depends only on the URL's MD5. The first callback passes its data and fromUrl to
     * QFQ.onDialogButtonClick as single-quoted literals inserted verbatim. The second callback
     * calls QFQ2019.onQFQInBackground(). Neither callback switches threads here.
     */
    private void registerNotifications() {
        if (!AdUtils.isEmptyString(fromUrl)) {
            notifyId = RequestSigner.md5Hex(fromUrl);
            CallbackManager.getInstance().register(notifyId, new CallbackManager.ResultCallback() {
                @Override
                public void onResult(String data) {
                    getWebView(WebViewActivity2.this).loadUrl("javascript:QFQ.onDialogButtonClick('" + data + "','" + getFromUrl(WebViewActivity2.this) + "')");
                }
            });
            CallbackManager.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + notifyId, new CallbackManager.ResultCallback() {
                @Override
                public void onResult(String data) {
                    getWebView(WebViewActivity2.this).loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }


    public static Context getContext(WebViewActivity2 thiz) {
        return thiz.context;
    }

    /**
     * For picker results, returns early when nothing is pending and prefers the array callback.
     * The single-Uri callback gets the result's data, or null when the pick was cancelled or the
     * intent is null. Request code 17 reruns handleAppRunning with the stored model.
     */
    @Override
    public void onActivityResult(int arg0, int resultCode, Intent data) {
        super.onActivityResult(arg0, resultCode, data);
        if (arg0 == REQUEST_CODE_FILE_CHOOSER) {
            if (null == fileChooserCallback && null == fileChooserCallbacks) {
                return;
            }
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (fileChooserCallbacks != null) {
                handleFileChooserResult(arg0, resultCode, data);
            } else {
                if (fileChooserCallback != null) {
                    fileChooserCallback.onReceiveValue(result);
                    fileChooserCallback = null;
                }

            }
        } else if (arg0 == 17) {
            handleAppRunning(sdkAdModel);
        }
    }

    /**
     * Reached when onKeyDown hands the back key to super, that is, when the config or its button
     * info is null. It closes without history navigation or the exit animation.
     */
    @Override
    public void onBackPressed() {
        closePage();
    }

    /**
     * Writes the same keys readIntentArgs reads on restore. The config is stored as JSON, so a
     * config first built from the Parcelable model comes back through the JSON path.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ext_webView_from_url", fromUrl);
        if (pageConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(pageConfig));
        }
    }

    /**
     * Order matters. Bridges and the handler must exist before bindViews adds interfaces and posts
     * timers. The config must be read before choosing the layout. Views must be bound before the
     * config is applied. Receivers and callbacks are registered before the first load. An empty
     * URL ends the activity before any view is created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        qfq2019Bridge = new JsBridge(this);
        adManager = new JsBridge2(this);
        mainHandler = new SafeHandler();
        readIntentArgs(savedInstanceState);
        if (AdUtils.isEmptyString(fromUrl)) {
            finish();
            return;
        }
        applyEnterAnimation();
        setLayoutForConfig();
        bindViews();
        applyPageConfig(pageConfig);
        if (savedInstanceState != null) {
            // On a restore with no user token, the activity is finished.
            if (AdSdkManager.getInstance().getUserToken() == null) {
                finish();
            }
        }
        registerReceivers();
        registerNotifications();
        loadStartUrl();
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before being stopped, cleared and destroyed.
        // Receivers are only unregistered if onCreate got far enough to create them.
        // notifyPageClosed still runs when the activity is destroyed without closePage, for
        // example by the system.
        if (webView != null) {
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
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        if (!closed) {
            notifyPageClosed();
        }
        super.onDestroy();
    }

    /**
     * The back key is consumed only when button info exists. Interception calls onBack() in the
     * page even when history exists, unlike the toolbar back button. Otherwise it goes back in
     * history, or closes with the exit animation. Other keys, and configs without button info, go
     * to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl("javascript:onBack()");
                    return true;
                } else {
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                        // 返回上一页面
                        webView.goBack();
                        return true;
                    } else {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            closePage();
                            applyBottomExitAnim();
                            return true;
                        }
                    }
                }
            }

        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Calls onShow() on returning to the page, but only after onReady has run once, so the first
     * onShow comes from onReady instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (null != webView) {
            webView.onResume();
            if (pageShown) {
                webView.loadUrl("javascript:onShow()");
            }
        }
    }

    /**
     * Builds a call with the id as a quoted string; for example, function "cb" with id 5 gives
     * "javascript:cb('5')". The load is posted to the UI thread because WebView calls must happen
     * there.
     */
    @Override
    public void callJs(String jsCallbackFunction, int id) {
        final String script = "javascript:" + jsCallbackFunction + "('" + id + "')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(script);
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public WebView getWebViewInstance() {
        return this.webView;
    }

    /**
     * Empty input is ignored. The JSON is parsed on the calling thread and replaces the whole
     * config, then it is applied on the UI thread. The layout chosen in onCreate is kept, so the
     * new config is applied to the existing views.
     */
    @Override
    public void setConfig(String config) {
        if (AdUtils.isEmptyString(config)) {
            return;
        } else {
            pageConfig = new Gson().fromJson(config, AdLayout.class);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    applyPageConfig(getPageConfig(WebViewActivity2.this));
                }
            });
        }
    }

    /**
     * Also used by showVideoDialog when the task JSON cannot be parsed.
     */
    @Override
    public void onFail() {
        JsBridgeHelper.notifyVideoError(webView);
    }

    /**
     * The page reaches adManager as "QFQ" and qfq2019Bridge as "QFQ2019"; the JS strings elsewhere
     * in this class use those names.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(adManager, "QFQ");
        // 向 H5 层注入函数
        webView.addJavascriptInterface(qfq2019Bridge, "QFQ2019");
    }

    /**
     * Only the first call sends onShow() and sets pageShown; later page-visible signals come from
     * onResume.
     */
    @Override
    public void onReady() {
        if (!pageShown) {
            pageShown = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWebView(WebViewActivity2.this).loadUrl("javascript:onShow()");
                }
            });
        }
    }

    /**
     * The host is this activity, so there is no fragment to return.
     */
    @Override
    public Fragment getFragment() {
        return null;
    }

    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void onSuccess(String id, String priority) {
        JsBridgeHelper.notifyVideoClose(webView, id, priority);
    }

    @Override
    public void closeHost() {
        JsBridgeHelper.notifyRewardClosed(webView);
    }

    /**
     * Stores the model so a result with request code 17 can repeat the usage access check with it.
     */
    @Override
    public void handleAppRunning(CallbackInfo data) {
        this.sdkAdModel = data;
        UsageAccessHelper.showUsageAccessFor(data, this);
    }

    /**
     * resultCode 1 parses an AdTaskInfo and opens PullVideoDialogActivity. resultCode 2 does the
     * same with SimpleAdInfo and PullVideoDialog2Activity. Both then show a video ad after
     * adConfig.time seconds; for example, time 3 waits 3000 ms. Other codes and empty tasks do
     * nothing. A parse failure reports through onFail.
     */
    @Override
    public void showVideoDialog(int resultCode, String task) {
        if (resultCode == 1) {
            if (!AdUtils.isEmptyString(task)) {
                try {
                    JSONObject jsonObject = new JSONObject(task);
                    final AdTaskInfo adTaskInfo = new AdTaskInfo();
                    adTaskInfo.jsonToObject(jsonObject);
                    if (!AdUtils.isEmptyString(task)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", adTaskInfo);
                        intent.setClass(this, PullVideoDialogActivity.class);
                        startActivity(intent);
                    }
                    mainHandler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            // Runs later on the handler, outside the try block, so exceptions from
                            // this call are not reported through onFail.
                            getJsBridge(WebViewActivity2.this).showVideoAdWithType(adTaskInfo.adConfig.adType, adTaskInfo.adConfig.adCode, null);
                        }
                    }, adTaskInfo.adConfig.time * 1000);

                } catch (Exception e) {
                    onFail();
                }
            }
        } else if (resultCode == 2) {
            if (!AdUtils.isEmptyString(task)) {
                try {
                    JSONObject jsonObject = new JSONObject(task);
                    final SimpleAdInfo simpleAdInfo = new SimpleAdInfo();
                    simpleAdInfo.jsonToObject(jsonObject);
                    if (!AdUtils.isEmptyString(task)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", simpleAdInfo);
                        intent.setClass(this, PullVideoDialog2Activity.class);
                        startActivity(intent);
                    }
                    mainHandler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            JsBridge2 bridge = getJsBridge(WebViewActivity2.this);
                            bridge.showVideoAdWithType(simpleAdInfo.adConfig.adType, simpleAdInfo.adConfig.adCode, null);
                        }
                    }, simpleAdInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    onFail();
                }
            }
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefresh;
    }

    public AdWebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefresh;
    }

    /**
     * Two layouts of settings. With a toolbar, hidden buttons become INVISIBLE and pull-to-refresh
     * is always off. Without one, the status bar and toolbar margin are set, hidden buttons become
     * GONE, and pull-to-refresh follows hasPullToRefresh. Any exception is printed and skipped,
     * leaving the views partly configured.
     */
    public void applyPageConfig(AdLayout pageConfig) {
        if (pageConfig != null) {
            try {
                if (pageConfig.getToolbar() != null) {
                    // toolbar配置
                    if (AdUtils.isEmptyString(pageConfig.getToolbar().getToolbarBgColor())) {
                        toolbarRl.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        try {
                            toolbarRl.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                        } catch (IllegalArgumentException e) {
                            toolbarRl.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                        }
                    }
                    if (!AdUtils.isEmptyString(pageConfig.getToolbar().getTitle())) {
                        titleTv.setText(pageConfig.getToolbar().getTitle());
                        titleTv.setVisibility(View.VISIBLE);
                    } else {
                        titleTv.setVisibility(View.GONE);
                    }
                    // The status bar follows the toolbar colour, or "#ee4235" when no toolbar
                    // colour is set.
                    if (AdUtils.isEmptyString(pageConfig.getToolbar().getToolbarBgColor())) {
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

                        if (swipeRefresh != null) {
                            webView.setSwipeRefreshLayout(swipeRefresh, false);
                        }

                    }
                } else {
                    if (pageConfig.getStatusbar() != null) {
                        // A penetrable status bar pushes the toolbar down: by the status bar
                        // height on notch screens, otherwise by the navigation bar height. A
                        // non-penetrable one resets the top margin to 0.
                        if (pageConfig.getStatusbar().isPenetrable()) {
                            AdUtils.setStatusBarStyle(this, true, null, pageConfig.getStatusbar().isDark());
                            // The cast requires the toolbar's parent in this layout to be a
                            // FrameLayout; otherwise the outer catch ends the config early.
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                            lp.topMargin = AdHelper.isNotchScreen(this) ? AdHelper.getStatusBarHeight(this) : AdHelper.getNavigationBarHeight(this);
                            toolbarRl.setLayoutParams(lp);
                        } else {
                            if (!AdUtils.isEmptyString(pageConfig.getStatusbar().getStatusbarColor())) {
                                AdUtils.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                            }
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
                        if (swipeRefresh != null) {
                            if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefresh, true);
                                // A pull calls QFQ.pullToRefreshWeb() in the page instead of
                                // reloading, so refreshing is left to the page's script.
                                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefresh, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
