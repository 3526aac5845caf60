/*
 * Receives the SDK's splash load result for one controller, container and banner listener. On
 * success it replaces the container's contents with the splash view and attaches download and
 * interaction listeners. Those listeners reach the controller and the banner listener through this
 * object's public fields. A load error, a null ad or a timeout each log an error event and report
 * error 2100.
 */
package app.ads4;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ads2.BannerAdLoader;

public class SplashAdLoadListener implements TTAdNative.SplashAdListener {
    public final SplashAdController controller;
    public final ViewGroup group;
    public final BannerAdLoader.BannerAdListener listener;

    public SplashAdLoadListener(SplashAdController controller, ViewGroup container, BannerAdLoader.BannerAdListener adListener) {
        this.controller = controller;
        this.group = container;
        this.listener = adListener;
    }

    @Override
    public void onError(int i, String s) {
        controller.logEvent("QFQSplashAd", "onError", s);
        // SDK load errors are delivered through the container's post, but null-ad and timeout
        // errors call the listener directly on the callback thread.
        group.post(new LoadErrorRunnable(this, s));
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        if (ttSplashAd == null) {
            controller.logEvent("QFQSplashAd", "onError", "广告为空");
            listener.onAdError(2100, "启动图异常", controller.getTag());
            return;
        }

//获取SplashView
        group.removeAllViews();
        View view = ttSplashAd.getSplashView();
        group.addView(view);
//设置广告互动监听回调
        ttSplashAd.setDownloadListener(new DownloadStatusListener(this));
        ttSplashAd.setSplashInteractionListener(new SplashInteractionListener(this));

    }

    @Override
    public void onTimeout() {
        controller.logEvent("QFQSplashAd", "onError", "csj启动图广告加载超时");
        listener.onAdError(2100, "csj启动图广告加载超时", controller.getTag());
    }
}
