// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk), not the vendor's code: a splash ad whose view is a plain placeholder
// View. Setting the interaction listener reports shown, then time over; a tap reports a click.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTSplashAd {
    private final View splashView;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context) {
        splashView = new View(context);
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(final AdInteractionListener listener) {
        splashView.setOnClickListener(v -> listener.onAdClicked(v, 0));
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onAdShow(splashView, 0));
        main.post(listener::onAdTimeOver);
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
