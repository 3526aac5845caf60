/*
 * Provides three stateless static helpers, each returning a fixed string or number.
 */
package pub.core.egret.event;

public class QfqInitEvent {
    public static String getInitLabel() {
        return "isxk";
    }

    public static float getInitScale() {
        return 0.8996674F;
    }

    public static long getInitCode(String errorMsg) {
        return 33439188465161199L;
    }
}
