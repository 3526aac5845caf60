/*
 * Forwards the SDK's app download callbacks for a splash ad into the owning controller's event log
 * under the "QFQSplashAd" class name. Idle and in-progress callbacks are ignored. Paused, failed,
 * finished and installed callbacks each log one event.
 */
package app.ads4;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class DownloadStatusListener implements TTAppDownloadListener {
    public final SplashAdLoadListener loadListener;

    public DownloadStatusListener(SplashAdLoadListener adLoadListener) {
        this.loadListener = adLoadListener;
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // Logged as "total,current,file,app", for example "2048,512,a.apk,Demo".
        loadListener.controller.logEvent("QFQSplashAd", "onDownloadPaused", String.format("%d,%d,%s,%s", totalBytes, currBytes, fileName, appName));
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        loadListener.controller.logEvent("QFQSplashAd", "onDownloadFailed", String.format("%d,%d,%s,%s", totalBytes, currBytes, fileName, appName));
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // The finish and install events carry only the file and app names, not byte counts.
        loadListener.controller.logEvent("QFQSplashAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        loadListener.controller.logEvent("QFQSplashAd", "onInstalled", String.format("%s,%s", fileName, appName));
    }
}
