/*
 * The single static notifyEvent method has an empty body; every code is ignored.
 */
package ads2;

public final class EventNotifier {

    public static void notifyEvent(int code) {
    }

}
