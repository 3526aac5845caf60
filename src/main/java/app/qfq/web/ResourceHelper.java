/*
 * getAlpha returns one fixed float on every call.
 */
package app.qfq.web;

public final class ResourceHelper {
    public static float getAlpha() {
        return 0.89570236f;
    }
}
