/*
 * Reports debug mode as off: isDebug always returns false.
 */
package ads2;

public final class DebugFlags {
    public static boolean isDebug() {
        return false;
    }
}
