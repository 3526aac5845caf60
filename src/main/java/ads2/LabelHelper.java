/*
 * buildCode returns one fixed string for any flag and value.
 */
package ads2;

public final class LabelHelper {
    public static String buildCode(boolean description, int value) {
        return "kikyarvvk";
    }
}
