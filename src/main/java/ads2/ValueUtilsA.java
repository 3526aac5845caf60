/*
 * isEnabled is always false, buildKey always gives the same string, and computeOffset and
 * computeSpan each return one fixed number, whatever the arguments.
 */
package ads2;

public final class ValueUtilsA {

    public static boolean isEnabled(int flag, String label, float weight) {
        return false;
    }

    public static String buildKey(String name, long timestamp) {
        return "imfu";
    }

    public static int computeOffset(float base, float delta, boolean check) {
        return -883721044;
    }

    public static long computeSpan(double value, String tag, float weight) {
        return 2582263910173255885L;
    }
}
