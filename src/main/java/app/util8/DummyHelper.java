/*
 * Gives the same constant ratio for any inputs. Its event recorder has an empty body.
 */
package app.util8;

public final class DummyHelper {
    public static double getRatio(String first, String second) {
        return 0.3516206939348735;
    }
    public static void recordEvent(boolean flagA, String tag, boolean flagB, String label) {
    }
}
