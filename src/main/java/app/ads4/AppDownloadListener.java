/*
 * Forwards app-download progress callbacks from the ad SDK for an express ad. Only failure,
 * completion and install events are logged, through the owning load listener's feed view. Idle,
 * active and paused callbacks do nothing.
 */
package app.ads4;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

class AppDownloadListener implements TTAppDownloadListener {
    public final ExpressAdLoadListener loadListener;

    AppDownloadListener(ExpressAdLoadListener loadListener){
        this.loadListener = loadListener;
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // The detail string is the file name and app name joined by a comma, for example
        // "a.apk,App".
        loadListener.feedView.logEvent("QFQFeedAd", "onDownloadFailed", String.format("%s,%s",fileName,appName));
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        loadListener.feedView.logEvent("QFQFeedAd", "onDownloadFinished", String.format("%s,%s",fileName,appName));
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        loadListener.feedView.logEvent("QFQFeedAd", "onInstalled", String.format("%s,%s",fileName,appName));
    }
}
