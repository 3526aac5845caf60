package ads2;

public interface VideoAdLoader {
    void loadVideoAd(VideoAdListener listener, boolean pollCache);
    void showVideoAd(VideoAdListener listener);

    interface VideoAdListener {
        void onVideoUrl(String url);
        void onError(int error, String message);
        void onVideoReady(String log2);
        void onSkippedVideo();
        void onAdVideoBarClick();
    }
}
