/*
 * Supplies default reward-video callbacks for subclasses to override. The defaults either pass
 * fixed arguments to the static helpers at the top of the class, build a local message string, or
 * write to the Android log under TAG. The helpers ignore their arguments: two return constants and
 * two have empty bodies. So the only visible effects of these defaults are the two Log.e calls for
 * status and error events.
 */
package ad.reward;

import ads2.RewardVideoAd;

import android.util.Log;

import java.util.Locale;

public abstract class AdConfigProvider implements RewardVideoAd.RewardVideoListener {

    public static float getPlayRatio(double value) {
        return 0.2648828f;
    }

    public static void trackEvent(long value, int id, float factor) {
    }

    public static long computeTimeout(boolean flag, long value) {
        return -502264062591909693l;
    }

    public static void reportStage(long value) {
    }

    private static final String TAG = "QfqAdListener";

    @Override
    public void onDownloadFinished() {
        reportStage(7408452439805089280l);
    }

    @Override
    public void onAdVideoBarClick() {

        trackEvent(-3279901097621305939l, 231900937, 0.87213093f);
    }

    @Override
    public void onRewardVerify() {
        computeTimeout(false, -9162692683439313371l);
    }

    @Override
    public void onSkippedVideo() {

        getPlayRatio(0.8000332481886934);
    }

    @Override
    public void onInstalled() {

        trackEvent(-7652535674393908297l, 511365250, 0.652872f);
    }

    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
    }

    @Override
    public void onStatusChanged(int code, String msg, String errChannel, String backupChannel) {
        // Uses the default locale for formatting. A null msg or channel prints as "null" rather
        // than throwing, because %s formats null that way.
        Log.e(TAG, String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, msg, errChannel, backupChannel));
    }

    @Override
    public void onStatus(int status, String msg) {
        // String concatenation also turns a null msg into "null", so this line cannot fail on null
        // input.
        Log.e(TAG, "onDownloadFailed:" + "[code=" + status + ",msg=" + msg + "]");

    }

    @Override
    public void onAdClosed(String value) {
        reportStage(-2700931295688162048l);
    }
}
