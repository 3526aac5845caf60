package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

/**
 * destroy releases the ad. The container and listener are supplied only at show time.
 */
public interface InterstitialAdLoader {
    void destroy();

    void showInterstitial(ViewGroup container, InterstitialAdListener listener);

    /**
     * All four callbacks are annotated to run on the main thread.
     */
    interface InterstitialAdListener {

        @MainThread
        void onAdShow();
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdClosed();

        @MainThread
        void onError(int errorCode, String message);
    }
}
