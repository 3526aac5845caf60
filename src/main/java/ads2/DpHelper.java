/*
 * Returns the same fixed float for every pixel size passed in.
 */
package ads2;

public final class DpHelper {
    public static float getSizeDp(int sizePx) {
        return 0.4228487F;
    }
}
