/*
 * Declares a splash loader that shows into a container either directly or through an async variant
 * with an extra waitForSdk flag, reporting show, click and error events to a listener; destroy is
 * the only other call.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAdLoader {
    void destroy();

    void showSplash(ViewGroup container, @NonNull SplashAdListener listener);

    void showSplashAsync(ViewGroup container, @NonNull SplashAdListener listener, boolean waitForSdk);

    interface SplashAdListener {
        @MainThread
        void onAdShow();
        @MainThread
        void onAdClicked();
        @MainThread
        void onError(int errorCode, String message);
    }
}
