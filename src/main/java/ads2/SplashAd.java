/*
 * Contract for loading a splash ad into a ViewGroup with a non-null SplashListener and tearing it
 * down through destroy2. The listener's error, click, show and dismiss callbacks are annotated to
 * run on the main thread.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAd {
    void loadSplashAd(ViewGroup container, @NonNull SplashListener listener);

    void destroy2();

    interface SplashListener {
        /**
         * 广告加载出错
         * @param error
         * @param message
         */
        @MainThread
        void onError(int error, String message);
        /**
         * 广告点击回调
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告展示回调
         */
        @MainThread
        void onAdShow();

        /**
         * 广告关闭回调
         */
        @MainThread
        void onDismiss();
    }
}
