/*
 * Contract for loading a native ad into a ViewGroup and releasing it, with a non-null
 * NativeListener whose show, click, dismiss and status callbacks are annotated to run on the main
 * thread.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface NativeAd2 {
    void loadNativeAd(ViewGroup container, @NonNull NativeListener listener);

    void release();

    interface NativeListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();

        @MainThread
        void onAdStatus(int state, String info, String arg1, String arg2);
    }
}
