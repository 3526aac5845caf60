// Stand-in for the GroMore SDK (com.bytedance.msdk), not the vendor's code: a splash ad. Load reports success; show adds
// a placeholder View to the container, then reports shown and dismissed (countdown over).
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final GMAdEcpmInfo ecpmInfo;
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.ecpmInfo = new GMAdEcpmInfo(adUnitId);
    }

    public void loadAd(GMAdSlotSplash adSlot, PangleNetworkRequestInfo fallback, final GMSplashAdLoadCallback callback) {
        main.post(callback::onSplashAdLoadSuccess);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        final GMSplashAdListener l = listener;
        View view = new View(container.getContext());
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (l == null) {
            return;
        }
        view.setOnClickListener(v -> l.onAdClicked());
        main.post(l::onAdShow);
        main.post(l::onAdDismiss);
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }
}
