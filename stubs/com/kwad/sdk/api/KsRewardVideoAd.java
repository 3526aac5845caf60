// Stand-in for the Kuaishou SDK (com.kwad.sdk), not the vendor's code: a reward video, shown once. Show reports play
// start, play end, reward verified and page dismissed, each posted to the main looper.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class KsRewardVideoAd {
    private RewardAdInteractionListener listener;
    private boolean enabled = true;

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }

    KsRewardVideoAd() {
    }

    public boolean isAdEnable() {
        return enabled;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        enabled = false;
        final RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(l::onVideoPlayStart);
        main.post(l::onVideoPlayEnd);
        main.post(l::onRewardVerify);
        main.post(l::onPageDismiss);
    }
}
