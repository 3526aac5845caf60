/*
 * Web page activity that exposes native features to page scripts through two JavaScript interfaces
 * and answers the page by loading "javascript:" URLs, each sent through runJavaScript. A page can
 * claim the back key, ask for battery updates under a function name it chooses, place or remove
 * banner and feed ads in the root layout, and wait for a WeChat bind result observed through
 * LiveBoolean. Battery data goes to the page only while resumed; the newest reading is held and
 * sent on resume. getResources keeps the system font scale from resizing text.
 */
package com.client.main.ui.web.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;

import com.client.main.R;
import ad.banner.BannerAdView;
import ad.banner.NativeAdView;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.QfqSystemManager;
import qlib.core.system.battery.QfqBatteryInfo;

import app.reward.sdk.webview.WebViewActivity;

import app.share.LiveBoolean;

import ads2.InterstitialAdLoader;
import ads2.SplashAdLoader;

import app.util4.ToastUtils2;

import app.bridge3.ResultListener;

import app.webbridge.DeviceInfoBridge;

import app.bridge6.WebViewJsBridge;
import app.jsbridge.JsBridge;

import pub.core.egret.event.ShowAdvertViewEvent;

public class JsWebActivity extends WebViewActivity implements JsBridge {

    /**
     * Reading that arrived while paused; pushBatteryInfo clears it once sent.
     */
    private QfqBatteryInfo lastBatteryInfo;

    /**
     * While true, back presses are sent to the page's onBack() instead of closing the activity.
     */
    public boolean exitRequested;
    private BannerAdView bannerAdView;
    /**
     * Weak reference to this activity, passed to the ad views it creates.
     */
    public WeakReference<JsWebActivity> selfRef;
    /**
     * Guards ad view removal and creation in callOnShowAdvertView.
     */
    private Object lock = new Object();
    private NativeAdView feedAdView;

    /**
     * True between onResume and onPause; gates battery delivery.
     */
    public boolean resumed;
    public Handler mainHandler2;
    /**
     * Name of the page function that receives battery readings, supplied through the "QFQ_SYSTEM"
     * interface.
     */
    private String batteryCallbackName;
    private QfqSystemManager.BatteryCallback batteryCallback;
    /**
     * Set on registering a bind observer so that observer's first delivery is skipped;
     * onBindResult clears it.
     */
    private boolean bindPending;

    /**
     * True from registerBindWechatListen until a real bind result is handled, blocking repeat
     * registration.
     */
    private boolean binding;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.mainHandler2 = new Handler(getMainLooper());

        selfRef = new WeakReference(this);
        super.onCreate(savedInstanceState);

        WebView webView = getWebView();
        if (webView != null) {
            WebSettings settings = webView.getSettings();
            settings.setAllowFileAccess(true);
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // When the user's font scale differs from 1.0, resources come from a context whose
        // configuration holds the default scale, e.g. a system scale of 1.3 is reset to 1.0 for
        // this activity.
        if (resources.getConfiguration().fontScale != 1.0f) {
            //非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults(); //设置默认
            Context context = createConfigurationContext(configuration);
            resources = context.getResources();
        }
        return resources;
    }

    @Override
    public void onBackPressed() {
        // While the page holds the back key, the press goes to its onBack(); the page ends this
        // through onBackPressedFinished.
        if (isHandlingBack()) {
            runJavaScript("javascript:onBack()");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same routing at key-down, returning true so default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && isHandlingBack()) {
            runJavaScript("javascript:onBack()");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Removes the bind observer and battery callback this activity registered and clears
        // queued handler work before teardown.
        LiveBoolean.getInstance().unobserve(this);
        QfqSystemManager.getInstance().unregisterBatteryCallback(batteryCallback);
        if (mainHandler2 != null) {
            mainHandler2.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }


    @Override
    public void onResume() {
        super.onResume();
        resumed = true;

        // Delivers the reading that came in while paused.
        if (lastBatteryInfo != null) {
            pushBatteryInfo(lastBatteryInfo);
        }
    }

    public boolean isHandlingBack() {
        return this.exitRequested;
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        WebView web = getWebView();
        // Exposed to page scripts under the name "DRQFQ", with this activity passed in as the
        // JsBridge whose methods are implemented below.
        web.addJavascriptInterface(new WebViewJsBridge(this, this), "DRQFQ");

        // 添加JS接口
        web.addJavascriptInterface(new DeviceInfoBridge(this, new ResultListener() {
            @Override
            public void onMessage(String data) {
                //监听电池的回调，方法名
                batteryCallbackName = data;

                batteryCallback = batteryInfo -> onBatteryChanged(JsWebActivity.this, batteryInfo);
                QfqSystemManager.getInstance().registerBatteryCallback(batteryCallback);
            }
        }), "QFQ_SYSTEM");
    }

    private static void onBatteryChanged(JsWebActivity activity, QfqBatteryInfo batteryInfo) {
        activity.pushBatteryInfo(batteryInfo);
    }

    private void pushBatteryInfo(QfqBatteryInfo batteryInfo) {
        // While paused only the newest reading is kept, overwriting any unsent one.
        if (!resumed) {
            this.lastBatteryInfo = batteryInfo;
        } else {
            lastBatteryInfo = null;
            // With name "cb", health 2, temperature 250, voltage 4200, percent 0.85, status 3,
            // technology "Li-ion", capacity 4000 and electric 1.2 this runs
            // cb(2,250,4200,0.850000,3,"Li-ion",4000,1.2); Locale.ENGLISH keeps the decimal point
            // a period.
            runJavaScript(String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                    batteryCallbackName,
                    batteryInfo.getHealth(),
                    batteryInfo.getTemperature(),
                    batteryInfo.getVoltage(),
                    batteryInfo.getPercent(),
                    batteryInfo.getStatus(),
                    batteryInfo.getTechnology(),
                    batteryInfo.getCapacity(),
                    batteryInfo.getElectric()
            ));
        }
    }


    @Override
    public void callOnShowAdvertView(ShowAdvertViewEvent adData) {
        // Serializes ad requests on lock so one request's removal and addition finish before the
        // next starts.
        synchronized (lock) {
            // Prefers the view with id root, else the first child of the content frame if it is a
            // ViewGroup; with neither, the request is ignored.
            ViewGroup adRoot = findViewById(R.id.root);
            if (adRoot == null) {
                ViewGroup androidContent = findViewById(android.R.id.content);
                if (androidContent.getChildCount() > 0) {
                    View rootView = androidContent.getChildAt(0);
                    if (rootView instanceof ViewGroup) {
                        adRoot = (ViewGroup) rootView;
                    }
                }
            }
            if (adRoot != null) {
                switch (adData.adType) {
                    case "banner":
                        // Each banner request replaces the previous banner; with closeAdert set it
                        // only removes it.
                        if (bannerAdView != null) {
                            adRoot.removeView(bannerAdView);
                            bannerAdView = null;
                        }
                        if (!adData.closeAdert) {
                            bannerAdView = new BannerAdView(selfRef.get(), adData);
                            bannerAdView.setListen(new InterstitialAdLoader.InterstitialAdListener() {
                                @Override
                                public void onAdShow() {
                                    // Posting waits until the view is laid out so its width and
                                    // height are real; the page then gets the ad data, now
                                    // carrying that size, through loadAdvertViewInPosOnBack.
                                    bannerAdView.post(() -> {
                                        adData.setSize(bannerAdView.getWidth(), bannerAdView.getHeight());
                                        String javascript = String.format("javascript:loadAdvertViewInPosOnBack(%s)", adData.toString());
                                        runJavaScript(javascript);
                                    });
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onError(int errcode, String msg) {
                                }

                                @Override
                                public void onAdClosed() {
                                }
                            });
                            adRoot.addView(bannerAdView);
                        }
                        break;
                    case "feed":
                        // Feed ads follow the same replace-or-close pattern as banners.
                        if (feedAdView != null) {
                            adRoot.removeView(feedAdView);
                            feedAdView = null;
                        }
                        if (!adData.closeAdert) {
                            feedAdView = new NativeAdView(selfRef.get(), adData);
                            feedAdView.setListen(new SplashAdLoader.SplashAdListener() {
                                @Override
                                public void onAdShow() {
                                    feedAdView.post(() -> {

                                        adData.setSize(feedAdView.getWidth(), feedAdView.getHeight());
                                        String javascript = String.format("javascript:loadAdvertViewInPosOnBack(%s)", adData.toString());
                                        runJavaScript(javascript);
                                    });
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onError(int errcode, String msg) {
                                }
                            });
                            adRoot.addView(feedAdView);
                        }
                        break;
                    default:

                        break;
                }
            }
        }
    }

    @Override
    public void registerOnBackPressedListen() {
        // The page claims the back key; from now on back presses call its onBack().
        this.exitRequested = true;
    }

    @Override
    public void onBackPressedFinished() {
        // The flag is cleared first so this onBackPressed takes the normal path instead of
        // returning to the page.
        this.exitRequested = false;
        onBackPressed();
    }

    @Override
    public void runJavaScript(final String jsContent) {
        // Only text starting with "javascript:" runs; anything else is dropped. Posting moves
        // loadUrl onto the WebView's thread, since bridge calls from page scripts arrive on
        // another thread.
        if (!TextUtils.isEmpty(jsContent) && jsContent.startsWith("javascript:")) {
            WebView webView = getWebView();
            if (webView != null) {
                webView.post(() -> webView.loadUrl(jsContent));
            }
        }
    }

    @Override
    public void registerBindWechatListen(final String jsMethod) {
        // Only one bind wait at a time; later calls are ignored until onBindResult handles a
        // result and clears binding.
        if (!binding) {
            this.binding = true;
            this.bindPending = true;
            if (!LiveBoolean.getInstance().isActive()) {
                //非活跃再绑定
                LiveBoolean.getInstance().unobserve(this);//防止重复
                LiveBoolean.getInstance().observe(this, bindRet -> {
                    onBindResult(jsMethod, bindRet);
                });
            }
        }
    }

    private void onBindResult(String jsMethod, Boolean aBooleanBindResult) {
        // The first delivery after registering is skipped; the following one is handled as the
        // bind result.
        if (bindPending) {
            bindPending = false;
        } else {
            if (aBooleanBindResult) {
                ToastUtils2.showShortToast(getApplicationContext(), "微信绑定成功");
            }
            // Empty or "bindWechatResult" gets bindWechatResult(1 or 0), "afterBindAuthPlatform"
            // gets ("1" or "0", ""), and any other name gets a quoted JSON string, e.g. "onBind"
            // on success runs onBind("{\"result\":\"1\"}").
            if (TextUtils.isEmpty(jsMethod) || "bindWechatResult".equals(jsMethod)) {
                String js = String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)",
                        aBooleanBindResult != null && aBooleanBindResult ? 1 : 0);
                runJavaScript(js);
            } else if ("afterBindAuthPlatform".equals(jsMethod)) {
                String js = String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                        aBooleanBindResult != null && aBooleanBindResult ? "1" : "0", "");
                runJavaScript(js);
            } else {
                JSONObject jResult = new JSONObject();
                try {
                    jResult.put("result", aBooleanBindResult != null && aBooleanBindResult ? "1" : "0");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 结果以转义后的 JS 字符串传入
                String js = String.format(Locale.ENGLISH, "javascript:%s(%s)",
                        jsMethod, JSONObject.quote(jResult.toString()));
                runJavaScript(js);
            }

            // Once delivered, the observer is removed and binding cleared so a new bind can be
            // registered.
            LiveBoolean.getInstance().unobserve(this);
            binding = false;
        }
    }

}
