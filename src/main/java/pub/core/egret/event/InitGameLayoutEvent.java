/*
 * Provides four static helpers that return fixed values (a float, false, a string and an int)
 * without reading their arguments.
 */
package pub.core.egret.event;

public class InitGameLayoutEvent {
    public static float getLayoutScale(String parentName, double height) {
        return 0.15339547F;
    }

    public static boolean isLayoutReady(int layoutId) {
        return false;
    }

    public static String getLayoutName(boolean isRoot, int orientation) {
        return "anmcqvuat";
    }

    public static int getLayoutCode(long timestamp, int layoutId) {
        return 1713311641;
    }
}
