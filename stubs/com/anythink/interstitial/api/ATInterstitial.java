// Stand-in for the TopOn SDK (com.anythink), not the vendor's code: an interstitial. Load reports loaded; show
// reports shown, then closed (the user closes it at once), posted to the main looper.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;

public class ATInterstitial {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        main.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        final ATInterstitialExListener l = listener;
        if (l == null) {
            return;
        }
        final ATAdInfo info = new ATAdInfo(placementId);
        main.post(() -> l.onInterstitialAdShow(info));
        main.post(() -> l.onInterstitialAdClose(info));
    }
}
