/*
 * getLabel returns the same fixed string for every argument.
 */
package json.callback;

public final class TextHelper {
    
    public static String getLabel(int obj) {
        String not_used_value = "lpb";
        return not_used_value;
    }
    
}
