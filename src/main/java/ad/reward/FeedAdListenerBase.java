/*
 * Gives default video-ad callbacks for subclasses to override. onError and onAdShow build local
 * message strings. onAdClosed and onAdShow pass fixed arguments to static helpers that return
 * constants. The bar-click and skip callbacks are empty. No default changes state or logs
 * anything.
 */
package ad.reward;

import ads2.VideoAdLoader;

public abstract class FeedAdListenerBase implements VideoAdLoader.VideoAdListener {

    public static double getDelay(long value) {
        return 0.42762634018447665;
    }

    public static float getCoef(double value, float factor, boolean flag) {
        return 0.12785077f;
    }

    private static final String TAG = "QfqAdListener";

    @Override
    public void onError(int code, String msg) {
        String message = "onError:" + "[code=" + code + ",msg=" + msg + "]";
    }

    @Override
    public void onAdClosed(String value) {
        getCoef(0.14307535109649216, 0.31759572f, true);
    }

    @Override
    public void onAdShow(String url) {
        String message = "onAdShow ecpm:" + url;
        // The message string built above is not logged or passed on, so the ecpm value has no
        // effect here.
        getDelay(-8741715667875100682l);
    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onSkippedVideo() {

    }
}
