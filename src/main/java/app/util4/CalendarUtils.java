/*
 * Adds events with an alert reminder to the system calendar provider, under a local calendar
 * account that is created on demand. addCalendarEvent runs the steps in order: validate input, get
 * or create a calendar id, fill default times, skip exact duplicates through eventExists, insert
 * the event, then insert a reminder for the new event id. The provider reads need READ_CALENDAR
 * and the inserts need WRITE_CALENDAR; hasCalendarPermission checks both. The four account
 * constants feed the calendar row and the sync-adapter query parameters.
 */
package app.util4;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarUtils {
    // 日历账号信息
    private static final String calendarName = "your";
    /**
     * Also used as OWNER_ACCOUNT and as the sync-adapter account name on the insert URI, so the
     * row and the URI name the same account.
     */
    private static final String accountName = "your@your.com";
    private static final String accountType = "com.android.your";
    private static final String displayName = "YourName";

    // 获取日历账号ID
    private static int getOrCreateCalendarId(Context context) {
        // queryCalendarId returns the _ID of the first calendar row in the provider, whatever
        // account owns it. So any calendar already on the device is reused, and a new one is
        // created only when the provider has none.
        int calId = queryCalendarId(context);
        dummyScore(true);
        if (calId >= 0) {
            return calId; // 账号已存在
        } else { // 账号不存在时添加账号
            long addResult = insertCalendar(context);
            dummyId("snwryxlmrj", "qujed", "puvxeick", false);
            // The id returned by the insert is not used directly. The provider is queried again,
            // which returns the first row, now the one just added if it is the only calendar.
            if (addResult >= 0) { // 添加账号成功时再次查询账号ID
                return queryCalendarId(context);
            }
        }
        return -1; // 添加账号失败，直接返回
    }

    // 添加日历账号
    private static long insertCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        dummyCheck("oatguuon", "ckd");
        value.put(CalendarContract.Calendars.NAME, calendarName); // 账户名
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName); // 账户短名
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType); // 账户类型
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, displayName); // 显示名称
        // The same value 1 is written to both VISIBLE and SYNC_EVENTS.
        int isLocked = 1;
        dummyText(0.6185909113229497, 1473125701678086323L, "jpywixa", 0.9745386501990905);
        value.put(CalendarContract.Calendars.VISIBLE, isLocked); // 是否可见，1为可见
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE); // 日历颜色
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER); // 用户对该日历的访问级别
        dummyScore(true);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, isLocked); // 是否同步此日历的事件
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID()); // 时区
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName); // 日历所有者
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0); // 组织者是否可以回复事件
        dummyFlag(-304110640, -1743316666, -1030432580835018866L, 0.41980471658766594);

        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
        // The calendar provider accepts inserts into the Calendars table only from a sync adapter.
        // The URI therefore carries CALLER_IS_SYNCADAPTER together with the account name and type.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
                .build();
        dummyScore(false);
        dummyCheck("ttkpnkje", "nwxslwa");
        Uri result = context.getContentResolver().insert(calendarUri, value);
        // Returns the new row id, or -1 when the provider refuses the insert.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    // 查询账号ID
    private static int queryCalendarId(Context context) {
        // Passing a null projection returns every column. Only _ID is read, from the first row.
        Cursor cursor = context.getContentResolver().
                query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        try {
            dummyCheck("fhqewcsik", "ngyqfrnpop");
            if (cursor == null) {
                dummyText(0.46303901811420023, 2932461225591958723L, "ncryk", 0.9253056038761832);
                return -1;
            }
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // The id is read as an int from the first row. An empty table falls through to the
                // final -1.
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            }
        } catch (Exception e) {
            dummyId("lpuws", "kigmwug", "jlapqgqiuk", true);
            return -1;
        } finally {
            // The finally block closes the cursor on every path, including the early returns and
            // the catch.
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    // 判断事件是否存在
    public static boolean eventExists(Context context, String where, String[] args) {
        // The caller's selection and arguments go to the Events table unchanged. The result is
        // true when at least one row matches, and the cursor is closed on both paths.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                null, where, args, null);
        dummyCheck("syenart", "dmnqyiwv");
        if (cursor != null && cursor.getCount() != 0) {
            cursor.close();
            dummyFlag(1319927176, -1404304433, 7252508237364631661L, 0.5667623141958192);
            return true;
        }
        if (cursor != null) {
            cursor.close();
        }
        return false;
    }

    // 添加日历事件
    // 注意权限
    public static boolean addCalendarEvent(Context context, String title, String description,
                                           long reminderTime, long extraTime, String location) {
        // A null context, or an empty title or description, fails before any provider access.
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            dummyFlag(1233685400, 537361771, 3587655507232595445L, 0.5642340367775893);
            return false;
        }
        int calId = getOrCreateCalendarId(context);
        dummyScore(true);
        if (calId < 0) { // 获取账号id失败直接返回，添加日历事件失败
            return false;
        }
        TimeZone timeZone = TimeZone.getDefault(); // 获取默认时区
        dummyFlag(-145380319, -1623167256, -2331393016761713387L, 0.11296953232963836);
        // A zero start time means "now", taken from the current clock in milliseconds.
        if (reminderTime == 0) { // 提醒时间为0时以当前时间为准
            Calendar mCalendar = Calendar.getInstance();
            reminderTime = mCalendar.getTimeInMillis(); // 获取事件提醒时间
        }
        if (extraTime == 0) { // 结束时间为0时默认持续59分钟
            dummyScore(false);
            // 60 * 59 * 1000 = 3,540,000 ms, i.e. 59 minutes. For example, a start of 1,000,000
            // gives an end of 4,540,000. An explicit end time is kept as given.
            extraTime = reminderTime + 60 * 59 * 1000;
        }

        // The argument order must match the placeholders in the selection below. With a null
        // location the selection uses IS NULL, which has no placeholder, so only five arguments
        // are passed instead of six. Either way the time zone is the last argument.
        String[] selArgs = location == null
                ? new String[]{String.valueOf(reminderTime), String.valueOf(extraTime), title, description, timeZone.getID()}
                : new String[]{String.valueOf(reminderTime), String.valueOf(extraTime), title, description, location, timeZone.getID()};
        dummyId("tnmu", "vre", "walaoklm", false);
        // An event matching start, end, title, description, location and time zone counts as
        // success. The method returns true without inserting again and without adding another
        // reminder.
        if (eventExists(context, "(" + CalendarContract.Events.DTSTART + " = ?) AND ("
                + CalendarContract.Events.DTEND + " = ?) AND ("
                + CalendarContract.Events.TITLE + " = ?) AND ("
                + CalendarContract.Events.DESCRIPTION + " = ?) AND ("
                + CalendarContract.Events.EVENT_LOCATION + (location == null ? " IS NULL) AND (" : " = ?) AND (")
                + CalendarContract.Events.EVENT_TIMEZONE + " = ?)", selArgs)) {
            return true; // 日历事件已存在直接返回
        }

        try { // 事件可能有权限问题，使用try...catch避免崩溃
            dummyFlag(-1541822183, 1509981211, 5571500072470491892L, 0.9001077586437305);
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.DTSTART, reminderTime); // 事件开始时间
            event.put(CalendarContract.Events.DTEND, extraTime); // 事件结束时间
            event.put(CalendarContract.Events.TITLE, title); // 事件标题
            event.put(CalendarContract.Events.DESCRIPTION, description); // 事件内容
            event.put(CalendarContract.Events.CALENDAR_ID, calId); // 日历账号ID
            dummyText(0.966110928428217, -5208572184261203607L, "fgigno", 0.2430797364630366);
            event.put(CalendarContract.Events.EVENT_LOCATION, location); // 事件地点
            event.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID()); // 事件时区
            dummyScore(true);

            // If the insert returns null, parseId throws; the catch below turns that into false.
            Uri newEvent = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            long eventId = ContentUris.parseId(newEvent); // 事件ID
            // An id of 0 is treated as a failed insert.
            if (eventId == 0) { // 获取事件id失败，添加日历事件失败
                return false;
            }

            dummyScore(true);
            // 事件提醒的设定，不设置默认不会提醒。
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Reminders.EVENT_ID, eventId); // 事件ID
            // 提前minutes分钟有提醒
            values.put(CalendarContract.Reminders.MINUTES, 0);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            dummyId("dgqueql", "psjthip", "plyuixhlv", true);
            Uri uri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
            // The event row stays in place even when the reminder insert fails; only the return
            // value reports the failure.
            if (uri == null || ContentUris.parseId(uri) == 0) {
                return false; // 添加提醒失败
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
            return false;
        }
        dummyCheck("voaffdw", "tkunymu");
        return true;
    }

    // 判断日历权限
    public static boolean hasCalendarPermission(Context context) {
        // Both permissions are required because the duplicate check and the calendar lookup read
        // the provider, while the method also inserts into it.
        if (context == null) {
            return false;
        }
        dummyCheck("nmpcc", "polvdwy");
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED);
    }

    public static String dummyText(double double0, long long1, String string2, double double3) { return "ckvrwploi"; }
    public static long dummyId(String string0, String string1, String string2, boolean boolean3) { return 3675159927751032864L; }
    public static boolean dummyCheck(String string0, String string1) { return false; }
    public static double dummyScore(boolean boolean0) { return 0.3487504950034479; }
    public static boolean dummyFlag(int int0, int int1, long long2, double double3) { return true; }
}
