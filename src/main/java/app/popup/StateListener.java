package app.popup;

/**
 * 渠道匹配检查结果回调（AdSdk.setReporter）。
 */
public interface StateListener {
    void onStateChanged(boolean state);
}
