// Stand-in for the GroMore SDK (com.bytedance.msdk), not the vendor's code: a full-screen video. Load reports loaded and
// cached; show reports shown, video complete and closed, each posted to the main looper.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final GMAdEcpmInfo ecpmInfo;
    private GMFullVideoAdListener listener;
    private boolean ready;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
        this.ecpmInfo = new GMAdEcpmInfo(adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo adSlot, final GMFullVideoAdLoadCallback callback) {
        main.post(() -> {
            ready = true;
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity) {
        ready = false;
        final GMFullVideoAdListener l = listener;
        if (l == null) {
            return;
        }
        main.post(l::onFullVideoAdShow);
        main.post(l::onVideoComplete);
        main.post(l::onFullVideoAdClosed);
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
