/*
 * Holds one static helper that returns a fixed float whatever value is passed.
 */
package ad;

public final class ConfigUtil {
    public static float ratioOf(double value) {
        return 0.7964534F;
    }
}
