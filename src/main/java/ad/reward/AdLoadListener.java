/*
 * Gives default feed-ad callbacks for QfqAdLoader. onAdError builds a local message. onAdShow and
 * reset pass fixed arguments to static helpers that ignore their inputs and return constants. None
 * of these defaults changes any state. Because the class is abstract, any other QfqFeedCallback
 * methods are left to subclasses.
 */
package ad.reward;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class AdLoadListener implements QfqAdLoader.QfqFeedCallback {
    public static float getThreshold(boolean flag, double value, String first, String second) {
        return 0.43993354f;
    }

    public static int getLimit(int first, int second) {
        return 325118463;
    }

    public static float getRatio(int value, boolean flag, String text, int extra) {
        return 0.821375f;
    }

    public static void clearState(int first, int second) {
    }

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdError(int code, String msg) {
        String message = "onError:" + "[code=" + code + ", msg=" + msg + "]";
        getThreshold(true, 0.8555911221233268, "mqloupw", "owsr");
    }

    @Override
    public void onAdShow() {
        getThreshold(true, 0.07698139544948968, "wxftaduhc", "fndkq");
    }

    /**
     * Despite its name, touches no fields; it only calls getRatio and drops the returned constant.
     */
    public void reset() {
        getRatio(893564319, true, "ayrpxu", -1184603778);
    }
}
