/*
 * Contract for an ad component: requestAd loads an ad for an id and reports progress through
 * StateListener codes, showAd displays it, and the other methods query or control it.
 */
package app.config2;

import android.content.Context;

public interface AdManager {
    boolean isReady();
    boolean isLoading();

    void requestAd(Context context, String adId, StateListener listener);
    void showAd(Context context, String adId);

    boolean setMuted(boolean state);

    void stop();

    void reportDeviceRisk(boolean isError, String placeId, String providerName);
    boolean isShowing();

    interface StateListener {
        int STATE_IDLE = 0;
        int STATE_SHOWN = 1;
        int STATE_LOADING = 2;
        void onStateChanged(int state);
    }
}
