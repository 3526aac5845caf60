/*
 * Ad lifecycle callbacks meant for the main thread. Every method has a default, so an implementer
 * overrides only the events it needs. The click, load, show, dismiss and error defaults forward to
 * AdCallbackHelper, which does nothing visible with them.
 */
package app.ads5;

import androidx.annotation.MainThread;

public interface AdListener {
    @MainThread
    default void onAdClicked() {
        AdCallbackHelper.notifyAdClicked(this);
    }

    @MainThread
    default void onAdLoaded() {
        AdCallbackHelper.notifyLoaded(this);
    }

    @MainThread
    default void onAdShow() {
        AdCallbackHelper.notifyAdShow(this);
    }

    @MainThread
    default void onDismiss() {
        AdCallbackHelper.notifyDismiss(this);
    }

    @MainThread
    default void onError(int i, String str) {
        AdCallbackHelper.notifyError(this, i, str);
    }

    @MainThread
    default void onVisibilityChanged(boolean z) {
    }

    // 调用方使用的其他形式：带是否成功的加载回调、曝光回调
    @MainThread
    default void onAdLoaded(boolean loaded) {
    }

    @MainThread
    default void onAdExposed() {
    }
}
