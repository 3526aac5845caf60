// Stand-in for the GroMore SDK (com.bytedance.msdk), not the vendor's code: a native ad whose express view is a plain
// placeholder View. render() reports render success (to an express listener), then shown; a tap on
// the view reports a click. Self-rendering: registerView() reports shown, and a tap on any of the
// given click views reports a click; the material (title, texts) is derived from the slot id.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

public class GMNativeAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final GMAdEcpmInfo ecpmInfo;
    private final String adUnitId;
    private GMNativeAdListener listener;
    private View expressView;

    public GMNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.ecpmInfo = new GMAdEcpmInfo(adUnitId);
        this.adUnitId = adUnitId;
    }

    public String getTitle() {
        return "ad " + adUnitId;
    }

    public String getDescription() {
        return "slot " + adUnitId;
    }

    public String getActionText() {
        return "open";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImageUrl() {
        return "";
    }

    public boolean isExpressAd() {
        return false;
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews,
                             List<View> creativeViews, GMViewBinder viewBinder) {
        View.OnClickListener click = v -> {
            if (listener != null) {
                listener.onAdClick();
            }
        };
        if (clickViews != null) {
            for (View v : clickViews) v.setOnClickListener(click);
        }
        if (creativeViews != null) {
            for (View v : creativeViews) v.setOnClickListener(click);
        }
        main.post(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        final GMNativeAdListener l = listener;
        if (l == null) {
            return;
        }
        if (l instanceof GMNativeExpressAdListener) {
            main.post(() -> ((GMNativeExpressAdListener) l).onRenderSuccess(0F, 0F));
        }
        main.post(l::onAdShow);
    }

    public View getExpressView() {
        if (expressView == null) {
            expressView = new View(context);
            expressView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClick();
                }
            });
        }
        return expressView;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public boolean hasDislike() {
        return false;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }
}
