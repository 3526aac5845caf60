// Stand-in for the GroMore SDK (com.bytedance.msdk), not the vendor's code: older reward video; load reports loaded and cached.
package com.bytedance.msdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdSlot;

public class TTRewardAd {
    private boolean ready;

    public TTRewardAd(Activity activity, String adUnitId) {
    }

    public void loadRewardAd(AdSlot adSlot, final TTRewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }
}
