// Stand-in for the Baidu SDK (com.baidu.mobads), not the vendor's code: video player events.
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    void onResume();

    void onPause();

    void onCompletion();

    void onError();

    void onRenderingStart();
}
