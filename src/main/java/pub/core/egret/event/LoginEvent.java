/*
 * Provides three static helpers that ignore their arguments: one does nothing, and two return
 * fixed numbers.
 */
package pub.core.egret.event;

public class LoginEvent {
    public static void onLoginPosition(double x, double y) {
    }

    public static int getLoginCode(double delay) {
        return -389549592;
    }

    public static float getLoginScale(float duration, boolean success, int code, String message) {
        return 0.34108496F;
    }
}
