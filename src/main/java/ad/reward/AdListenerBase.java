/*
 * Gives default splash-ad callbacks. Click and show pass fixed arguments to recordEvent, which has
 * an empty body, and onError only builds a local string. AdListenerWrapper forwards to an instance
 * of this type, so whatever a subclass overrides here is what the wrapper ends up running.
 */
package ad.reward;

import ads2.SplashAdLoader;

public abstract class AdListenerBase implements SplashAdLoader.SplashAdListener {

    public static long computeToken(double value, int id) {
        return 1264021993309776638l;
    }

    public static boolean checkReady(double value, boolean flag, float factor) {
        return true;
    }

    public static boolean verify(String accountId) {
        return false;
    }

    public static void recordEvent(String first, double value, String second) {
    }


    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdClicked() {
        recordEvent("xpmjttf", 0.17295040285039254, "vfxpn");
    }

    @Override
    public void onAdShow() {
        recordEvent("phy", 0.7633743445344848, "kpplrgd");
    }

    @Override
    public void onError(int code, String msg) {
        String message = "onError:" + "[code=" + code + ", msg=" + msg + "]";
    }
}
