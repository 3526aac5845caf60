/*
 * Declares how an ad supplies its View and registers one listener that receives show, skip,
 * timeout, click and error callbacks.
 */
package ad;

import android.view.View;

import androidx.annotation.NonNull;

public interface AdViewProvider {
    @NonNull
    View getAdView();

    void setAdInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdShow();
        void onAdSkip();
        void onAdTimeOver();
        void onAdClicked();
        void onError(int code, String errorInfo);
    }
}
