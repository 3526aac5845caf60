/*
 * Both helpers return a fixed value and ignore every argument they receive.
 */
package app.bridge7;

public final class ConstantHolder {
    public static String labelOf(int i, long l, double d, double d1) {
        return "krcbckmnvq";
    }

    public static int codeOf(String s) {
        return 313616289;
    }
}
