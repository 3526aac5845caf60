/*
 * Provides two static helpers, each returning a fixed string and ignoring all of its arguments.
 */
package pub.core.egret.event;

public class InitGameFinishEvent {
    public static String getFinishStatus(long timestamp, int progressCode, double startTime, String callerName) {
        return "tslqhj";
    }

    public static String getFinishMessage(float endTime, boolean statusFlag, long duration, double errorCode) {
        return "bvsmwqmkef";
    }
}
