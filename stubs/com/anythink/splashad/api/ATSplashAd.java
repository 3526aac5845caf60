// Stand-in for the TopOn SDK (com.anythink), not the vendor's code: a splash ad. Load reports loaded; show adds a
// placeholder View to the container, then reports shown and dismissed, on the main looper. The
// listener is kept in the private field mListener, which the app replaces by reflection.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

import java.util.Map;

public class ATSplashAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATSplashExListener mListener;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int timeoutMillis, String defaultConfig) {
        this.placementId = placementId;
        this.mListener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void loadAd() {
        main.post(() -> {
            if (mListener != null) {
                mListener.onAdLoaded(false);
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        final ATAdInfo info = new ATAdInfo(placementId);
        View view = new View(container.getContext());
        view.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onAdClick(info);
            }
        });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        main.post(() -> {
            if (mListener != null) {
                mListener.onAdShow(info);
            }
        });
        main.post(() -> {
            if (mListener != null) {
                mListener.onAdDismiss(info, new ATSplashAdExtraInfo());
            }
        });
    }
}
