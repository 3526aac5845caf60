/*
 * Hosts a RefreshWebView (Tencent smtt) inside a fragment and loads either a URL passed in through
 * arguments or saved state, or a fallback start URL. It also wires page navigation, the loading
 * indicator, the error page, file upload and two JavaScript bridges around that view. onCreate
 * reads the URL and a JSON AdLayout page config. onCreateView builds the bridges, binds views and
 * clients, applies the config, registers local broadcast receivers and CallbackManager callbacks,
 * then loads the page once a login session exists. As the bridges' WebViewHost, the fragment turns
 * their callbacks into javascript: URLs loaded into the page, sharing referer, pending file
 * callbacks and visibility flags between clients, lifecycle methods and bridge calls.
 */
package app.qfq;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import app.sdk.core.R;
import app.pagead.videodialog.PullVideoDialog2Activity;
import app.pagead.videodialog.PullVideoDialogActivity;
import app.webshare.ShareCallbackHelper;
import ad.view.RefreshWebView;
import ad.model.AdLayout;
import app.ads.model.AdTaskInfo;
import app.ads.model.CallbackInfo;
import app.ads.model.SimpleAdInfo;
import ad.model.MemberInfo;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util4.ToastUtils2;
import app.ads2.UsageAccessHelper;
import app.ads2.AdUtils;
import app.ads2.AdConstants;
import app.ads2.RequestSigner;

import ads2.AccountManager;
import ads2.AdSdk;

import app.ads6.SafeHandler;

import bridge.WebViewHost;

import gif.LoadingDrawable;

import app.popup.AdHelper;

import app.ads.AdSdkManager;

import app.jsbridge2.JsBridge;
import app.jsbridge2.JsBridge2;

import app.ads6.JsBridgeHelper;
import app.ads6.CallbackManager;

/**
 * Implements WebViewHost so JsBridge and JsBridge2, both constructed with this fragment, can call
 * back into it.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class QfqWebViewFragment extends Fragment implements WebViewHost {

    /**
     * Request code shared by openImagePicker and onActivityResult; onActivityResult compares
     * against the literal 10000, so the two must stay equal.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * MMKV key under which the last non-empty fromUrl is persisted; getStartUrl reads it back when
     * the page has no config.
     */
    private static final String KEY_FROM_URL = "FROM_URL";
    /**
     * MD5 hex of fromUrl, set by registerJsHandlers and used as the CallbackManager id; it stays
     * null when fromUrl is empty, which makes notifyBackground do nothing.
     */
    private String notificationKey;
    private Activity activity;
    private RefreshWebView webView;
    private String fromUrl;
    /**
     * Parsed from JSON in readArguments or reloadWithData; when null, loadPage falls back to
     * getStartUrl and applyPageConfig does nothing.
     */
    @Nullable
    private AdLayout pageConfig;
    private RelativeLayout toolbar;
    private ImageView backView;
    private ImageView closeView;
    private TextView titleView;
    private ImageView refreshView;
    private ImageView loadingView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Counts onPageShown calls; reset to 0 by reloadWithData, and onReady only fires onShow() if
     * it is above zero.
     */
    private int showCount = 0;
    /**
     * Last Referer header seen by shouldInterceptRequest, replayed as a referer header when
     * shouldOverrideUrlLoading loads a link itself.
     */
    private String referer;
    /**
     * Kept from handleAppRunning so a result with request code 17 can run the same check again.
     */
    private CallbackInfo shareHelper;
    /**
     * Single-file callback from the older openFileChooser style entry points; answered in
     * onActivityResult with one Uri or null.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Multi-file callback from onShowFileChooser; answered by handleFileChooserResult and cleared
     * afterwards.
     */
    private ValueCallback<Uri[]> filePathCallback;
    @Nullable
    private LoadingDrawable loadingDrawable;
    private JsBridge jsInterface;
    private JsBridge2 jsBridge;
    private ShareCallbackHelper.DownloadReceiver downloadReceiver;
    private ShareCallbackHelper.WxShareResultReceiver wxShareReceiver;
    /**
     * Guards loadPage so the page loads once; reloadWithData clears it to force a new load.
     */
    private boolean pageLoaded;
    /**
     * Set once by onReady; until then onPause, onResume and onPageShown leave the web view alone.
     */
    private boolean visible = false;
    /**
     * Created in onCreateView and used for the delayed loading hide and the delayed video ads.
     */
    private SafeHandler taskRunner;

    public QfqWebViewFragment() {
    }

    /**
     * Prefers the URL persisted under FROM_URL; if none was stored, picks the test or regular
     * reload URL depending on whether the SDK's app info reports test mode, with a null appInfo
     * counting as not test.
     */
    private String getStartUrl() {
        String urlFromCache = MMKV.defaultMMKV().decodeString(KEY_FROM_URL);

        if (!AdUtils.isEmptyString(urlFromCache)) {
            return urlFromCache;
        }

        String reloadUrl = AdConstants.RELOAD_URL;
        AdSdkManager sdk = AdSdkManager.getInstance();
        if (sdk.appInfo != null && sdk.appInfo.isTestMode()) {
            reloadUrl = AdConstants.RELOAD_TEST_URL;
        }
        return reloadUrl;
    }

    /**
     * Takes a View visibility constant. Showing starts the animated drawable and schedules a hide
     * after 5000 ms, so the spinner disappears even if onPageFinished never arrives; each show
     * schedules its own hide. Any exception is printed and swallowed.
     */
    private void setLoadingVisible(int visible) {
        try {
            loadingView.setVisibility(visible);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();

                // The hide is routed through runOnUiThread because view visibility changes must
                // happen on the UI thread.
                taskRunner.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both receivers come from one ShareCallbackHelper bound to the web view and the QFQ2019
     * bridge, so webView and jsInterface must exist first; they listen on LocalBroadcastManager
     * only, and onDestroyView unregisters them.
     */
    private void registerReceivers() {
        ShareCallbackHelper callbackHelper = new ShareCallbackHelper(webView, jsInterface);

        downloadReceiver = callbackHelper.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, filter);

        wxShareReceiver = callbackHelper.new WxShareResultReceiver();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, filter2);
    }

    /**
     * Answers the multi-file callback. Without an OK result and data it passes null; with clip
     * data it collects each item's Uri, but a non-null data string replaces that array with a
     * single parsed Uri. For example, picking two images with no data string yields a two-element
     * array. The callback is then cleared so it is answered only once.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) return;

        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();

            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }

        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /**
     * Used by the error page's reload button.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    /**
     * Spins the tapped refresh icon once with the rotate animation while reloading.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.qfq_360_anim_rotate));
                webView.reload();
            }
        };
    }

    /**
     * Attached to the back icon, so taps on it are taken without any action.
     */
    private View.OnClickListener createEmptyListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }

    /**
     * Finishes the whole host activity, not just this fragment.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        };
    }

    /**
     * Opens the system gallery picker for images only, whichever chooser entry point asked for it.
     * If the activity cannot be started, each pending callback is answered with null and cleared
     * so the page is not left waiting for a result.
     */
    private void openImagePicker() {
        try {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_PICK);
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(i, FILE_CHOOSER_REQUEST_CODE);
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

    @Nullable
    private View inflateLayout(LayoutInflater inflater) {
        // Inflated without a parent, so the inflater does not apply the root's layout params from
        // the XML.
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    /**
     * Binds views, attaches click listeners, installs the page and chrome clients and finally
     * registers the JS bridges, so both bridges must be built before this runs. The error page and
     * its reload button are stored on the web view so it can show the error page itself.
     */
    private void initViews(View fragmentRoot) {
        toolbar = fragmentRoot.findViewById(R.id.toolbar_rl);
        webView = fragmentRoot.findViewById(R.id.tbsWebview);
        backView = fragmentRoot.findViewById(R.id.back_iv);
        closeView = fragmentRoot.findViewById(R.id.close_iv);
        titleView = fragmentRoot.findViewById(R.id.title_tv);
        refreshView = fragmentRoot.findViewById(R.id.refresh_iv);
        loadingView = fragmentRoot.findViewById(R.id.loadingIv);
        refreshLayout = fragmentRoot.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig may turn it on.
        webView.setSwipeRefreshLayout(refreshLayout, false);
        webView.errorPage = fragmentRoot.findViewById(R.id.netErrorView);
        webView.errorPage.reloadButton = fragmentRoot.findViewById(R.id.reloadPageBtn);

        backView.setOnClickListener(createEmptyListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createRefreshListener());
        webView.errorPage.reloadButton.setOnClickListener(createReloadListener());

        // On devices with SDK level 25 or lower for which AdUtils.isVivoOs returns true, the
        // client is set on the android.webkit.WebView read by reflection from the wrapper's field
        // g instead of on the wrapper itself.
        boolean needWorkaround = (AdUtils.getSdkInt() <= 25 && AdUtils.isVivoOs());
        if (needWorkaround) {
            try {
                // If the field is missing or the cast fails, the exception is swallowed and no
                // custom page client is installed at all on this path.
                Field field = webView.getClass().getDeclaredField("g");
                field.setAccessible(true);
                android.webkit.WebView sysWebView = (android.webkit.WebView) field.get(webView);
                sysWebView.setWebViewClient(new WebViewClient() {

                    // Only page finish and link handling are overridden here, so on this path the
                    // error page and the spinner are not driven by page starts or load errors.
                    @Override
                    public void onPageFinished(android.webkit.WebView view, String url) {
                        setLoadingVisible(View.GONE);
                        refreshLayout.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                        // http/https协议拦截
                        if (!(url.startsWith("http") || url.startsWith("https"))) {
                            // Any non-http scheme, such as a tel: link, is handed to the system as
                            // an ACTION_VIEW intent; if nothing resolves it, a not-installed toast
                            // is shown, and either way the web view does not load it.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                                ToastUtils2.showShortToast(activity, "应用未安装");
                            } else {
                                // NEW_TASK plus RESET_TASK_IF_NEEDED opens the target app in its
                                // own task.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                            return true;
                        }
                        // http and https links are loaded by the wrapper itself so the captured
                        // referer can be added as a header; an empty header map is sent when none
                        // was captured, and returning true stops a second default load.
                        HashMap<String, String> extraHeaders = new HashMap<>();
                        if (!TextUtils.isEmpty(referer)) {
                            extraHeaders.put("referer", referer);
                            webView.loadUrl(url, extraHeaders);
                        } else {
                            webView.loadUrl(url, extraHeaders);
                        }

                        return true;
                    }

                });
            } catch (Exception e) {
                // the inner WebView is not reachable; keep its default client
            }
        } else {
            // On all other devices the smtt client shows the error page on load errors, toggles
            // the spinner around page loads, records referers and handles links.
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int i, String s, String s1) {
                    super.onReceivedError(webView, i, s, s1);
                    // QfqWebViewFragment.this is needed because the webView parameter shadows the
                    // field; this overload passes the legacy error code and failing URL.
                    QfqWebViewFragment.this.webView.showErrorPage(activity, i, s1);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    // Newer overload: same error page, with the code and URL taken from the error
                    // and request objects.
                    QfqWebViewFragment.this.webView.showErrorPage(activity, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                    // Stops both the loading gif and the pull-to-refresh spinner, since either may
                    // have accompanied this load.
                    setLoadingVisible(View.GONE);
                    refreshLayout.setRefreshing(false);
                    super.onPageFinished(webView, s);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
                    // Each page start shows the spinner again and hides a previous error page, so
                    // a reload after a failure clears it.
                    setLoadingVisible(View.VISIBLE);
                    QfqWebViewFragment.this.webView.errorPage.setVisibility(View.GONE);
                    super.onPageStarted(webView, s, bitmap);
                }

                @Override
                @Nullable
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request) {
                    request.getUrl().toString();
                    Map<String, String> headers = request.getRequestHeaders();
                    // Runs for every resource request, so the latest request carrying a Referer
                    // header overwrites the field, whether it is the page itself or a subresource.
                    if (headers.containsKey("Referer")) {
                        referer = headers.get("Referer");
                    }

                    return super.shouldInterceptRequest(webView, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    // http/https协议拦截
                    if (!(url.startsWith("http") || url.startsWith("https"))) {
                        // Same scheme handling as the reflection branch above.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            ToastUtils2.showShortToast(activity, "应用未安装");
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    }
                    // Loads through the passed view with the captured referer; returning true
                    // prevents the default navigation from loading the URL a second time.
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put("referer", referer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }

                    return true;
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    AdSdkManager sdk = AdSdkManager.getInstance();
                    if (sdk.appInfo != null && sdk.appInfo.isTestMode()) {
                        sslErrorHandler.proceed();
                    } else {
                        super.onReceivedSslError(webView, sslErrorHandler, sslError);
                    }
                }

            });
        }

        // Chrome client shared by both branches; each file chooser entry point stores its callback
        // and opens the image picker.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the web view the callback will be answered later, from
                // handleFileChooserResult or from openImagePicker's failure path.
                QfqWebViewFragment.this.filePathCallback = filePathCallback;
                openImagePicker();

                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String captureType) {
                // Legacy single-file entry point; its Uri arrives through onActivityResult.
                uploadCallback = uploadFile;
                openImagePicker();
            }

            // Extra single-file entry points, without @Override, that store the callback the same
            // way.
            public void onFileCallback(ValueCallback<Uri> uploadFile) {
                uploadCallback = uploadFile;
                openImagePicker();
            }

            public void onFileCallbackWithType(ValueCallback uploadFile, String acceptType) {
                uploadCallback = uploadFile;
                openImagePicker();
            }
        });

        // Registered after the clients so both bridge names exist before the page load that
        // onCreateView triggers later.
        registerJsInterfaces();
    }

    /**
     * Removes both CallbackManager entries that registerJsHandlers added under notificationKey; it
     * runs from onDestroy and does nothing when no key was registered.
     */
    private void notifyBackground() {
        if (notificationKey != null && !AdUtils.isEmptyString(fromUrl)) {
            CallbackManager.getInstance().removeById(notificationKey);
            CallbackManager.getInstance().removeById("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationKey);
        }
    }

    /**
     * Loads at most once until pageLoaded is cleared. With no page config it loads getStartUrl();
     * with a config it loads fromUrl.
     */
    private void loadPage() {
        if (pageLoaded) return;

        if (pageConfig == null) {
            webView.loadUrl(getStartUrl());
        } else {
            webView.loadUrl(fromUrl);
        }

        pageLoaded = true;
    }

    /**
     * Loads the page at once when a session exists; otherwise waits for checkLoginState and loads
     * from its success callback. On a login error nothing is loaded, and the page stays blank
     * until a later reloadWithData.
     */
    private void ensureConfigLoaded() {
        if (AdSdk.getAccountManager().getSession() == null) {
            AdSdk.getAccountManager().checkLoginState(new AccountManager.LoginCallback() {
                @Override
                public void onResponse(MemberInfo memberInfo, String loginData) {
                    loadPage();
                }

                @Override
                public void onError(String message) {
                }
            });
        } else {
            loadPage();
        }
    }

    /**
     * Registers two callbacks keyed by the MD5 hex of fromUrl: the plain key forwards a result to
     * QFQ.onDialogButtonClick with the data and fromUrl, and the prefixed key calls
     * QFQ2019.onQFQInBackground. Two fragments opened with the same URL produce the same keys.
     */
    private void registerJsHandlers() {
        if (!AdUtils.isEmptyString(fromUrl)) {
            notificationKey = RequestSigner.md5Hex(fromUrl);
            CallbackManager.getInstance().register(notificationKey, new CallbackManager.ResultCallback() {
                @Override
                public void onResult(String data) {
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick('" + data + "','" + fromUrl + "')");
                }
            });

            CallbackManager.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationKey, new CallbackManager.ResultCallback() {
                @Override
                public void onResult(String data) {
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    /**
     * Saved state, when present, takes precedence over the arguments bundle, and both the config
     * JSON and fromUrl come from the same source. A non-empty fromUrl is also persisted to MMKV so
     * later getStartUrl calls can reuse it.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        String pageConfigJson;
        if (savedInstanceState != null) {
            pageConfigJson = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            pageConfigJson = bundle.getString("ext_webView_pageconfig");
            fromUrl = bundle.getString("ext_webView_from_url");
        }

        if (!AdUtils.isEmptyString(fromUrl)) {
            MMKV.defaultMMKV().encode(KEY_FROM_URL, fromUrl);
        }

        if (!AdUtils.isEmptyString(pageConfigJson)) {
            // An empty or missing JSON leaves pageConfig null, which later selects the start URL
            // path in loadPage.
            pageConfig = new Gson().fromJson(pageConfigJson, AdLayout.class);
        }
    }

    /**
     * Request code 17 re-runs the usage-access flow with the stored shareHelper; codes other than
     * 17 and 10000 are ignored. For the picker code, the multi-file callback takes priority;
     * otherwise the single-file callback gets the returned Uri, or null when cancelled or without
     * data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode != 10000) {
            if (requestCode == 17) {
                handleAppRunning(shareHelper);
            }

            return;
        }

        if (this.uploadCallback != null || this.filePathCallback != null) {
            Uri uri = null;
            if (intent != null && resultCode == Activity.RESULT_OK) {
                uri = intent.getData();
            }

            if (this.filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (this.uploadCallback != null) {
                this.uploadCallback.onReceiveValue(uri);
                this.uploadCallback = null;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is expected to be an Activity, since it is cast directly.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads arguments before onCreateView so pageConfig and fromUrl are ready for
        // applyPageConfig and loadPage.
        readArguments(savedInstanceState);
    }

    /**
     * Order matters: both bridges and the task runner exist before initViews installs the bridges
     * and clients, the receivers need the web view and the QFQ2019 bridge, and the page load comes
     * last, after the callbacks are registered. A restored instance without a user token finishes
     * the activity, while the remaining setup still runs.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        jsInterface = new JsBridge(this);
        jsBridge = new JsBridge2(this);
        // JsBridge2 also receives this fragment as its page through setPage.
        jsBridge.setPage(this);
        taskRunner = new SafeHandler();
        View fragmentRootView = inflateLayout(inflater);

        initViews(fragmentRootView);
        applyPageConfig(pageConfig);

        if (savedInstanceState != null && AdSdkManager.getInstance().getUserToken() == null) {
            activity.finish();
        }

        registerReceivers();
        registerJsHandlers();
        ensureConfigLoaded();

        return fragmentRootView;
    }

    @Override
    public void onDestroyView() {
        // Pairs with registerReceivers from onCreateView, so the receivers are added and removed
        // once per view.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Drops the CallbackManager entries before the fragment goes away.
        notifyBackground();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only forwarded after onReady has marked the page visible.
        if (visible && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (visible && webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Counts each showing and, once the page has reported ready, tells the page through its global
     * onShow(). Before onReady the count still rises, so onReady can replay one onShow().
     */
    public void onPageShown() {
        showCount++;
        if (webView != null && visible && showCount > 0) {
            webView.loadUrl("javascript:onShow()");
        }
    }

    /**
     * Returns the activity captured in onAttach.
     */
    public Activity getActivityRef() {
        return activity;
    }

    /**
     * Builds a call with the price as a quoted string; for example, method onReward with price 5
     * gives javascript:onReward('5'). The load is posted to the UI thread so callers on other
     * threads can use it.
     */
    @Override
    public void callJs(String method, int price) {
        String url = "javascript:" + method + "('" + price + "')";
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getCurrentWebView().loadUrl(url);
            }
        });
    }

    /**
     * Replaces the page config and URL and forces a fresh load. An empty URL or JSON, or JSON that
     * parses to null, only shows a data-lost toast and leaves the current state untouched. On
     * success it resets showCount, persists the new URL for getStartUrl and clears pageLoaded so
     * loadPage runs again.
     */
    public void reloadWithData(String fromUrl, String configJson) {
        if (TextUtils.isEmpty(fromUrl) || TextUtils.isEmpty(configJson)) {
            Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
        } else {
            pageConfig = (new Gson()).fromJson(configJson, AdLayout.class);
            if (pageConfig == null) {
                Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
            } else {
                showCount = 0;
                this.fromUrl = fromUrl;
                MMKV.defaultMMKV().encode(KEY_FROM_URL, fromUrl);
                pageLoaded = false;
                loadPage();
            }
        }
    }

    /**
     * Does nothing for a null config. Otherwise it applies the status bar style and pushes the
     * toolbar down by the status bar height on notch screens or by AdHelper's navigation bar
     * height elsewhere. It then sets the refresh button and pull-to-refresh from the config's
     * button info; any exception is printed and skips the remaining steps.
     */
    public void applyPageConfig(AdLayout pageConfig) {
        if (pageConfig != null) {
            try {
                applyStatusBar();

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                int statusHeight = 0;
                if (AdHelper.isNotchScreen(activity)) {
                    statusHeight = AdHelper.getStatusBarHeight(activity);
                } else {
                    statusHeight = AdHelper.getNavigationBarHeight(activity);
                }

                layoutParams.topMargin = statusHeight;
                toolbar.setLayoutParams(layoutParams);

                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.GONE);
                    }

                    // A missing refresh layout stops here, after the refresh button has been set.
                    if (refreshLayout == null) return;
                    if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(refreshLayout, true);
                        // A pull asks the page to refresh itself through QFQ.pullToRefreshWeb
                        // rather than reloading the web view.
                        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                            }
                        });
                    } else {
                        webView.setSwipeRefreshLayout(refreshLayout, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the pageConfig field rather than a parameter, so it reflects the latest stored config;
     * the dark flag comes from the config's status bar entry.
     */
    public void applyStatusBar() {
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            AdUtils.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    /**
     * Tells the page it was hidden through QFQ.onHide(); does nothing before the view exists.
     */
    public void onHide() {
        if (webView != null) {
            webView.loadUrl("javascript:QFQ.onHide()");
        }
    }

    public SwipeRefreshLayout getSwipeLayout() {
        return refreshLayout;
    }

    /**
     * Acts only on the first call: it marks the page visible and, if the page was already shown
     * before it was ready, replays onShow() on the UI thread.
     */
    @Override
    public void onReady() {
        if (!visible) {
            visible = true;
            if (showCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:onShow()");
                    }
                });
            }
        }
    }

    @Override
    public void setConfig(String url) {
    }

    /**
     * Forwards a finished video's type and token to the page.
     */
    @Override
    public void onSuccess(String type, String token) {
        JsBridgeHelper.notifyVideoClose(webView, type, token);
    }

    /**
     * Also used by showVideoDialog when setup fails.
     */
    @Override
    public void onFail() {
        JsBridgeHelper.notifyVideoError(webView);
    }

    /**
     * Reports the closed reward to the page through JsBridgeHelper; the fragment and activity stay
     * open.
     */
    @Override
    public void closeHost() {
        JsBridgeHelper.notifyRewardClosed(webView);
    }

    /**
     * Type 1 parses the JSON as AdTaskInfo and opens PullVideoDialogActivity; type 2 parses
     * SimpleAdInfo and opens PullVideoDialog2Activity; other types and empty JSON do nothing. In
     * both cases the video ad is then requested through the QFQ bridge after adConfig.time
     * seconds, so a time of 3 gives a 3000 ms delay. Parse errors or a null adConfig during setup
     * are reported through onFail.
     */
    @Override
    public void showVideoDialog(int type, String json) {
        if (type == 1) {
            if (!AdUtils.isEmptyString(json)) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    AdTaskInfo taskInfo = new AdTaskInfo();
                    taskInfo.jsonToObject(jsonObject);
                    if (!AdUtils.isEmptyString(json)) {
                        Intent pullVideoIntent = new Intent();
                        pullVideoIntent.putExtra("ext_pull_video_dialog_model", taskInfo);
                        pullVideoIntent.setClass(getActivity(), PullVideoDialogActivity.class);
                        startActivity(pullVideoIntent);
                    }

                    taskRunner.postDelayed2(new Runnable() {

                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(taskInfo.adConfig.adType, taskInfo.adConfig.adCode, null);
                        }
                    }, taskInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    onFail();
                }
            }
        } else if (type == 2) {
            if (!AdUtils.isEmptyString(json)) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    SimpleAdInfo simpleInfo = new SimpleAdInfo();
                    simpleInfo.jsonToObject(jsonObject);
                    if (!AdUtils.isEmptyString(json)) {
                        Intent pullVideoIntent = new Intent();
                        pullVideoIntent.putExtra("ext_pull_video_dialog_2_model", simpleInfo);
                        pullVideoIntent.setClass(getActivity(), PullVideoDialog2Activity.class);
                        startActivity(pullVideoIntent);
                    }

                    taskRunner.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(simpleInfo.adConfig.adType, simpleInfo.adConfig.adCode, null);
                        }
                    }, simpleInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    onFail();
                }
            }
        }
    }

    /**
     * Stores the helper so onActivityResult with code 17 can call this again, then lets
     * UsageAccessHelper proceed with this fragment as the host.
     */
    @Override
    public void handleAppRunning(CallbackInfo shareHelper) {
        this.shareHelper = shareHelper;
        UsageAccessHelper.showUsageAccessFor(shareHelper, this);
    }

    /**
     * Both accessors return the same wrapper; callJs goes through this one.
     */
    public com.tencent.smtt.sdk.WebView getCurrentWebView() {
        return webView;
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    /**
     * Exposes JsBridge2 to page scripts as QFQ and JsBridge as QFQ2019, the names used in the
     * javascript: calls throughout this class.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(jsBridge, "QFQ");
        webView.addJavascriptInterface(jsInterface, "QFQ2019");
    }

    /**
     * Lets bridge code reach this fragment through the WebViewHost interface.
     */
    @Override
    public Fragment getFragment() {
        return this;
    }

    public Activity getOwnerActivity() {
        return null;
    }

}
