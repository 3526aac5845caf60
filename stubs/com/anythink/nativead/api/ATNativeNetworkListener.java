// Stand-in for the TopOn SDK (com.anythink), not the vendor's code: native ad load callback.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
