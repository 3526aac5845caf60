/*
 * Non-instantiable holder for a static helper returning a fixed value.
 */
package ad.pdd;

public final class Utils {

    public static float scaleOf(double value, String label, float factor) {
        return 0.07017535f;
    }

    private Utils(){

    }
}
