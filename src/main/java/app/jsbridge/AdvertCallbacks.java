/*
 * Callbacks that both JS bridge interfaces inherit, covering back-press handling, showing an
 * advert view and listener registration.
 */
package app.jsbridge;

import pub.core.egret.event.ShowAdvertViewEvent;

public interface AdvertCallbacks {
    void onBackPressedFinished();

    void callOnShowAdvertView(ShowAdvertViewEvent event);

    void registerBindWechatListen(String data);

    void registerOnBackPressedListen();
}
