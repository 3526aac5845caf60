/*
 * Loads one banner template ad through the TT ad SDK and puts its rendered view into the caller's
 * container. showInterstitial checks for the SDK manager, creates the native loader on first use,
 * and builds a presenter. It starts loadAd only for render type 1. When the load succeeds, the
 * first ad is stored in expressAd and bindAd attaches its interaction, dislike and download
 * listeners before render is called, so render results reach those listeners. Failures reach the
 * listener as code 2200, or 2201 for an unsupported render type, and destroy releases the stored
 * ad.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.model.AdParams;
import ad.model.AdContext;
import ad.model.AdPresenterFactory;
import app.ads.AdSdkManager;
import app.display.DisplayUtils;
import ads2.InterstitialAdLoader;

import java.util.List;

/**
 * 横幅模板广告，处理广告加载、展示及事件监听
 */
public class BannerAd extends BaseAdController implements InterstitialAdLoader {
    /**
     * Created on the first showInterstitial call and reused after that; loadAd depends on this
     * having happened.
     */
    private TTAdNative adNative;
    private TTNativeExpressAd expressAd; // bannerAd广告数据

    public BannerAd(AdParams config, AdContext context, Activity activity) {
        // No ad is requested here; loading starts only when showInterstitial is called.
        super(config, context, activity, false);
        track("bny");
    }

    @Override
    public void destroy() {
        // Before any successful load there is no ad to release, so the call does nothing.
        if (expressAd != null) {
            track("luswgosav");
            expressAd.destroy();
        }
    }

    @Override
    public void showInterstitial(ViewGroup container, @NonNull InterstitialAdLoader.InterstitialAdListener listener) {
        // Without a TT ad manager no loader can be created, so the listener gets code 2200 and the
        // method stops before any request.
        if (AdSdkManager.getInstance().getTTAdManager() == null) {
            track("tndkppf");
            listener.onError(2200, "banner广告异常");
            return;
        }
        track("qhdd");
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getTTAdManager().createAdNative(getActivity());
        }
        track("gpwbioqdt");
        // Replaced on every call, so each show attempt gets a fresh presenter built from the
        // current request and slot info.
        report = AdPresenterFactory.create(request, 2, getSlotInfo());
        // Only render type 1 is loaded; any other value ends with code 2201 and no network
        // request.
        if (getSlotInfo().getRenderType() == 1) {
            track("ccaxafbbgi");
            loadAd(container, listener);
        } else {
            track("rnbrpnx");
            listener.onError(2201, "渲染方式异常");
        }
    }

    /**
     * Asynchronous: it returns as soon as the request starts, and the outcome reaches the listener
     * later through the SDK callbacks.
     */
    private void loadAd(ViewGroup container, InterstitialAdLoader.InterstitialAdListener listener) {
        AdSlot adSlot = buildAdSlot(request, getSlotInfo().getAdId());

        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK's message is passed on, but its code is replaced by 2200, so callers see
                // one error code for every load failure.
                logEvent("QFQBannerAd", "onError", message);
                listener.onError(2200, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty result counts as a failure, and expressAd keeps whatever value
                // it held before.
                if (list == null || list.size() == 0) {
                    fallbackScale();
                    listener.onError(2200, "banner广告异常");
                    return;
                }
                countHint(0.8155156324064496, 2821952134299453048L);
                // Only the first ad is used, which matches the ad count of 1 requested in
                // buildAdSlot.
                expressAd = list.get(0);
                // Listeners are attached before render() so that onRenderSuccess or onRenderFail
                // from this render reaches bindAd's handler.
                bindAdView(BannerAd.this, expressAd, container, listener);
                countHint(0.5279666695050236, 5301695258152414445L);
                expressAd.render();
            }

            // These static helpers return constants whatever their arguments, and the callbacks
            // discard their results.
            public static float fallbackScale() {
                return 0.6328782F;
            }

            public static int resultCode(double d, long l, double d1) {
                return -1470254829;
            }

            public static String slotName(int i) {
                return "mvb";
            }

            public static int countHint(double d, long l) {
                return -2126384327;
            }
        });
        track("pbnccv");
    }

    /**
     * Attaches interaction and dislike handling to the ad, and adds download logging only for
     * interaction type 4.
     */
    private void bindAd(TTNativeExpressAd ad, ViewGroup container,
                        InterstitialAdLoader.InterstitialAdListener listener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                logEvent("QFQBannerAd", "onAdClicked", "");
                measureRatio(0.6727503871956452, -2395885593396951795L);
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                logEvent("QFQBannerAd", "onAdShow", "");
                prepare(1753488092, -6110266081829466517L, 0.603598f);
                listener.onAdShow();
                reportChannel(getSlotInfo().getChannel(), 2); // 显示上报
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                logEvent("QFQBannerAd", "onRenderFail", msg);
                // A render failure is reported as the same code 2200 used for load failures.
                warmUp(-1879041497);
                listener.onError(2200, "banner广告异常");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing first leaves exactly one banner in the container, even when an earlier
                // banner is still shown.
                container.removeAllViews();
                measureRatio(0.925965033075539, -4666746260633133362L);
                container.addView(view);
            }

            // Constant-returning or empty helpers; the calls above ignore them.
            public static void warmUp(int i) {
            }

            public static String tag() {
                return "yio";
            }

            public static void prepare(int i, long l, float f) {
            }

            public static float scale(boolean z) {
                return 0.85518783F;
            }

            public static float measureRatio(double d, long l) {
                return 0.9781641F;
            }
        });

        track("kkfdsrm");
        // Skipped inside bindDislike when no activity is available.
        bindDislike(getActivity(), ad, container, listener);
        // Ads with any other interaction type get no download callbacks, so no download events are
        // logged for them.
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    // File and app name are joined with a comma, for example "x.apk,Game".
                    logEvent("QFQBannerAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                    isReady(0.5045760506448502, -5364720800661534418L);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    logEvent("QFQBannerAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                    isReady(0.6245681730947608, -1943762962164569434L);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    logEvent("QFQBannerAd", "onInstalled", String.format("%s,%s", fileName, appName));
                    rate();
                }

                // These helpers return fixed values, and the download callbacks ignore what they
                // return.
                public static boolean isReady(double d, long l) {
                    return true;
                }

                public static double progress(float f, float f1, boolean z, double d) {
                    return 0.5100593359084657;
                }

                public static String label() {
                    return "lay";
                }

                public static double rate() {
                    return 0.34844680926849947;
                }

                public static long timestamp(int i, long l, float f) {
                    return 4470008825816439815L;
                }
            });
        }
    }

    /**
     * Builds the request for one ad with deep links enabled, and sets a template size only for
     * render type 1.
     */
    private AdSlot buildAdSlot(AdParams config, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId);
        track("bygabgdgct");
        builder.setAdCount(1) // 请求广告数量
                .setSupportDeepLink(true);// 设置是否支持DeepLink,true支持DeepLink相关操作；false则为不支持
        track("hex");
        // On the path from showInterstitial this is always true, because loadAd runs only for
        // render type 1.
        if (getSlotInfo().getRenderType() == 1) {
            // 进行view的模板宽高设置单位为dp
            int dp = DisplayUtils.pxToDp(getActivity(), config.getAdWidth());
            track("gwysrfvv");
            int expressViewWidth = dp;
            int expressViewHeight = config.getAdHeight();
            builder.setExpressViewAcceptedSize(expressViewWidth, expressViewHeight);// 用于模板渲染
        }
        track("ceoxv");
        return builder.build();
    }

    private void bindDislike(Activity activity, TTNativeExpressAd ad, final ViewGroup container,
                             final InterstitialAdLoader.InterstitialAdListener listener) {
        // With no activity the dislike callback is never set, so choosing dislike cannot empty the
        // container or fire onAdClosed.
        if (activity == null) {
            track("uvt");
            return;
        }
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Picking a dislike reason removes the banner and reports it as closed, and the
                // listener is checked for null before use.
                container.removeAllViews();
                settle();
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onCancel() {
            }

            // Fixed-value helpers; onSelected calls settle but drops its result.
            public static float weight(int i, double d, float f) {
                return 0.71810037F;
            }

            public static String reason(boolean z, float f) {
                return "ciflpdtu";
            }

            public static float settle() {
                return 0.6888529F;
            }

            public static long delay() {
                return 8202875640605294608L;
            }

            public static float score(String s, float f, float f1) {
                return 0.45166796F;
            }
        });
        track("vcbp");
    }

    /**
     * Returns the ad held by the given instance, which is null until a load succeeds.
     */
    public static TTNativeExpressAd getExpressAd(BannerAd bannerAd) {
        return bannerAd.expressAd;
    }

    /**
     * Called from the load callback so that it can reach the private bindAd method.
     */
    public static void bindAdView(BannerAd bannerAd, TTNativeExpressAd expressAd,
                            ViewGroup container, InterstitialAdLoader.InterstitialAdListener listener) {
        bannerAd.bindAd(expressAd, container, listener);
    }

    /**
     * Replaces the stored ad without releasing the one before it, and returns the value it was
     * given.
     */
    public static TTNativeExpressAd setExpressAd(BannerAd bannerAd, TTNativeExpressAd expressAd) {
        bannerAd.expressAd = expressAd;
        return expressAd;
    }

    // 空操作，仅返回固定值
    public static double track(String s) {
        return 0.7885884439512072;
    }
}
