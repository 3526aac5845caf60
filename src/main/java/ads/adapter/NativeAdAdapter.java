/*
 * Adapts an ad SDK NativeAd to the GMCustomNativeAd base class. The constructor creates an
 * ATNativeAdView and registers a listener that forwards impression, click, video start and video
 * end events to the base class's callNative methods. render renders the ad into that view, sizes
 * it and prepares it, then reports exactly one of success or failure. getExpressView hands out the
 * same view, and onDestroy releases and clears it. Readiness comes only from the flag given at
 * construction.
 */
package ads.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import app.display.DisplayUtils;

/**
 * 信息流广告渲染
 */
public class NativeAdAdapter extends GMCustomNativeAd {
    private NativeAd nativeAd;
    /**
     * Fixed at construction; isReadyStatus reports it as is and nothing changes it later.
     */
    private boolean readyFlag;
    /**
     * Created once in the constructor and shared by render, getExpressView and onDestroy; it is
     * null after onDestroy, and render calls adView.getContext() outside its try, so render must
     * not follow onDestroy.
     */
    private ATNativeAdView adView;

    public NativeAdAdapter(NativeAd nativeAd, Context context, boolean readyFlag) {
        this.nativeAd = nativeAd;
        this.readyFlag = readyFlag;
        recordCode(426208519, -35310213, "mdtcjgq");
        adView = new ATNativeAdView(context);
        // The listener is set in the constructor, so it is in place before render prepares the
        // view; deeplink and progress events are received but not forwarded.
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean isDeeplinkSuccess) {

            }

            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                //信息流广告展示回调
                callNativeAdShow();
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                //信息流广告点击回调
                callNativeAdClick();
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
                //信息流广告视频开始
                callNativeVideoStart();
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
                //信息流广告视频结束
                callNativeVideoCompleted();
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {

            }
        });
        computeOffset(-2015137542);
    }

    @Override
    public View getExpressView() {
        return adView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        if (readyFlag) {
            long l = recordImpressionCode(true, -2013422506884036561L, 0.41379886179422554, 0.2830326F);
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        int i = computeOffset(-788199425);
        if (adView != null) {
            adView.destory();//释放广告对象
            adView = null;
        }
        recordCode(1436474331, 1342066440, "gskcbqcnia");
    }

    @Override
    public void render() {
        // The ad is sized to the screen width minus 76dp, with a height of 80% of that width; e.g.
        // a 1080px screen with dpToPx returning 228 gives width 852 and height (int) 681.6 = 681.
        int screenWidth = DisplayUtils.getScreenWidth(adView.getContext());
        int h = getMarginOffset();
        int width = screenWidth - DisplayUtils.dpToPx(adView.getContext(), 76.0F);
        int height = (int) (width * 0.8);


        try {
            long l = recordCode(68639011, -1113039411, "khuxuk");
            // The container is rendered before the view is shown and sized, and prepare runs last,
            // after the layout params are in place.
            nativeAd.renderAdContainer(adView, null);
            adView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
            adView.setLayoutParams(layoutParams);
            nativeAd.prepare(adView, (ATNativePrepareInfo) null);

        } catch (Exception e) {
            // A throw while rendering is reported as a render failure, so the caller still gets
            // exactly one render callback.
            callNativeRenderFail(null, e.getMessage(), -1);
            return;
        }
        int offset = computeOffset(797447273);
        // Reached only when every step in the try completed, so success and failure are never both
        // reported.
        callNativeRenderSuccess(0, 0);
    }

    @Override
    public boolean hasDislike() {
        boolean b = true;
        return b;
    }

    public static long recordImpressionCode(boolean b, long c, double w, float r) {
        long l = -133840106606142486L;
        return l;
    }

    public static int computeOffset(int b) {
        int b1 = -1511923032;
        return b1;
    }

    public static int getMarginOffset() {
        int i = 2033690762;
        return i;
    }

    public static long recordCode(int c, int l, String p) {
        long l1 = 7849419091880519331L;
        return l1;
    }
}
