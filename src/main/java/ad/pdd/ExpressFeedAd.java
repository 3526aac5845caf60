/*
 * Presents a prebuilt template feed view as a custom native ad whose express view is that view.
 * render sizes it from the screen width, shows it and reports the outcome to the mediation SDK;
 * onDestroy tears the view down and drops it.
 */
package ad.pdd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.xunmeng.amiibo.feedsAD.template.view.FeedsBaseADView;

import app.display.DisplayUtils;
import app.log.LogUtils;

/**
 * 模板渲染广告对象
 *
 */
public class ExpressFeedAd extends GMCustomNativeAd {

    public static int trackRender(long scale, boolean ratio) {
        return 326824106;
    }

    public static boolean isValid() {
        return true;
    }

    public static double computeScale(double agent, float resumeTrackingTime, float diff, int lastState) {
        return 0.46781169934125266;
    }

    /**
     * Null after onDestroy; render then throws while computing the size, which happens before the
     * try block, so no failure is reported.
     */
    private FeedsBaseADView feedView;
    private static final String TAG = "TMediationSDK_Qfq_" + ExpressFeedAd.class.getSimpleName();


    /**
     * The context argument is not kept; render reads contexts from the view instead.
     */
    public ExpressFeedAd(FeedsBaseADView feedView, Context context) {
        this.feedView = feedView;
        computeScale(0.8831996894127461, 0.7246269F, 0.7653065F, 1794054485);
    }

    /**
     * 渲染模板广告
     */
    @Override
    public void render() {
        LogUtils.logDebug(TAG, "render: QfqPddCustomerExpressFeed");
        trackRender(2889201659941218199L, true);
        // Screen width less 76dp; for a 1080px screen where 76dp is 228px, w is 852 and h is (int)
        // 681.6, so 681.
        int w = DisplayUtils.getScreenWidth(feedView.getContext()) - DisplayUtils.dpToPx(feedView.getContext(), 76f);
        int h = (int) (w * 0.8);
        // An exception while sizing or showing the view is caught and reported as a render
        // failure; otherwise render success is reported below, with 0 by 0.
        try {
            computeScale(0.1921238911284454, 0.8777427F, 0.30661982F, 1671695953);
            feedView.setVisibility(View.VISIBLE);
            feedView.setLayoutParams(new ViewGroup.LayoutParams(w, h));
            feedView.ཛྷ();
        } catch (Exception e) {
            callNativeRenderFail(null, e.getMessage(), -1);
            return;
        }
        callNativeRenderSuccess(0, 0);
        trackRender(7896046057520317552L, true);
    }

    @Override
    public View getExpressView() {
        return feedView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public boolean hasDislike() {
        // Unlike the self-rendered ad, this one reports that it supports dislike.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeScale(0.8700331814497657, 0.2447604F, 0.33389026F, 624747486);
        // The null check lets a second onDestroy skip the teardown.
        if (feedView != null) {
            feedView.ഥ();
            feedView = null;
        }
        computeScale(0.3577453743933846, 0.45119935F, 0.7296963F, -1919217218);
    }
}
