/*
 * Loads and shows an interstitial express ad over the current activity. loadSplashAd creates the
 * TTAdNative on first use and builds report, then continues only when the slot's render type is 1;
 * otherwise it reports error 2301. loadAd requests one ad using a slot from buildAdSlot. On load,
 * the first ad gets its listeners and is rendered; a successful render shows it, and dismissal
 * destroys it. Load and render failures reach the splash listener with code 2300, and clicks,
 * shows and dismissal are forwarded to it.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.model.AdParams;
import ad.model.AdContext;
import ad.model.AdPresenterFactory;

import app.ads.AdSdkManager;
import app.display.DisplayUtils;

import ads2.SplashAd;

import java.util.List;

public class TtInteractionAd extends BaseAdController implements SplashAd {

    /**
     * Holds the last loaded ad. It is set in the load callback and destroyed both on dismissal and
     * in destroy2.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created on the first loadSplashAd and reused by later loads on this instance.
     */
    private TTAdNative adNative;

    public TtInteractionAd(AdParams request, AdContext activity, Activity container) {
        super(request, activity, container, false);
        track(0.49910277F, 1707661629, "ardktwsvcv");
    }

    @Override
    public void loadSplashAd(ViewGroup splashContainer, @NonNull SplashAd.SplashListener splashListener) {
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getTTAdManager().createAdNative(getActivity());
        }
        label();
        // report is rebuilt on every load call with type 3.
        report = AdPresenterFactory.create(request, 3, getSlotInfo());

        // Only render type 1 is loaded. Any other value fails right away without a network
        // request.
        if (getSlotInfo().getRenderType() == 1) {
            flag(true);
            loadAd(splashListener);
        } else {
            track(0.4613424F, 1995218754, "pjapuoap");
            splashListener.onError(2301, "渲染方式异常");
        }
        track(0.78542095F, -960264481, "cjq");
    }

    private void loadAd(SplashAd.SplashListener splashListener) {
        adNative.loadInteractionExpressAd(buildAdSlot(request, getSlotInfo().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                logEvent("QFQInteractionAd", "onError", s);
                adjust(0.614189F);
                splashListener.onError(2300, s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty result counts as a load error. When ads are returned, only the
                // first is used, matching the ad count of 1 in the slot.
                if (list == null || list.size() == 0) {
                    isExpired(-2184308867243673912L);
                    splashListener.onError(2300, "插屏广告异常");
                    return;
                }
                baseScale();
                expressAd = list.get(0);
                attachListeners(expressAd, splashListener);
                adjust(0.15023369F);
                // Rendering completes through onRenderSuccess or onRenderFail, which is why the
                // listeners are attached first.
                getExpressAd(TtInteractionAd.this).render();
            }

            public static float baseScale() {
                return 0.83215976F;
            }

            public static float adjust(float value) {
                return 0.6600997F;
            }

            public static boolean isExpired(long time) {
                return false;
            }

            public static long timeout() {
                return -4523890450985738771L;
            }
        });
        track(0.15633589F, -503473395, "tidbkcmgbw");
    }

    private void attachListeners(TTNativeExpressAd mTTAd, SplashAd.SplashListener splashListener) {
        mTTAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                logEvent("QFQInteractionAd", "onAdClicked", "");
                splashListener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int i) {
                logEvent("QFQInteractionAd", "onAdShow", "");
                setBusy(false);
                splashListener.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                logEvent("QFQInteractionAd", "onRenderFail", s);
                setBusy(false);
                // A render failure is reported with code 2300 and a fixed message, while the SDK's
                // own message s is only logged.
                splashListener.onError(2300, "填充成功，展示失败");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The ad is shown only after rendering succeeds, and always over getActivity().
                getExpressAd(TtInteractionAd.this).showInteractionExpressAd(getActivity());
                setBusy(true);
            }

            @Override
            public void onAdDismiss() {
                // The ad is destroyed before the listener hears onDismiss. The field is not
                // cleared, so it still refers to the destroyed ad.
                if (getExpressAd(TtInteractionAd.this) != null) {
                    setBusy(true);
                    getExpressAd(TtInteractionAd.this).destroy();
                }
                splashListener.onDismiss();
                setBusy(false);
            }

            public static void setBusy(boolean busy) {}
        });
        stamp(1528552233);

        // 4: download-type interaction
        if (mTTAd.getInteractionType() == 4) {
            mTTAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    logEvent("QFQInteractionAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                    ratio(1539735762, 0.07646096800337654, -753062391056213100L);
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    logEvent("QFQInteractionAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    logEvent("QFQInteractionAd", "onInstalled", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                public static long elapsed(double start, double end, long base, boolean rounded) {
                    return 1607688408638006026L;
                }

                public static boolean isPending() {
                    return false;
                }

                public static float ratio(int count, double factor, long time) {
                    return 0.27746338F;
                }
            });
        }
        flag(true);
    }

    /**
     * Static accessors let anonymous listeners read or replace expressAd on a given owner.
     */
    public static TTNativeExpressAd getExpressAd(TtInteractionAd owner) {
        return owner.expressAd;
    }

    public static TTNativeExpressAd setExpressAd(TtInteractionAd owner, TTNativeExpressAd ad) {
        owner.expressAd = ad;
        return ad;
    }

    public static void attachListenersFor(TtInteractionAd owner, TTNativeExpressAd ad, SplashAd.SplashListener listener) {
        owner.attachListeners(ad, listener);
    }

    /**
     * Builds a one-ad slot with deep links enabled. The express size comes from the screen width
     * less 20 dp per side, converted back to dp.
     */
    private AdSlot buildAdSlot(AdParams request, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        track(0.47197783F, 142828997, "mkbomr");
        AdSlot.Builder slotBuilder = builder.setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320);
        label();
        slotBuilder = slotBuilder.setSupportDeepLink(true);

        int screenWidth = DisplayUtils.getScreenWidth(getActivity());
        int padding = DisplayUtils.dpToPx(getActivity(), 20.0F);
        stamp(946535232);
        // For example, with a 1080 px screen where 20 dp is 60 px, the width is 960 px, or 320 dp
        // at density 3.
        int adWidth = DisplayUtils.pxToDp(getActivity(), screenWidth - padding * 2);
        // Using integer division: type 1 gives 320x320, type 2 gives 320/2*3 = 480, and type 3
        // gives 320/3*2 = 106*2 = 212. Any other type sets no express size.
        if (request.getInteractionType() == 1) {
            float size = adWidth;
            slotBuilder.setExpressViewAcceptedSize(size, size);
        } else if (request.getInteractionType() == 2) {
            label();
            slotBuilder.setExpressViewAcceptedSize(adWidth, adWidth / 2 * 3);
        } else if (request.getInteractionType() == 3) {
            slotBuilder.setExpressViewAcceptedSize(adWidth, adWidth / 3 * 2);
        }
        track(0.38015914F, 1546745788, "qbta");
        return slotBuilder.build();
    }

    @Override
    public void destroy2() {
        if (expressAd != null) {
            label();
            expressAd.destroy();
        }
    }

    public static int track(float value, int seed, String tag) {
        return -1440402654;
    }

    public static String label() {
        return "ruj";
    }

    public static long stamp(int seed) {
        return 802840281007441939L;
    }

    public static float flag(boolean enabled) {
        return 0.7280596F;
    }
}
