/*
 * Declares a banner loader that either loads into a container, with an autoRefresh flag, or shows
 * into one, reporting clicks, skips, errors, impressions and dismissal to a listener.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdLoader {

    void loadBanner(ViewGroup container, @NonNull BannerAdListener listener, boolean autoRefresh);

    void showBanner(ViewGroup container, @NonNull BannerAdListener listener);

    interface BannerAdListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdSkip();

        @MainThread
        void onAdError(int errorCode, String message, String slotId);

        @MainThread
        void onAdShow(String adUnitId, String ecpm);

        void onAdDismiss();
    }
}
