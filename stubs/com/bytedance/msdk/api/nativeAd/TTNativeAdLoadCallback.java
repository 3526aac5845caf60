// Stand-in for the GroMore SDK (com.bytedance.msdk), not the vendor's code: older native ad load callback.
package com.bytedance.msdk.api.nativeAd;

import com.bytedance.msdk.api.AdError;

import java.util.List;

public interface TTNativeAdLoadCallback {
    void onAdLoaded(List<TTNativeAd> ads);

    void onAdLoadedFial(AdError adError);
}
