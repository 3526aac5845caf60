// Stand-in for the GroMore SDK (com.bytedance.msdk), not the vendor's code: the older "config loaded" callback.
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    void configLoad();
}
