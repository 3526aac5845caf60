/*
 * Shows a native feed ad inside a caller's container, acting as the delegate of an AdCache.
 * addResultListener queues a load with the cache, and loadAd builds an ATNative request sized from
 * the screen, passing the loaded NativeAd or an error with code 12000 to the cache's callback.
 * showSplashAsync stores the target container and queues the caller's listener, and show later
 * receives a loaded ad with that listener. show attaches the reused ATNativeAdView to the
 * container, binds impression, click and close listeners, then renders and prepares the ad. The
 * container must be set before show runs, because show adds the view to it.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;

import ad.model.AdParams;
import ad.model.AdContext;
import ad.model.AdPresenterFactory;

import app.ads2.AdUtils;
import app.display.DisplayUtils;

import app.adtrack.AdStatistics;

import ads2.ResultListener;
import ads2.SplashAdLoader;

import app.adload.AdLoadParams;

import java.util.HashMap;
import java.util.Map;

public class AtFeedAd extends BaseAdController implements SplashAdLoader, ResultListener, AdCache.AdDelegate<NativeAd, SplashAdLoader.SplashAdListener> {

    /**
     * Each loadAd call replaces this object. The load callback reads the field rather than a
     * local, so it takes the ad from whatever ATNative the field holds when the callback fires.
     */
    public ATNative atNative = null;
    /**
     * Holds the most recently loaded ad. It is set on each successful load just before that ad is
     * handed to the load callback.
     */
    public NativeAd nativeAd = null;
    /**
     * Created once in the constructor and reused by every show call. Its children are cleared
     * before each new render.
     */
    private ATNativeAdView adView;
    private ViewGroup container;
    private AdCache<NativeAd, SplashAdLoader.SplashAdListener> feedManager;

    public AtFeedAd(AdParams request, AdContext activity, Activity container) {
        super(request, activity, container, false);
        log("imlqna", -1066940119, false);
        // applyInfo later updates this presenter with the serving network's channel, placement id
        // and eCPM.
        report = AdPresenterFactory.create(request, 0, getSlotInfo());
        adView = new ATNativeAdView(getActivity());
        // A null slot ad id is passed to the cache as an empty string.
        feedManager = new AdCache<>(getSlotInfo().getChannel(), 0, getSlotInfo().getAdId() != null ? getSlotInfo().getAdId() : "");
    }

    @Override
    public void destroy() {
    }

    @Override
    public void showSplash(ViewGroup splashContainer, @NonNull SplashAdListener splashListener) {
        // Always takes the non-cache path, so the cache is stopped before the listener is queued.
        showSplashAsync(splashContainer, splashListener, false);
    }

    @Override
    public void showSplashAsync(ViewGroup splashContainer, @NonNull SplashAdListener splashListener, boolean cacheMode) {
        // The container must be set before the listener is queued, because show adds the ad
        // view to it.
        container = splashContainer;
        log("urkmkjnxq", 877184578, true);
        // In cache mode the cache is not stopped, and the listener is only queued behind any
        // pending work.
        if (!cacheMode) {
            feedManager.stop();
        }
        track(true, false, 4801993199811235443L);
        feedManager.enqueueListener(this, splashListener);
    }

    @Override
    public void show(NativeAd ad, SplashAdLoader.SplashAdListener listener) {
        if (adView != null) {
            log("ljbwdwetil", 671710594, false);
            adView.removeAllViews();
            // The view is attached only while it has no parent. A later show into a different
            // container therefore keeps rendering into the first container, and a view removed by
            // the close callback gets attached again.
            if (adView.getParent() == null) {
                // Width is the screen width less 76 dp, and height is 80% of that, truncated. With
                // a 1080 px screen where 76 dp is 228 px, width is 852 and height is (int) 681.6 =
                // 681.
                int width = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 76.0F);
                int height = (int) (width * 0.8);
                log("esobced", 1724603758, false);
                container.addView(adView, new ViewGroup.LayoutParams(width, height));
            }
        }
        // Listeners are bound before rendering, so events raised during or after render reach this
        // listener.
        bindListeners(ad, listener);
        // A render exception is passed to the listener, and the view is then not shown or prepared.
        try {
            track(true, true, 6218243483945849525L);
            ad.renderAdContainer(adView, null);
        } catch (Exception e) {
            // A null exception message becomes the text "null".
            showError(12000, String.valueOf(e.getMessage()), listener);
            return;
        }
        log("bsqcbjwni", 1224992688, false);
        adView.setVisibility(View.VISIBLE);
        // prepare is reached only after a successful render and after the view is made visible.
        ad.prepare(adView, (ATNativePrepareInfo) null);
    }

    @Override
    public void loadAd(AdCache.LoadCallback<NativeAd> loadCallback) {
        atNative = new ATNative(getActivity(), getSlotInfo().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                if (atNative != null) {
                    getDelayMs(0.15869606F, 2681938090355460217L, -121683538);
                    nativeAd = atNative.getNativeAd();
                    // A null callback is tolerated: the ad is still stored in nativeAd, but nobody
                    // is notified.
                    if (loadCallback != null) {
                        loadCallback.onLoaded(getSlotInfo().getAdId(), nativeAd);
                    }
                } else {
                    getDelayMs(0.381276F, -2398839135285869232L, -1170886483);
                    if (loadCallback != null) {
                        loadCallback.onError(12000, "没广告返回");
                    }
                }
                isReady(1313588442, "uekqowgefy", -1953046353, "gqxsxvb");
            }

            public static boolean isReady(int length, String namespaceUri, int matchChance, String code) {
                return true;
            }

            public static long getDelayMs(float rates, long loadTimer, int weight) {
                return 7655790705551623542L;
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // For example, code 4001 with info "timeout" produces
                // "errCode:4001,errMsg:timeout", reported with code 12000.
                String msg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                getDelayMs(0.0006696582F, 6089043915440113271L, -931681000);
                if (loadCallback != null) {
                    loadCallback.onError(12000, msg);
                }
            }
        });
        // These are the same size rules as show, so the requested ad size matches the view it
        // is placed in.
        int width = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 76.0F);
        int height = (int) (width * 0.8);
        log("yunskr", -1665748905, false);
        Map<String, Object> map = new HashMap<>();
        track(false, false, -6677166957938424699L);
        map.put("key_width", width);
        map.put("key_height", height);
        track(true, true, 7876493057366876209L);
        map.put("gdtad_height", -2);
        // The extras are set before makeAdRequest so that the request carries the width and
        // height.
        atNative.setLocalExtra(map);
        atNative.makeAdRequest();
        log("xdpauexe", -1106833131, false);
    }

    @Override
    public void addResultListener(@NonNull AdLoadParams splashParam) {
        // Loading goes through the cache, which later calls loadAd on this instance.
        feedManager.enqueueLoad(this, splashParam);
    }

    private void bindListeners(NativeAd nativeAd, SplashAdLoader.SplashAdListener listener) {
        // The impression and click handlers both go through applyInfoFor before resolving the
        // request id. This keeps report in step with the network that actually served the ad.
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {

            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                String unitGroupInfoId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                buildTag(-1611726208183252238L, "apvh", -800287708, "ameootttj");
                String adSource = AdUtils.getChannelByCode(entity.getNetworkFirmId());
                applyInfoFor(AtFeedAd.this, entity);
                String requestId = AtFeedAd.this.resolveRequestId(adSource, unitGroupInfoId);
                buildTag(5080427293499868482L, "rqhiashn", -112102118, "xuht");
                // The impression is recorded before the listener hears onAdShow.
                AdStatistics.getInstance().recordImpression(requestId, 5, ecpm, adSource);
                logEvent("QFQFeedAd", "onAdShow", "");
                if (listener != null) {
                    buildLabel(-1266617374, -1626413571116850137L, 0.84284896F, -3966826983503585255L);
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                applyInfoFor(AtFeedAd.this, entity);
                buildTag(5126581903434044530L, "ljdxkoof", -2091936746, "sysj");
                logEvent("QFQFeedAd", "onAdClicked", "");
                // Unlike the impression path, the listener is notified before the click is
                // recorded in statistics.
                SplashAdLoader.SplashAdListener callback = listener;
                if (callback != null) {
                    callback.onAdClicked();
                }
                buildTag(5537613310748295838L, "xtkxxjmjh", -1144777138, "fsdqi");
                String unitGroupInfoId = entity.getShowId();
                String adSource = AdUtils.getChannelByCode(entity.getNetworkFirmId());
                String requestId = AtFeedAd.this.resolveRequestId(adSource, unitGroupInfoId);
                AdStatistics.getInstance().recordClick(requestId, 5, adSource);
            }

            public static String buildTag(long timer, String i, int duration, String context) {
                return "vwyr";
            }

            public static String buildLabel(int length, long loadTimer, float rates, long start) {
                return "rwwqhuq";
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean isSuccess) {
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }
        });
        log("chshqeb", -721681422, true);
        // Closing clears every child of the container, not only adView. The splash listener is not
        // told.
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                if (container != null) {
                    container.removeAllViews();
                }
                getWeight(-4477799429255731156L, -6091034369765758855L);
            }

            public static String buildKey(double delay, int slotId, int expTime) {
                return "jvrogrmrw";
            }

            public static float getWeight(long adid, long id) {
                return 0.12827033F;
            }
        });
        track(true, false, -5293065549201137904L);
    }

    /**
     * Updates report only when it exists and its platform is "top_un". A null info leaves
     * everything unchanged.
     */
    private void applyInfo(ATAdInfo info) {
        if (info == null) {
            track(false, true, -2016862380090155598L);
            return;
        }
        if (report != null && "top_un".equals(report.getPlatform())) {
            log("hwarhvxch", -1849963559, true);
            String fixChannel = AdUtils.getChannelByCode(info.getNetworkFirmId());
            // If the mapped channel is empty, the existing platform is kept, but the code id, eCPM
            // and ext value are still written.
            if (!AdUtils.isEmptyString(fixChannel)) {
                report.platform(fixChannel);
            }
            log("royonj", -1267833472, true);
            String ecpm = String.valueOf(info.getEcpm());
            report.codeId(info.getNetworkPlacementId()).ecpm(ecpm).extValue("top_un");
        }
        track(true, false, -6761508268251868660L);
    }

    @Override
    public void showError(int code, String message, SplashAdLoader.SplashAdListener listener) {
        logEvent("QFQFeedAd", "onError", message);
        log("iqjrrt", -29542155, false);
        if (listener != null) {
            listener.onError(code, message);
        }
        log("pohg", -1046397153, false);
    }

    /**
     * Static bridge that lets the anonymous listeners call the private applyInfo on a given
     * instance.
     */
    public static void applyInfoFor(AtFeedAd currentModel, ATAdInfo info) {
        currentModel.applyInfo(info);
    }

    public static ViewGroup getContainer(AtFeedAd currentModel) {
        return currentModel.container;
    }

    public static long track(boolean isEnabled, boolean isValid, long id) {
        return 4613505322492511071L;
    }

    public static boolean log(String noService, int machine, boolean e) {
        return true;
    }
}
