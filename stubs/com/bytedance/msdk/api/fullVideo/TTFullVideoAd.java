// Stand-in for the GroMore SDK (com.bytedance.msdk), not the vendor's code: older full-screen video; load reports loaded and cached.
package com.bytedance.msdk.api.fullVideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdSlot;

public class TTFullVideoAd {
    private boolean ready;

    public TTFullVideoAd(Activity activity, String adUnitId) {
    }

    public void loadFullAd(AdSlot adSlot, final TTFullVideoAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }
}
