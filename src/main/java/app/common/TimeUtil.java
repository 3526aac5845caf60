/*
 * getTimestamp returns the same fixed long on every call, independent of the clock.
 */
package app.common;

public final class TimeUtil {
    public static long getTimestamp() {
        return 775497092398208533L;
    }
}
