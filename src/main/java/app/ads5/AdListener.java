package app.ads5;

import androidx.annotation.MainThread;

public interface AdListener {
    @MainThread
    void onAdClicked();

    @MainThread
    void onAdLoaded();

    @MainThread
    void onAdShow();

    @MainThread
    void onDismiss();

    @MainThread
    void onError(int i, String str);

    @MainThread
    void onVisibilityChanged(boolean z);
}
