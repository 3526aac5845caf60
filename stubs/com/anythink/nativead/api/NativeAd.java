// Stand-in for the TopOn SDK (com.anythink), not the vendor's code: a native ad. renderAdContainer puts the given
// view, or a plain placeholder View, into the ad view; prepare reports the impression on the main
// looper, and a tap on the ad view reports a click.
package com.anythink.nativead.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final ATAdInfo info;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(String placementId) {
        this.info = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.removeAllViews();
        view.addView(selfRenderView != null ? selfRenderView : new View(view.getContext()));
    }

    public void prepare(final ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
        view.setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onAdClicked(view, info);
            }
        });
        new Handler(Looper.getMainLooper()).post(() -> {
            if (eventListener != null) {
                eventListener.onAdImpressed(view, info);
            }
        });
    }
}
