// Stand-in for the GroMore SDK (com.bytedance.msdk), not the vendor's code: what the SDK may read; the app overrides it.
package com.bytedance.msdk.api.v2;

public abstract class GMPrivacyConfig {
    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUseMacAddress() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }

    /** No OAID of its own. */
    public String getDevOaid() {
        return null;
    }
}
