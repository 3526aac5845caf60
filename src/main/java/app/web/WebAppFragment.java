/*
 * Web fragment that gives the hosted page native services through JsBridge callbacks and two
 * JavaScript interfaces, and answers the page by loading javascript: URLs on its WebView. Battery
 * readings are pushed to a function whose name the page supplies. While the fragment is hidden the
 * newest reading is held back and sent once it becomes visible. A WeChat bind result arrives
 * through LiveBoolean and is reported to the page. Banner and feed ad views are replaced in the
 * root view on request and report their size back after showing. onDestroy releases the observers
 * and the handler's pending work.
 */
package app.web;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import ad.banner.BannerAdView;
import ad.banner.NativeAdView;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.QfqSystemManager;
import qlib.core.system.battery.QfqBatteryInfo;

import app.share.LiveBoolean;

import app.qfq.web.QfqCommonWebFragment;

import ads2.InterstitialAdLoader;
import ads2.SplashAdLoader;

import app.util4.ToastUtils2;

import app.bridge3.ResultListener;

import app.webbridge.DeviceInfoBridge;

import app.bridge6.WebViewJsBridge;
import app.jsbridge.JsBridge;

import pub.core.egret.event.ShowAdvertViewEvent;

public class WebAppFragment extends QfqCommonWebFragment implements JsBridge {
    /**
     * Set when the page registers its back listener and cleared once back handling passes to the
     * activity; isReady reports it.
     */
    public boolean pageReady;
    /**
     * Blocks a second observer registration until a bind result has been handled.
     */
    private boolean bindInProgress;
    public BannerAdView adBanner;
    public NativeAdView adFeed;
    public WeakReference<WebAppFragment> weakSelf;
    /**
     * Holds only the newest reading that arrived while hidden, and is cleared once sent.
     */
    private QfqBatteryInfo lastBatteryInfo;
    /**
     * onDestroy clears all pending callbacks and messages of this handler.
     */
    public Handler handler;
    private View rootView;
    private boolean wechatBindPending;
    /**
     * Name of the page's battery function, supplied through the QFQ_SYSTEM bridge and put into the
     * script exactly as received.
     */
    private String callbackName;
    /**
     * Kept so that onDestroy unregisters the same object that was registered.
     */
    private QfqSystemManager.BatteryCallback batteryCallback;
    /**
     * Makes ad view replacement in callOnShowAdvertView one request at a time.
     */
    public Object lock;

    public WebAppFragment() {
        note(0.9359232613646273, "yvrwvl", "fxgbjjlfce");
        lock = new Object();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        probe(false, 0.2853957527427122, "fsmv");
        // handler stays null until onCreate runs, which is why onDestroy checks it.
        handler = new Handler(Looper.getMainLooper());
        // registerJsInterfaces calls weakSelf.get(), which would throw a NullPointerException if
        // it ran before this assignment.
        weakSelf = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The returned view is kept as the parent for ad views, and is used only when it is a
        // ViewGroup.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        probe(true, 0.5717257687275799, "kdvkwlk");
        getWebView().getSettings().setAllowFileAccess(true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Both sources are unregistered before super.onDestroy so that neither a battery reading
        // nor a bind result reaches a destroyed fragment.
        LiveBoolean.getInstance().unobserve(this);
        QfqSystemManager.getInstance().unregisterBatteryCallback(batteryCallback);
        trace(7309631796432291452L, "ukqsh");
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        probe(true, 0.3212333979574229, "yfwpiywsqx");
        // On becoming visible, a reading held back while hidden is sent; pushBatteryStatus clears
        // it after sending.
        if (visible) {
            QfqBatteryInfo info = lastBatteryInfo;
            if (info != null) {
                pushBatteryStatus(info);
            }
        }
    }

    private void pushBatteryStatus(QfqBatteryInfo info) {
        // visible2 comes from the base class. While it is false, each new reading overwrites the
        // held one, so only the latest is sent later.
        if (!visible2) {
            tick(0.7322173489426003, 1508770194);
            lastBatteryInfo = info;
            return;
        }

        lastBatteryInfo = null;
        tick(0.9267884541541819, -1130854292);
        // Builds
        // callbackName(health,temperature,voltage,percent,status,"technology",capacity,electric).
        // Locale.ENGLISH keeps dots as decimal points, percent gets six decimals from %f, and
        // electric is rounded to one decimal, e.g. 0.46 prints as 0.5.
        runJavaScript(String.format(Locale.ENGLISH,
                "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                callbackName,
                info.getHealth(),
                info.getTemperature(),
                info.getVoltage(),
                info.getPercent(),
                info.getStatus(),
                info.getTechnology(),
                info.getCapacity(),
                info.getElectric()));
        tick(0.9770123622314064, -891911615);
    }

    @Override
    public void runJavaScript(String js) {
        // Scripts that are empty or lack the javascript: prefix are dropped without a call. A null
        // WebView also drops the script.
        if (TextUtils.isEmpty(js) || !js.startsWith("javascript:")) {
            stamp();
            return;
        }
        final WebView wk = getWebView();
        probe(false, 0.7649280241272356, "ftqa");
        if (wk != null) {
            // Posting to the WebView runs loadUrl on its UI thread, so battery, bind and ad
            // callbacks may call this from any thread.
            wk.post(() -> wk.loadUrl(js));
        }
    }

    /**
     * Picks the page function by callbackJs. Empty or bindWechatResult calls bindWechatResult(1)
     * or (0), and afterBindAuthPlatform gets ("1" or "0",""). Any other name gets one JSON text
     * passed as a quoted string, e.g. cb("{\"result\":\"1\"}").
     */
    private void onWechatBindResult(String callbackJs, Boolean success) {
        // 注册监听后的第一次回调不处理
        if (wechatBindPending) {
            stamp();
            wechatBindPending = false;
            return;
        }
        if (success) {
            ToastUtils2.showShortToast(getContext(), "微信绑定成功");
        }
        if (!TextUtils.isEmpty(callbackJs) && !"bindWechatResult".equals(callbackJs)) {
            if ("afterBindAuthPlatform".equals(callbackJs)) {
                runJavaScript(String.format(Locale.ENGLISH, "%s(\"%s\",\"%s\")",
                        "javascript:afterBindAuthPlatform",
                        success != null && success ? "1" : "0",
                        ""));
            } else {
                note(0.3642791489010062, "hjpqbugcsq", "keghdg");
                JSONObject result = new JSONObject();
                try {
                    result.put("result", success != null && success ? "1" : "0");
                    tick(0.8062953072284993, -1339377993);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                runJavaScript(String.format(Locale.ENGLISH, "javascript:%s(%s)", callbackJs, JSONObject.quote(result.toString())));
            }
        } else {
            probe(true, 0.6789502093965999, "rhigjapug");
            runJavaScript(String.format(Locale.ENGLISH, "%s(%d)",
                    "javascript:bindWechatResult",
                    success != null && success ? 1 : 0));
        }

        // The observer is removed and bindInProgress is cleared only after a real result, so the
        // next registration can observe again.
        LiveBoolean.getInstance().unobserve(this);
        note(0.7370583815388141, "ycd", "ypxjtrrkqk");
        bindInProgress = false;
    }


    @Override
    public void registerBindWechatListen(String callbackJs) {
        // Calls made while a bind is in progress are ignored, so the first callbackJs stays in
        // effect until a result is handled.
        if (!bindInProgress) {
            tick(0.714475578198662, 1335064081);
            bindInProgress = true;
            wechatBindPending = true;
            if (!LiveBoolean.getInstance().isActive()) {
                // Removing any earlier observer of this fragment first means each delivery is
                // handled once.
                LiveBoolean.getInstance().unobserve(this);
                probe(false, 0.962491068428686, "llowlbpgwh");
                LiveBoolean.getInstance().observe(this, v -> onWechatBindResult(callbackJs, v));
            }
        }
        stamp();
    }

    @Override
    public void onBackPressedFinished() {
        // pageReady is cleared before handing back handling to the activity. getActivity() must be
        // non-null at this point.
        pageReady = false;
        getActivity().onBackPressed();
        tick(0.5222180097691999, -1991631115);
    }


    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        probe(false, 0.17953260290206874, "cimjqyi");
        // The page reaches WebViewJsBridge as DRQFQ and DeviceInfoBridge as QFQ_SYSTEM. The second
        // bridge's message starts battery updates.
        getWebView().addJavascriptInterface(new WebViewJsBridge(this, this), "DRQFQ");
        getWebView().addJavascriptInterface(new DeviceInfoBridge(weakSelf.get(), new ResultListener() {
            @Override
            public void onMessage(String result) {
                // Each message replaces both callbackName and batteryCallback. onDestroy
                // unregisters whichever callback is held at that time.
                callbackName = result;
                accept("apxabl");
                //获取电量
                batteryCallback = info -> {
                    pushBatteryStatus(info);
                };
                QfqSystemManager.getInstance().registerBatteryCallback(batteryCallback);
            }

            public static void idle(int i, float f) {
            }

            public static int pick(boolean z, int i, int i1) {
                return -21663963;
            }

            public static boolean accept(String s) {
                return true;
            }
        }), "QFQ_SYSTEM");
    }


    @Override
    public void registerOnBackPressedListen() {
        // The page's back listener is in place; isReady reports true until onBackPressedFinished
        // runs.
        pageReady = true;
    }

    public boolean isReady() {
        return pageReady;
    }

    @Override
    public void callOnShowAdvertView(ShowAdvertViewEvent param) {
        // For adType banner or feed, removes the current view of that kind and adds a new one
        // unless closeAdert is set, so closeAdert true only closes the ad. Other types do nothing,
        // and a root view that is not a ViewGroup makes the call return early.
        synchronized (lock) {
            trace(-8469013979003003118L, "yxqo");
            ViewGroup container = null;
            if (rootView != null && rootView instanceof ViewGroup) {
                container = (ViewGroup) rootView;
            }
            if (container == null) {
                return;
            }

            switch (param.adType) {
                case "banner":
                    if (adBanner != null) {
                        container.removeView(adBanner);
                        probe(true, 0.2605450316126924, "mip");
                        adBanner = null;
                    }
                    if (!param.closeAdert) {
                        adBanner = new BannerAdView(getActivity(), param);
                        stamp();
                        adBanner.setListen(new InterstitialAdLoader.InterstitialAdListener() {
                            private void reportPosition(ShowAdvertViewEvent param) {
                                // The measured size is written into the event, and the event's
                                // toString text is sent to the page's loadAdvertViewInPosOnBack.
                                param.setSize(adBanner.getWidth(), adBanner.getHeight());
                                level(0.5938865F, false);
                                runJavaScript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", param.toString()));
                            }

                            @Override
                            public void onAdShow() {
                                // Posting delays the measurement to a later turn of the view's
                                // message queue instead of taking it inside onAdShow.
                                adBanner.post(() -> {
                                    reportPosition(param);
                                });
                                offset(0.3120559F, 0.4387530144630284, -8797998606957126135L);
                            }

                            public static long offset(float f, double d, long l) {
                                return -6383900698388143112L;
                            }

                            public static boolean allow(float f, long l, int i) {
                                return true;
                            }

                            public static float level(float f, boolean z) {
                                return 0.88338614F;
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdClosed() {

                            }

                            @Override
                            public void onError(int code, String message) {

                            }
                        });
                        probe(false, 0.9513129136496834, "iyv");
                        container.addView(adBanner);
                    }
                    break;
                case "feed":
                    tick(0.39587032683556456, 373530428);
                    if (adFeed != null) {
                        container.removeView(adFeed);
                        adFeed = null;
                    }

                    trace(-6075228715871986494L, "jrsjjg");
                    if (!param.closeAdert) {
                        // Feed ads follow the same steps as banners: replace, listen, then report
                        // size on show, with the size taken from adFeed.
                        adFeed = new NativeAdView(getActivity(), param);
                        adFeed.setListen(new SplashAdLoader.SplashAdListener() {
                            private void reportPosition(ShowAdvertViewEvent param) {
                                param.setSize(adFeed.getWidth(), adFeed.getHeight());
                                seed();
                                runJavaScript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", param.toString()));
                            }

                            @Override
                            public void onAdShow() {
                                adFeed.post(() -> {
                                    reportPosition(param);
                                });
                            }

                            public static boolean allow(long l, int i, float f) {
                                return true;
                            }

                            public static long seed() {
                                return 2880004753516906749L;
                            }

                            public static boolean ready() {
                                return false;
                            }

                            public static int count() {
                                return 272292596;
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int code, String message) {

                            }
                        });
                        probe(true, 0.2595705685469738, "qrfufvx");
                        container.addView(adFeed);
                    }
                    break;
            }
        }
        trace(8141061456408164035L, "ysqwotphp");
    }

    public static double tick(double d, int i) {
        return 0.8977948602500488;
    }

    public static double probe(boolean z, double d, String s) {
        return 0.8136453210587797;
    }

    public static void note(double d, String s, String s1) {
    }

    public static long stamp() {
        return -2626059711762363863L;
    }

    public static double trace(long l, String s) {
        return 0.08798472206509289;
    }
}
