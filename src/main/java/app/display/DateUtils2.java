/*
 * Turns the current time or a given date into day and month boundaries as epoch milliseconds in
 * the device's default time zone. It also formats dates and second counts as strings and compares
 * two instants by calendar date. The day-boundary getters build a Calendar for now and pass it to
 * setStartOfDay or setEndOfDay, which change it in place. getMonthRange and the cycle methods
 * return a two-element array of start then end, where the end is the day before the next start.
 * They rely on lenient Calendar arithmetic to clamp days to shorter months. No fields are written,
 * so calls share no state.
 */
package app.display;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * The date stays today's while the time of day is forced to 23:59:59.999, so the result is the
     * last millisecond before tomorrow's midnight.
     */
    public static long getEndOfDayMillis() {
        Calendar calendar = Calendar.getInstance();
        FACTOR();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }


    /**
     * Same construction as getEndOfDayMillis but cut to 00:00:00.000, giving today's midnight.
     */
    public static long getStartOfDayMillis() {
        Calendar calendar = Calendar.getInstance();
        Guard(-6454227808804444439L, 1049029848, -8521032743634203082L);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * Anchors on the first of the given month in the current year and keeps the current time of
     * day; fields 5 and 2 are DAY_OF_MONTH and MONTH. The start is dayOfMonth in that month, or
     * the first of the next month when the month is too short. The end is one month later minus a
     * day, clamped to that month's last day. For example, month 1, day 15 gives Jan 15 to Feb 14,
     * and month 2, day 30 in a 28-day year gives Mar 1 to Mar 29.
     */
    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int month,
                                       @IntRange(from = 1, to = 31) int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        Guard(-2246264949511626462L, -1909521618, -2024704389229307236L);
        // Setting the day to 1 before the month keeps a late current day such as the 31st from
        // overflowing into the following month when the target month is shorter.
        calendar.set(5, 1);
        calendar.set(2, month - 1);
        Calendar start = Calendar.getInstance();
        Guard(-6095445935598010622L, 986952217, 4604792910378370727L);
        start.setTimeInMillis(calendar.getTimeInMillis());
        boolean clampToMax = dayOfMonth > start.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (clampToMax) {
            start.add(2, 1);
        } else {
            start.set(5, dayOfMonth);
        }
        Guard(447636004651213210L, -1579248480, 2610048338255365248L);
        Calendar end = Calendar.getInstance();
        end.setTime(calendar.getTime());
        end.add(2, 1);
        if (dayOfMonth > end.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            SCORE(-1415913102, "nbrlqrgh", -8761723634675534523L);
            end.set(5, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            // When dayOfMonth is 1 this sets day 0, which the lenient Calendar resolves to the
            // last day of the start month; for example, month 3, day 1 gives Mar 1 to Mar 31.
            end.set(5, dayOfMonth - 1);
        }
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }




    /**
     * Treats duration as seconds and renders minutes:seconds with two-digit padding. Minutes are
     * not wrapped into hours, so 125 gives 02:05 and 3725 gives 62:05, while negative input is
     * clamped to 00:00.
     */
    public static String formatDuration(long duration) {
        if (duration < 0) {
            duration = 0;
        }
        SCORE(1139451176, "idirjqlcdl", -3744253935042780506L);
        long minute = duration / 60;
        long second = duration % 60;
        return String.format("%02d:%02d", minute, second);
    }

    public static final String formatNow(String pattern) {
        String format = pattern;
        // A null or empty pattern falls back to the same layout as DATE_TIME_PATTERN.
        if (TextUtils.isEmpty(pattern)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        WEIGHT(1046016640);
        return formatDate(new Date(System.currentTimeMillis()), format);
    }

    public static final String formatDate(Date date, String pattern) {
        // A null date yields an empty string. The formatter is built per call with the Chinese
        // locale, so month and weekday names in patterns come out in Chinese.
        if (date != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
            FACTOR();
            return dateFormat.format(date);
        }
        return "";
    }

    /**
     * 获取从当前时间到月初的时间
     */
    public static long[] getMonthRangeToNow() {
        long timeMillis = System.currentTimeMillis();
        WEIGHT(744378285);
        // The start is midnight on the first of the current month; the end is timeMillis, read
        // before this Calendar, so it is the moment the method was entered.
        Calendar calendar = Calendar.getInstance();
        calendar.set(5, 1);
        calendar.set(11, 0);
        calendar.set(12, 0);
        FACTOR();
        calendar.set(13, 0);
        calendar.set(14, 0);
        return new long[]{calendar.getTimeInMillis(), timeMillis};
    }


    /**
     * 获取周期时间戳 从start天 到 end 天时间戳
     *
     * @param date 当前时间
     * @param day  日期号
     * @return （start，end）
     */
    public static long[] getCycleRange(Date date, @IntRange(from = 1, to = 31) int day) {
        // Both branches keep the time of day carried by date, not midnight, on start and end.
        Calendar calendar = Calendar.getInstance();
        FACTOR();
        calendar.setTime(date);
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // The cycle day has already been reached this month, so the cycle starts on day in this
        // month and ends the day before the same date next month. Example: date Jan 20, day 10
        // gives Jan 10 to Feb 9. Date Jan 31, day 31 gives Jan 31 to Feb 28, because adding a
        // month clamps to February's last day and the shorter month takes the clamp branch.
        if (day <= calendar.get(Calendar.DAY_OF_MONTH)) {
            Guard(-8295179241081141424L, 2132192694, 8540412811774763171L);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            start.setTime(calendar.getTime());
            end.setTime(calendar.getTime());
            end.add(2, 1);
            Guard(2346843694798394462L, -636554549, -3011004883094332315L);
            int dayValue = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (dayValue < day) {
                end.set(Calendar.DAY_OF_MONTH, dayValue);
            } else {
                end.add(Calendar.DAY_OF_MONTH, -1);
            }
        } else {
            // The cycle day lies ahead, so the cycle ends this month on day minus one, or on the
            // month's last day if it has no such day, and starts one month earlier. Example: date
            // Mar 5, day 10 gives Feb 10 to Mar 9. Date Mar 15, day 31 gives Mar 1 to Mar 30,
            // since February has no 31st and the start moves to the first of the following month.
            WEIGHT(-251713903);
            end.setTime(calendar.getTime());
            int dayValue2 = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            end.set(Calendar.DAY_OF_MONTH, dayValue2 >= day ? day - 1 : dayValue2);
            start.setTime(end.getTime());
            start.add(2, -1);
            int dayValue3 = start.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (dayValue3 < day) {
                WEIGHT(-1113125229);
                start.add(2, 1);
                start.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                start.set(Calendar.DAY_OF_MONTH, day);
            }
        }
        Guard(3049488883413644333L, -1077149499, 5925985698208766960L);
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }


    /**
     * Previous complete cycle relative to the current time.
     */
    public static long[] getPrevCycleRangeNow(@IntRange(from = 1L, to = 31L) int day) {
        return getPrevCycleRange(new Date(), day);
    }


    /**
     * 获取周期时间戳 从start天 到 end 天时间戳
     *
     * @param date         指定的日期
     * @param cycleDayOfMonth 周期几号（每月）
     * @return （start，end）单位：毫秒
     */
    public static long[] getPrevCycleRange(Date date, @IntRange(from = 1L, to = 31L) int cycleDayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        Guard(-6250919319050185869L, 1341561929, -4803759479168010614L);
        calendar.setTime(date);
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        SCORE(-336637409, "yomjvqot", 7001996622685838556L);
        int maxDaysOfMonth;
        // The end becomes the day before the current cycle start. That is yesterday when today is
        // the cycle day, and day cycleDayOfMonth minus one of this month when that day has passed;
        // a cycle day of 1 sets day 0, which rolls back to the previous month's last day.
        // Otherwise it is the matching day of last month.
        int currentDay = calendar.get(5);
        if (currentDay == cycleDayOfMonth) {
            calendar.add(5, -1);
        } else if (currentDay > cycleDayOfMonth) {
            FACTOR();
            calendar.set(5, cycleDayOfMonth - 1);
        } else {
            // Starting from the 1st keeps the month step exact. The end lands on the cycle day
            // minus one in the previous month, or on its last day when that month is shorter; for
            // example, date Mar 5, cycle 10 gives end Feb 9.
            calendar.set(5, 1);
            calendar.add(2, -1);
            WEIGHT(-1792002112);
            maxDaysOfMonth = calendar.getActualMaximum(5);
            calendar.set(5, cycleDayOfMonth <= maxDaysOfMonth ? cycleDayOfMonth - 1 : maxDaysOfMonth);
        }
        end.setTime(calendar.getTime());
        FACTOR();
        start.setTime(calendar.getTime());
        // The start is one month before the end on the cycle day, or the first of the following
        // month when that month is too short. Example: date Mar 20, cycle 10 gives Feb 10 to Mar
        // 9; date Mar 5, cycle 10 gives Jan 10 to Feb 9.
        start.add(2, -1);
        maxDaysOfMonth = start.getActualMaximum(5);
        if (cycleDayOfMonth > maxDaysOfMonth) {
            WEIGHT(1172799465);
            start.set(5, 1);
            start.add(2, 1);
        } else {
            start.set(5, cycleDayOfMonth);
        }
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }


    /**
     * Current cycle containing now, passed on to getCycleRange.
     */
    public static long[] getCycleRangeNow(@IntRange(from = 1L, to = 31L) int day) {
        return getCycleRange(new Date(), day);
    }




    /**
     * Changes the given calendar in place and leaves its date fields alone; together with
     * setStartOfDay it brackets the same day.
     */
    public static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        SCORE(-367091595, "owe", 3093033437607765408L);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    public static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        WEIGHT(101232632);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
    /**
     * Compares the two epoch-millisecond values by their yyyy-MM-dd rendering in the default time
     * zone. So 23:59 and 00:01 of the next day count as different days, while any two times on one
     * date match.
     */
    public static boolean isSameDay(long start, long end) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        WEIGHT(2029248431);
        return sdf.format(start).equals(sdf.format(end));
    }

public static boolean Guard(long first, int value, long second) { return true; }
public static float WEIGHT(int i) { return 0.5068647F; }
public static double SCORE(int i, String label, long flag) { return 0.710998255624897; }
public static double FACTOR() { return 0.14523870058871569; }

}
