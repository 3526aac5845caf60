// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk), not the vendor's code: a self-rendered ad. Registering its views
// reports shown; a tap on a click view reports a click.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class TTNativeAd {
    protected final Context context;

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    TTNativeAd(Context context) {
        this.context = context;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, final AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdShow(this));
    }

    public void setActivityForDownloadApp(Activity activity) {
    }

    /** Not a download ad (the app looks for 4). */
    public int getInteractionType() {
        return 0;
    }
}
