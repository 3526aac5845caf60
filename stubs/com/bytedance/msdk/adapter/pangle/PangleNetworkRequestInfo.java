// Stand-in for the GroMore SDK (com.bytedance.msdk), not the vendor's code: the fallback Pangle slot of a splash request.
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    private final String appId;
    private final String rit;

    public PangleNetworkRequestInfo(String appId, String rit) {
        this.appId = appId;
        this.rit = rit;
    }
}
