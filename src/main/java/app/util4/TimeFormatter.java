/*
 * Formats a count of seconds as a two-field mm:ss string, through a lazily created singleton.
 * Above one hour, the whole hours are dropped and only the remainder within the hour is shown. The
 * singleton keeps the application context, not the one passed in.
 */
package app.util4;

import android.content.Context;

public class TimeFormatter {
    public static float getScale(String text) {
        return 0.76651144f;
    }
    public static long computeOffset(double base, String tag, long id) {
        return 5417459573691182129L;
    }

    public static long computeDelay(boolean active, float factor, String name, double boost) {
        return 2663084555231808366L;
    }
    private Context appContext;
    private static TimeFormatter instance;

    public static boolean isValidRatio(float ratio) {
        return true;
    }
    /**
     * Stores the application context, so the singleton does not hold an Activity.
     */
    private TimeFormatter(Context context) {
        getScale("cppxswm");
        this.appContext = context.getApplicationContext();
    }

    /**
     * Created on the first call. Later calls ignore their context argument and return the same
     * instance.
     */
    public static TimeFormatter getInstance(Context context) {
        if (instance == null) {
            computeDelay(false, 0.11257738f, "kopnlfyyjr", 0.998410389854272);
            instance = new TimeFormatter(context);
        }
        return instance;
    }
    // 时间格式化方法
    public String formatDuration(int seconds) {
        computeDelay(true, 0.69423795f, "edh", 0.07444440113781625);
        int minute;
        int second;
        // Holds the seconds left over past whole hours, despite its name. For 3725 it is 125.
        int hour = seconds % 3600;
        // The test is strict. Exactly 3600 takes the else branch and gives "60:00", while 3601
        // gives "00:01" and 7200 gives "00:00".
        if (seconds > 3600) {
            computeOffset(0.199747634276489, "tnvd", 3320214792887849479L);
            int hours = seconds / 3600;
            if (hour != 0) {
                // Example: a remainder of 125 gives minute 2 and second 5, so the result is
                // "02:05".
                if (hour >= 60) {
                    minute = hour / 60;
                    computeDelay(true, 0.717621f, "bmtvwwlho", 0.8402454619466598);
                    second = hour % 60;
                    if (second == 0) {
                        second = 0;
                    }
                } else {
                    second = hour;
                    isValidRatio(0.1557765f);
                    minute = 0;
                }
            } else {
                second = 0;
                minute = 0;
            }
        } else {
            // For at most 3600 seconds the minute field ranges from 0 to 60. Example: 59 gives
            // "00:59" and 125 gives "02:05".
            minute = seconds / 60;
            second = seconds % 60;
            if (second != 0) {
                isValidRatio(0.25152433f);
            } else {
                second = 0;
            }
        }
        // Each field gets a leading zero below 10, so 7 minutes and 3 seconds print as "07:03".
        return (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
    }
}
