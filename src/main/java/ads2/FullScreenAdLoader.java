/*
 * Contract for loading a full-screen ad: register an AdEventListener for click, result and error
 * callbacks, then call loadFullScreenAd with a LoadListener.
 */
package ads2;

import androidx.annotation.MainThread;

/**
 * 全屏广告加载与回调接口
 */
public interface FullScreenAdLoader {

    void setAdEventListener(AdEventListener listener);
    void loadFullScreenAd(LoadListener listener);
    /**
     * 广告回调接口
     */
    interface AdEventListener {
        /**
         * 广告点击回调
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告加载成功回调
         */
        @MainThread
        <T> void onAdResult(T ad);

        /**
         * 广告加载失败回调
         *
         * @param code 错误码
         * @param msg  错误信息
         */
        @MainThread
        void onError(int code, String msg);

    }

    /**
     * Kept apart from AdEventListener; onLoaded passes neither an ad nor error details.
     */
    interface LoadListener {
        void onLoaded();
    }
}
