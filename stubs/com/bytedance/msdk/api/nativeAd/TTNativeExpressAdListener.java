// Stand-in for the GroMore SDK (com.bytedance.msdk), not the vendor's code: older native express ad events.
package com.bytedance.msdk.api.nativeAd;

import android.view.View;

public interface TTNativeExpressAdListener {
    void onAdClick();

    void onAdShow();

    void onRenderSuccess(float width, float height);

    void onRenderFail(View view, String message, int code);
}
