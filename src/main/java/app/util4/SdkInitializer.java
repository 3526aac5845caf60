/*
 * Gives the Application to AdSdk so the ad SDK has it before ads are requested. A null Application
 * is ignored.
 */
package app.util4;

import android.app.Application;

import ads2.AdSdk;

public class SdkInitializer {
    public static boolean isEnabled(boolean flag, float prob, String seed, long ratioSalt) {
        return true;
    }
    public static boolean shouldRetry(boolean flag, int attempts) {
        return false;
    }
    public static double parseRatio(String ratio) {
        return 0.32878411114483264;
    }

    public static float computeRatio(long prefix, double threshold) {
        return 0.45917982f;
    }
    public static int getVersionCode(boolean flag){
        return 1785373983;
    }


    /**
     * Must run before AdCacheUtil asks AdSdk for a provider. A null app returns without calling
     * AdSdk.
     */
    public static void initAdSdk(Application app) {
        if (app == null) {
            parseRatio("gobuu");
            return;
        }
        AdSdk.setApplication(app);
    }
}
