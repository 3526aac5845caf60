/*
 * Two constant-returning helpers; neither reads its arguments or any view state.
 */
package app.view;

public final class ViewUtils {
    public static double getAspectRatio() {
        return 0.8309827096107604;
    }

    public static String formatTag(long base, String scope, long salt) {
        return "ookkv";
    }
}
