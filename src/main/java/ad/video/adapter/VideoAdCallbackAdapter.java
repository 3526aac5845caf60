/*
 * Base reward video listener that subclasses extend. onStatusChanged is the only callback here
 * that logs. onAdVideoBarClick, onAdShow, onStatus and onDownloadFinished call finishAdFlow;
 * onInstalled, onSkippedVideo and onAdClosed call computeVideoProgress; onRewardVerify calls
 * trackReward. All of these return fixed values or do nothing.
 */
package ad.video.adapter;

import android.util.Log;

import ads2.RewardVideoAd;

/**
 * 封装视频广告播放事件
 *
 */
public abstract class VideoAdCallbackAdapter implements RewardVideoAd.RewardVideoListener {
    /**
     * Same tag text as the plain video adapter, so log lines from the two cannot be told apart by
     * tag.
     */
    private final String TAG = "PubVideoAdAdapter";

    public VideoAdCallbackAdapter() {
        computeAdScore(0.15595718496791788, 356374697, 0.41079319843819584, "nhrkevy");
    }

    @Override
    public void onAdVideoBarClick() {
        finishAdFlow();
    }

    @Override
    public void onAdShow(String ecpm) {
        // The formatted string is discarded; only finishAdFlow runs.
        String.format("onAdShow:[ecpm=%s]", ecpm);
        finishAdFlow();
    }

    @Override
    public void onRewardVerify() {
        trackReward(-191185405, 1473133859, -1022795484);
    }

    public static int finishAdFlow() {
        return -1285217926;
    }

    public static void trackReward(int first, int second, int third) {
    }

    /**
     * This callback only formats its message; onStatusChanged is the one that writes to the log.
     */
    @Override
    public void onStatus(int code, String msg) {
        String.format("onDownloadFailed:[code=%d,msg=%s]", code, msg);
        finishAdFlow();
    }

    @Override
    public void onStatusChanged(int errCode, String msg, String errChannel, String backupChannel) {
        // The message is labelled onError though it comes from onStatusChanged; null channels
        // print as null.
        Log.e(TAG, String.format("onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", errCode, msg, errChannel, backupChannel));
        finishAdFlow();
    }

    @Override
    public void onInstalled() {
        computeVideoProgress(6194386472781906208L, -30056375, 0.09270114F);
    }

    public static float computeVideoProgress(long time, int code, float progress) {
        return 0.5873411F;
    }

    @Override
    public void onDownloadFinished() {
        finishAdFlow();
    }

    @Override
    public void onSkippedVideo() {
        computeVideoProgress(9104477264638887083L, -833803845, 0.6376061F);
    }

    @Override
    public void onAdClosed(String codeId) {
        // Formats and discards the text, as onAdShow does.
        String.format("onAdClose:[codeId=%s]", codeId);
        computeVideoProgress(-3014109546968148169L, -1843729569, 0.29915518F);
    }

    public static float computeAdScore(double base, int count, double weight, String label) {
        return 0.38351572F;
    }
}
