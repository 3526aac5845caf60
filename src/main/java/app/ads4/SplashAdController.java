/*
 * Loads a single splash ad from the TT SDK into a caller-supplied container. loadBanner first
 * creates the report, then checks that the SDK manager is initialized and that the container is
 * visible. If either check fails, it reports error 2100 to the listener immediately and returns.
 * Otherwise it builds an ad slot and starts an asynchronous load with a 5000 ms timeout. From then
 * on SplashAdLoadListener and its helpers drive all callbacks. The adShown flag is shared with
 * those helpers so that the listener's onAdShow fires once per controller.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import ad.model.AdParams;
import ad.model.AdContext;
import ad.model.AdPresenterFactory;

import ads2.BannerAdLoader;

import app.ads.AdSdkManager;

public class SplashAdController extends BaseAdController implements BannerAdLoader {
    /**
     * Starts false and is set only through the static accessors; nothing shown resets it, so a
     * reused controller never reports a second show.
     */
    private boolean adShown;

    public SplashAdController(AdParams request, AdContext slotInfo, String tag, Activity activity) {
        super(request, slotInfo, tag, activity, false);
        adShown = false;
    }

    // 供监听器读取展示状态
    public static boolean isAdShown(SplashAdController controller) {
        return controller.adShown;
    }

    // 供监听器设置展示状态
    public static boolean setAdShown(SplashAdController controller, boolean shown) {
        controller.adShown = shown;
        return shown;
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAdListener adListener) {
        // Identical to loadBanner with shortCodeOnly false, and loadBanner does not read that
        // flag.
        loadBanner(container, adListener, false);
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdListener adListener, boolean shortCodeOnly) {
        // Created before the checks so that the error events logged below are actually reported.
        report = AdPresenterFactory.create(request, 1, getSlotInfo());
        if (AdSdkManager.getInstance().getTTAdManager() == null) {
            logEvent("QFQSplashAd", "onError", "qfq尚未初始化");
            adListener.onAdError(2100, "启动图异常", getTag());
            return;
        }
        // The container must be VISIBLE; INVISIBLE and GONE are both rejected before any SDK call.
        if (container.getVisibility() != View.VISIBLE) {
            logEvent("QFQSplashAd", "onError", "容器view不可见");
            adListener.onAdError(2100, "启动图容器必须可见", getTag());
            return;
        }


        //创建TTAdNative对象
        TTAdNative mTTAdNative = AdSdkManager.getInstance().getTTAdManager().createAdNative(getActivity());

        logEvent("QFQSplashAd", "OnAdRequest", "");

//请求广告，调用开屏广告异步请求接口

        String adId = getSlotInfo().getAdId();
        // The 5000 argument is the load timeout in ms; on expiry the SDK calls the listener's
        // onTimeout.
        mTTAdNative.loadSplashAd(buildAdSlot(request, adId), new SplashAdLoadListener(this, container, adListener), 5000);
    }

    private AdSlot buildAdSlot(AdParams request, String codeId) {
        // Requests one ad sized 1080x1920 for both image and express views, with deep links
        // enabled and the user id taken from the request.
        return new AdSlot.Builder()
// 广告位id
                .setCodeId(codeId)
// 广告数量
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080, 1920)
                .setMediaExtra("media_extra")
                .setSupportDeepLink(true)
                .setOrientation(1)

                .setUserID(request.getUserId())
                .build();
    }
}
