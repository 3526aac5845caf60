/*
 * Contract for loading and then showing a rewarded video ad, both taking a non-null
 * RewardVideoListener; loading also takes a pollCache flag. The listener covers show with an ecpm
 * string, close, status changes, download and install events, bar clicks, skips and reward
 * verification.
 */
package ads2;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardVideoAd {
    void loadRewardAd(@NonNull RewardVideoListener listener, boolean pollCache);
    void showRewardAd(@NonNull  RewardVideoListener listener);

    interface RewardVideoListener {
        void onAdShow(String ecpm);
        /**
         * 在UI线程
         * @param adUnitId
         */
        @MainThread
        void onAdClosed(String adUnitId);

        /**
         * 在UI线程
         *
         * @param code
         */
        @MainThread
        void onStatusChanged(int code, String eventInfo, String arg1, String arg2);

        void onStatus(int state, String str);
        void onDownloadFinished();
        void onInstalled();
        void onAdVideoBarClick();

        void onSkippedVideo();
        void onRewardVerify();
    }
}
