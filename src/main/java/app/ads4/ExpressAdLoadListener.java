/*
 * Receives the result of an express (template) ad load for a FeedAdView. On success it stores the
 * first ad on the feed view and attaches the dislike, interaction and, for app-download ads,
 * download listeners, which all share this object's feed view, client listener and container. It
 * then starts rendering, and display happens later in ExpressInteractionListener.onRenderSuccess.
 * A failed or empty load is logged and reported to the client as error 2000.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads2.SplashAdLoader;

import java.util.List;

/**
 * 监听模板广告加载
 */
class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {

    public final FeedAdView feedView;
    public final SplashAdLoader.SplashAdListener listener;
    public final ViewGroup container;

    ExpressAdLoadListener(FeedAdView feedAdView, SplashAdLoader.SplashAdListener listener, ViewGroup container){
        this.feedView = feedAdView;
        this.listener = listener;
        this.container = container;
    }


    @Override
    public void onError(int code, String message) {
        // The SDK's error code is dropped and only its message is logged; the client gets a fixed
        // code and message.
        feedView.logEvent("QFQFeedAd", "onError", message);
        listener.onError(2000, "信息流异常");
    }


    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        if (list != null && list.size() > 0) {
            feedView.setExpressAd(list.get(0));
            Context context = container.getContext();
            // 设置不喜欢回调
            if (context instanceof Activity) {
                // The dislike dialog is bound to an Activity, so a container whose context is not
                // an Activity gets no dislike callback.
                feedView.getExpressAd().setDislikeCallback((Activity) context, new DislikeCallback(ExpressAdLoadListener.this));
            }
            feedView.getExpressAd().setExpressInteractionListener(new ExpressInteractionListener(ExpressAdLoadListener.this));

            // 是否是app类型广告
            if(feedView.getExpressAd().getInteractionType() == 4){
                feedView.getExpressAd().setDownloadListener(new AppDownloadListener(ExpressAdLoadListener.this));
            }

            // 渲染广告
            feedView.getExpressAd().render();

        } else {
            feedView.logEvent("QFQFeedAd", "onError", "信息流异常");
            listener.onError(2000, "信息流异常");
        }
    }
}
