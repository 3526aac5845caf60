// Stand-in for the GroMore SDK (com.bytedance.msdk), not the vendor's code: native ad events.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeAdListener {
    void onAdClick();

    void onAdShow();
}
