/*
 * A narrower form of the ad view contract: it supplies the View and reports only show, click and
 * error events.
 */
package ad;

import android.view.View;

import androidx.annotation.NonNull;

public interface SimpleAdViewProvider {
    @NonNull
    View getAdView();

    void setAdInteractionListener(SimpleAdInteractionListener listener);

    interface SimpleAdInteractionListener {
        void onAdShow();
        void onAdClicked();
        void onError(int code, String errorInfo);
    }
}
