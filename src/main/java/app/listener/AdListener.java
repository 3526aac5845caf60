package app.listener;

/**
 * 快手广告首次点击触发的回调（AdSdkManager.registerClickCallback）。
 */
public interface AdListener {
    void callback();
}
