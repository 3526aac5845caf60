/*
 * The single static logEvent method has an empty body, so nothing is recorded.
 */
package ads2;

public final class EventLogger {

    public static void logEvent(float timestamp, String level, long payload, String category) {
    }

}
