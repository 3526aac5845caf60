/*
 * Contract for loading a video ad with a pollCache flag and then showing it, with one listener for
 * show, error, close, skip and bar-click events.
 */
package ads2;

public interface VideoAdLoader {
    void loadVideoAd(VideoAdListener listener, boolean pollCache);
    void showVideoAd(VideoAdListener listener);

    interface VideoAdListener {
        void onAdShow(String ecpm);
        void onError(int error, String message);
        void onAdClosed(String adUnitId);
        void onSkippedVideo();
        void onAdVideoBarClick();
    }
}
