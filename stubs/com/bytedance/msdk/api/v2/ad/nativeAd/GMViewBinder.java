// Stand-in for the GroMore SDK (com.bytedance.msdk), not the vendor's code: ids of the views of a self-rendered ad.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMViewBinder {
    public int mediaViewId;
    public int mainImageId;
}
