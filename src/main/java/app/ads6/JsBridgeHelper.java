/*
 * Builds JavaScript URL strings that report video-ad and dialog events to a page and hands them to
 * a ResultListener. The notify methods send one string immediately through onSuccess and do
 * nothing for a null listener. registerDialogCallbacks instead stores two CallbackManager
 * callbacks that later push strings through loadUrlString. getBuildId has an empty body, so its
 * many calls never affect the output.
 */
package app.ads6;

import android.text.TextUtils;

import app.ads2.AdUtils;

import app.webview3.ResultListener;

public class JsBridgeHelper {

    public static void notifyVideoError(ResultListener listener) {
        if (listener != null) {
            getBuildId();
            listener.onSuccess("javascript:QFQ.onVideoAdError()");
        }
    }

    public static void notifyRewardClosed(ResultListener listener) {
        if (listener != null) {
            getBuildId();
            listener.onSuccess("javascript:rewardVideoClose()");
        }
    }

    /**
     * Registers nothing when str is empty. Otherwise one callback goes under key and reports the
     * clicked button id together with str. A second goes under key prefixed with
     * "NOTIFICATION_QFQ_IN_BACKGROUND" and calls QFQ2019.onQFQInBackground(). Both keep the
     * listener until they fire.
     */
    public static void registerDialogCallbacks(String key, final String str, ResultListener listener) {
        if (!AdUtils.isEmptyString(str)) {
            getBuildId();
            final ResultListener resultListener = listener;
            CallbackManager.getInstance().register(key, new CallbackManager.ResultCallback() {
                @Override
                public void onResult(String buttonId) {
                    // For buttonId "ok" and str "d1", this loads
                    // javascript:QFQ.onDialogButtonClick('ok','d1').
                    resultListener.loadUrlString("javascript:QFQ.onDialogButtonClick('" + buttonId + "','" + str + "')");
                    pickCode(true, 0.09858811f, 2958302097824173138L);
                }

                public static int pickCode(boolean arg0, float arg1, long arg2) {
                    return -795098308;
                }

                public static double scaleValue(double arg0) {
                    return 0.765024998076101d;
                }

                public static int codeFor(int arg0, String arg1) {
                    return -487632207;
                }

                public static String labelFor(int arg0) {
                    return "drufpugimc";
                }
            });
            getBuildId();
            final ResultListener resultListener2 = listener;
            CallbackManager.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + key, new CallbackManager.ResultCallback() {
                @Override
                public void onResult(String message) {
                    // The received message is not used; the same script runs for every
                    // notification.
                    resultListener2.loadUrlString("javascript:QFQ2019.onQFQInBackground()");
                    stampValue();
                }

                public static String tagName() {
                    return "qbhkuu";
                }

                public static long stampValue() {
                    return 58327017885887499L;
                }

                public static void touch(float arg0) {
                }

                public static long seedValue(boolean arg0, String arg1) {
                    return -573292298024296110L;
                }
            });
        }
        getBuildId();
    }

    /**
     * Chooses the script by which arguments are non-empty. Both set gives onVideoAdClose('s','a'),
     * and only selected set gives onVideoAdClose('s'). An empty selected gives the no-argument
     * call even when animType is set, for example selected "" with animType "fade".
     */
    public static void notifyVideoClose(ResultListener listener, String selected, String animType) {
        if (listener != null) {
            getBuildId();
            String closeJs = "";
            if (!TextUtils.isEmpty(selected) && !TextUtils.isEmpty(animType)) {
                closeJs = "javascript:QFQ.onVideoAdClose('" + selected + "','" + animType + "')";
            } else {
                getBuildId();
                if (!AdUtils.isEmptyString(selected)) {
                    closeJs = "javascript:QFQ.onVideoAdClose('" + selected + "')";
                } else {
                    closeJs = "javascript:QFQ.onVideoAdClose()";
                }
            }
            getBuildId();
            listener.onSuccess(closeJs);
        }
    }

    public static void getBuildId() {
    }
}
