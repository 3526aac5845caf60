// Stand-in for the GroMore SDK (com.bytedance.msdk), not the vendor's code: "config loaded" callback.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
