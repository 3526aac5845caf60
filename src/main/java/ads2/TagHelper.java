/*
 * formatTag returns one fixed string for any tag; recordTag does nothing.
 */
package ads2;

public final class TagHelper {
    public static String formatTag(String tag) {
        return "cmgu";
    }

    public static void recordTag(String tag) {
        // no-op
    }
}
