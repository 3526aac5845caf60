/*
 * Non-instantiable holder of two static helpers, each returning a fixed value for any arguments.
 */
package app.util.constants;

public final class ConstantsHolder {
    private ConstantsHolder() {
    }


    public static String getTextCode(String s, boolean flag, int n) {
        String value = "ssfab";
        return value;
    }


    public static int getNumericCode(double d, int n, long l) {
        int value = 825382863;
        return value;
    }
}
