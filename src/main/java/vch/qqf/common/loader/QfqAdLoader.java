package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

public interface QfqAdLoader {
    void cacheAd(Activity activity, int adType, String adId);

    boolean isAdCached(Activity activity, int adType, String adId);

    void loadFeed(Activity activity, ViewGroup parent, String posId);

    void loadFeed(Activity activity, ViewGroup parent, String posId, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup parent, int height, String posId, QfqFeedCallback callback);

    void loadInteraction(Activity activity, int adType, String adId, QfqInteractionCallback callback);

    void loadVideo(Activity activity, int adType, String adId, QfqVideoCallback2 callback2);

    void loadVideo(Activity activity, int adType, String adId, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int adType, String adId, String mainTitle, String contentMsg, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int adType, String adId, String imgFileName, int index, String callBackMsg, QfqVideoCallback callback);

    void loadNativeFeed(Activity activity, int height, ViewGroup parent, String posId, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int adType, ViewGroup parent, int width, int height, String posId, QfqFeedCallback callback);

    void loadSplash(Activity activity, ViewGroup bottom, String adId, QfqSplashGoCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup parent, String posId, QfqCpuAdCallback callback);

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqVideoCallback {
        void onFinish(boolean success);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean success);
    }

    interface QfqSplashGoCallback {
        void onClick();

        void onClose();

        void onError();
    }
}
