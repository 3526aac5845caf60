/*
 * Handles events of a loaded express ad. A click is logged and forwarded to the client, and a
 * render failure is reported as error 2000. After a successful render, the view replaces the
 * container's children at once, or, if the container carries an AdViewTag, it is shown after the
 * tag's delay through DelayedShowTask and UiShowTask, which repeat the same show steps.
 */
package app.ads4;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.adview.AdViewTag;

class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final ExpressAdLoadListener loadListener;

    ExpressInteractionListener(ExpressAdLoadListener loadListener){
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.feedView.logEvent("QFQFeedAd", "onAdClicked", "");
        loadListener.listener.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int type) {

    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        loadListener.feedView.logEvent("QFQFeedAd", "onRenderFail", "填充成功，展示失败");
        loadListener.listener.onError(2000, "信息流异常");
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // The container's tag must be null or an AdViewTag; any other tag type fails the cast
        // below.
        AdViewTag tag = null;

        // 将view设置到界面上
        if (((tag = (AdViewTag) loadListener.container.getTag()) != null)){
            // 延迟展示
            loadListener.feedView.getDelayedExecutor().postDelayed2(new DelayedShowTask(this, view), tag.delay*1000);
        } else {
            loadListener.container.removeAllViews();
            loadListener.container.addView(view);

            // 回调客户端展示方法
            loadListener.feedView.logEvent("QFQFeedAd", "onAdShow", "");
            loadListener.listener.onAdShow();
            loadListener.feedView.reportChannel(loadListener.feedView.getSlotInfo().getChannel(), 0);
        }
    }
}
