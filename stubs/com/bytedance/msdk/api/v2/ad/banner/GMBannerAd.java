// Stand-in for the GroMore SDK (com.bytedance.msdk), not the vendor's code: a banner whose view is a plain placeholder
// View. Load reports loaded, then shown; a tap on the view reports a click.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final GMAdEcpmInfo ecpmInfo;
    private GMBannerAdListener listener;
    private View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.ecpmInfo = new GMAdEcpmInfo(adUnitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner adSlot, final GMBannerAdLoadCallback callback) {
        main.post(() -> {
            bannerView = new View(activity);
            bannerView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
            callback.onAdLoaded();
        });
        main.post(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public void destroy() {
        listener = null;
        bannerView = null;
    }
}
