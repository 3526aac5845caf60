/*
 * Contract for JavaScript API calls: dispatch an advert, run a script, and register bind and
 * back-press listeners.
 */
package app.bridge3;

import app.advert.AdvertInfo;

/**
 * 用于Js Api交互
 */
public interface JsBridge {
    void dispatch(AdvertInfo dispatcher);
    void runJavaScript(String script);
    void registerBindWechatListen(String listenName);
    void registerOnBackPressedListen();
    void onBackPressedFinished();
}
