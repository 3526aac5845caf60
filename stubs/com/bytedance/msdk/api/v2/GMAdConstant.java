// Stand-in for the GroMore SDK (com.bytedance.msdk), not the vendor's code: constants.
package com.bytedance.msdk.api.v2;

public class GMAdConstant {
    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY
    }
}
