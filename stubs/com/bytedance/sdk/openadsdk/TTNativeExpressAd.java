// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk), not the vendor's code: a template ad whose view is a plain placeholder
// View. render() reports render success, then (banner and feed) shown; an interaction ad reports
// shown and dismissed when showInteractionExpressAd is called. A tap on the view reports a click.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTNativeExpressAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final boolean interaction;
    private final View expressView;
    private ExpressAdInteractionListener listener;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, boolean interaction) {
        this.interaction = interaction;
        this.expressView = new View(context);
        expressView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, getInteractionType());
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /** Not a download ad (the app looks for 4). */
    public int getInteractionType() {
        return 0;
    }

    public void render() {
        final ExpressAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        main.post(() -> l.onRenderSuccess(expressView, 0F, 0F));
        if (!interaction) {
            main.post(() -> l.onAdShow(expressView, getInteractionType()));
        }
    }

    public void showInteractionExpressAd(Activity activity) {
        final ExpressAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        main.post(() -> l.onAdShow(expressView, getInteractionType()));
        if (l instanceof AdInteractionListener) {
            main.post(((AdInteractionListener) l)::onAdDismiss);
        }
    }

    public void destroy() {
        listener = null;
    }
}
