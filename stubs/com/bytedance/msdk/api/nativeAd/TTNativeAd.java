// Stand-in for the GroMore SDK (com.bytedance.msdk), not the vendor's code: older native ad; render reports success.
package com.bytedance.msdk.api.nativeAd;

import android.os.Handler;
import android.os.Looper;

public class TTNativeAd {
    private TTNativeExpressAdListener listener;

    public void setTTNativeAdListener(TTNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        final TTNativeExpressAdListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onRenderSuccess(0F, 0F));
        }
    }
}
