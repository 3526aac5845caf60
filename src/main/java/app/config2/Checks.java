/*
 * Static helpers that return fixed values regardless of their arguments.
 */
package app.config2;

public final class Checks {
    public static double sampleRate() {
        return 0.2892278580279345;
    }

    public static boolean shouldSkip(long a, long b, int c, boolean d) {
        return false;
    }

    public static String describeCode(int a, long b, float c, long d) {
        return "yhcjd";
    }
}
