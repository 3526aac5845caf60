/*
 * Offers one logging entry point whose body is empty, so calls record nothing.
 */
package app.log2;

public final class EventLogger {
    public static void logEvent(double value, long target, String str, boolean flag) {
    }
}
