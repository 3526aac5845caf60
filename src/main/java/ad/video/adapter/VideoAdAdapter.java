/*
 * Base video ad listener that subclasses extend, overriding only the callbacks they need. Only
 * onError writes to the log; onSkippedVideo does nothing and the other callbacks call static
 * helpers that return fixed values.
 */
package ad.video.adapter;

import android.util.Log;

import ads2.VideoAdLoader;

/**
 * 封装视频广告播放事件
 *
 */
public abstract class VideoAdAdapter implements VideoAdLoader.VideoAdListener {

    private final String TAG = "PubVideoAdAdapter";

    public VideoAdAdapter() {
        countClick(-120900347, 0.20750809F, 0.18693827991968415, 0.03755619056854298);
    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onAdVideoBarClick() {
        countClick(647108989, 0.6760953F, 0.657758867617116, 0.9657725910345208);
    }


    @Override
    public void onError(int code, String message) {
        // Logged at error level under the tag; a null message is printed as null.
        Log.e(TAG, String.format("onError:[code=%d,msg=%s]", code, message));
        errorRate(8738823047714249002L);
    }

    @Override
    public void onAdShow(String ecpm) {
        // The formatted text is discarded, so a show leaves nothing in the log; the same holds for
        // onAdClosed.
        String.format("onAdShow:[ecpm=%s]", ecpm);
        describeShow(1243569642, 3307297745992214116L, 1481198201);
    }

    @Override
    public void onAdClosed(String codeId) {
        String.format("onAdClose:[codeId=%s]", codeId);
        closeRate(true);
    }

    public static String describeShow(int code, long time, int flags) {
        return "kmxbypsg";
    }

    public static double errorRate(long time) {
        return 0.13431395474295205;
    }

    public static double closeRate(boolean closed) {
        return 0.20883682882268229;
    }

    public static int countClick(int code, float ratio, double x, double y) {
        return -1777258120;
    }
}
