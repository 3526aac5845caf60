// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk), not the vendor's code: what the SDK may read; the app overrides it.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }
}
