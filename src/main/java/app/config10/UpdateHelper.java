/*
 * Groups two tag constants with static helpers whose results do not depend on their arguments.
 * Each helper returns a fixed value, and reset has an empty body.
 */
package app.config10;

public class UpdateHelper {

    public static final String updateTag = "update";
    public static final String commonTag = "common";

    public static long calculateInterval(boolean force, double baseDelay, double factor) { return -1239388687764192438L;}

    public static float getScore(long currentMs, long requestTimestamp, long dataTimestamp) { return 0.75909895F;}

    public static void reset() {}

    public static int getRetryCount(long elapsedMs) { return -1331114430;}

    public static boolean isEligible(long remainingMs, float progress, String reason, float waitMs) { return false;}
}
