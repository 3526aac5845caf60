/*
 * Maps splash interaction callbacks to the banner listener. Skip, time-over, show and click each
 * log an event through the controller and then notify the listener.
 */
package app.ads4;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashInteractionListener implements TTSplashAd.AdInteractionListener {
    public final SplashAdLoadListener loadListener;

    public SplashInteractionListener(SplashAdLoadListener adLoadListener) {
        this.loadListener = adLoadListener;
    }

    @Override
    public void onAdSkip() {
        loadListener.controller.logEvent("QFQSplashAd", "onAdSkip", "");
        loadListener.listener.onAdSkip();
    }

    @Override
    public void onAdTimeOver() {
        loadListener.controller.logEvent("QFQSplashAd", "onAdTimeOver", "");
        // The countdown running out is reported to the listener as a dismissal.
        loadListener.listener.onAdDismiss();
    }

    @Override
    public void onAdShow(View view, int i) {
        loadListener.controller.logEvent("QFQSplashAd", "onAdShow", "" + i);
        // Only the first show per controller reaches the listener, and it is passed nulls rather
        // than the view.
        if (!SplashAdController.isAdShown(loadListener.controller)) {
            loadListener.listener.onAdShow(null, null);
            SplashAdController.setAdShown(loadListener.controller, true);
        }
        // Unlike the guarded call above, the video count grows on every show callback.
        loadListener.controller.reportChannel(loadListener.controller.getSlotInfo().getChannel(), 1);
    }

    @Override
    public void onAdClicked(View view, int i) {
        loadListener.controller.logEvent("QFQSplashAd", "onAdClicked", "" + i);
        loadListener.listener.onAdClicked();
    }
}
