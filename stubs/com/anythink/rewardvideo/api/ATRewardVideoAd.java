// Stand-in for the TopOn SDK (com.anythink), not the vendor's code: a reward video. Load reports loaded; show
// reports play start, play end, reward and closed, each posted to the main looper.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;

import java.util.Map;

public class ATRewardVideoAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATRewardVideoExListener listener;
    private boolean ready;

    /** What checkAdStatus() answers. */
    public class AdStatus {
        public boolean isReady() {
            return ready;
        }
    }

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void load() {
        main.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public AdStatus checkAdStatus() {
        return new AdStatus();
    }

    public void show(Activity activity) {
        ready = false;
        final ATRewardVideoExListener l = listener;
        if (l == null) {
            return;
        }
        final ATAdInfo info = new ATAdInfo(placementId);
        main.post(() -> l.onRewardedVideoAdPlayStart(info));
        main.post(() -> l.onRewardedVideoAdPlayEnd(info));
        main.post(() -> l.onReward(info));
        main.post(() -> l.onRewardedVideoAdClosed(info));
    }
}
