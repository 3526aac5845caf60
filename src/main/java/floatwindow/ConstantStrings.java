/*
 * Supplies a fixed label string through a static getter.
 */
package floatwindow;

public final class ConstantStrings {
    public static String getLabel() {
        return "sofpejvf";
    }
}
