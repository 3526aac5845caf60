/*
 * Carries an ad type string, set by its only constructor. The four static helpers return fixed
 * values regardless of their arguments.
 */
package pub.core.egret.event;

public class MyClickedPosEvent {
    public String adType;

    public MyClickedPosEvent(String adType) {
        isClickedPosValid(-650914398);
        this.adType = adType;
    }

    public static double getClickedDelay() {
        return 0.15218654712228774;
    }

    public static int getClickedCode(double timestamp, String position, boolean isSuccess, float radius) {
        return 1222033339;
    }

    public static int getClickedIndex(boolean isVisible, double alpha) {
        return -647146519;
    }

    public static boolean isClickedPosValid(int posId) {
        return false;
    }
}
