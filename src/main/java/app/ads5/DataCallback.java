/*
 * Callback for a data request whose only abstract method is onResponse, so it can be written as a
 * lambda; the close and complete defaults forward to CallbackUtils.
 */
package app.ads5;

public interface DataCallback {
    default void onAdShow(String ecpm) {
    }

    default void onFinish() {
    }

    // 调用方使用的其他名称：广告关闭、完成、跳过
    default void onClose() {
        CallbackUtils.onClose(this);
    }

    default void onComplete() {
        CallbackUtils.complete(this);
    }

    default void onSkip() {
    }

    void onResponse(boolean success, String data);
}
