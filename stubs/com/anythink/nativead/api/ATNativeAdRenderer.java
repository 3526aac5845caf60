// Stand-in for the TopOn SDK (com.anythink), not the vendor's code: builds and fills the view of a native ad.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

public interface ATNativeAdRenderer<T> {
    View createView(Context context, int networkFirmId);

    void renderAdView(View view, T ad);
}
