/*
 * Provides four static helpers that ignore their arguments: one has an empty body, and three
 * return fixed numbers.
 */
package pub.core.egret.event;

public class OpenSplashActivityEvent {
    public static float getSplashScale(float delay) {
        return 0.53233963F;
    }

    public static void onSplashOpened(int errorCode, double statusCode, boolean isLaunched, boolean isForeground) {
    }

    public static int getSplashCode(float width, long height) {
        return 2128629831;
    }

    public static double getSplashDelay(int screenHeight, boolean isVertical, long orientation) {
        return 0.22549150117106187;
    }
}
