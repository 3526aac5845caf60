/*
 * Declares a full-screen ad that is shown from an Activity with a code and an ad context, and
 * reports its lifecycle, video completion, clicks, errors, warnings and info to one listener.
 */
package ad;

import android.app.Activity;

import ad.model.AdContext;

public interface FullScreenAd {
    void show(Activity activity, String code, AdContext adMeta);
    void setListener(FullScreenAdListener listener);

    interface FullScreenAdListener {
        void onAdShow();
        void onVideoComplete();
        void onAdClose();
        void onAdClicked();
        void onError(int code, String errorInfo);

        void onWarning(String message);

        void onInfo(String message);
    }
}
