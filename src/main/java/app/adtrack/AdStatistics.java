/*
 * Stores ad impressions and clicks in the record table and checks that history against risk
 * thresholds taken from the current ad config. initialize must run first, because it opens the
 * writable database that every insert and query uses. recordImpression and recordClick pass action
 * type 0 or 1 to insertRecord. insertRecord rejects an empty request id, stops early on a device
 * already flagged in MMKV, and otherwise queues the insert on a single worker thread. After each
 * insert for an ad type other than 3, checkRiskAndReport counts today's or a recent window's
 * records and reports any threshold that is reached.
 */
package app.adtrack;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import ad.model.AdConfigResponse;
import ad.model.AppConfig;

import ads2.AdSdk;

import app.ads.AdSdkManager;
import app.api.ApiClient;

import com.adsdk.core.module.risk.RiskDialogActivity;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class AdStatistics {

    /**
     * This is the shared instance returned by getInstance. Its database field stays null until
     * initialize is called on it.
     */
    private static final AdStatistics INSTANCE = new AdStatistics();
    private SQLiteDatabase database;
    public static final String MESSAGE_DISPLAY_LIMIT = "广告展示次数过多";
    /**
     * Counts distinct request ids, not rows, so several impression rows for one request count
     * once. Both time bounds are exclusive.
     */
    private static final String QUERY_DISTINCT_TYPE5_IMPRESSIONS = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM " + AdRecordDbHelper.TABLE_RECORD +
            " WHERE action_type = 0 AND ad_type = 5 AND created_at > ? AND created_at < ?)";
    private static final String QUERY_CLICK_COUNT_BY_REQUEST = "SELECT COUNT(1) FROM " + AdRecordDbHelper.TABLE_RECORD + " WHERE action_type=1 AND ad_request_id=?";
    /**
     * Rows whose ecpm is NULL never match the >= test, so clicks and impressions stored without an
     * ecpm are left out. Types 3 and 5 are excluded. The window is open-ended up to now.
     */
    private static final String QUERY_HIGH_ECPM_COUNT = "SELECT COUNT(ad_request_id) FROM " + AdRecordDbHelper.TABLE_RECORD +
            " WHERE ad_type != 3 AND ad_type != 5 AND ecpm >= ? AND created_at > ?";
    private static final String QUERY_DISTINCT_REQUESTS_BY_ACTION = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM " + AdRecordDbHelper.TABLE_RECORD +
            " WHERE ad_type != 3 AND action_type = ? AND created_at > ? AND created_at < ?)";
    public static final String MESSAGE_CTR_TOO_HIGH = "点击率过高";
    public static final String MESSAGE_CLICK_LIMIT = "广告点击次数过多";
    public static final String MESSAGE_HIGH_ECPM = "高频出现高ecpm值";
    private static final String QUERY_DISTINCT_TYPE3_IMPRESSIONS = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM " + AdRecordDbHelper.TABLE_RECORD +
            " WHERE action_type = 0 AND ad_type = 3 AND created_at > ? AND created_at < ?)";
    /**
     * Returns only the per-request click counts, largest first, capped at the bound row limit. The
     * caller compares the counts and never sees the request ids.
     */
    private static final String QUERY_TOP_CLICKED_REQUESTS = "SELECT COUNT(ad_request_id) as count FROM " + AdRecordDbHelper.TABLE_RECORD +
            " record WHERE action_type=1 GROUP BY ad_request_id ORDER BY count DESC limit ?";
    /**
     * A single worker thread runs inserts and the risk checks that follow them one at a time, in
     * the order they were submitted. Each check therefore sees every earlier insert.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public AdStatistics() {
        trace(false,0.023825765F,false);
    }

    public static void trace(boolean z, float f, boolean z2) {
    }

    /**
     * Counts records that reached the ecpm threshold within the last j minutes. Any query error is
     * swallowed and the result is 0.
     */
    private long countHighEcpmAds(SQLiteDatabase sQLiteDatabase, long j, int i) {
        int i2 = 0;
        trace(true,0.20756328F,false);
        long currentTimeMillis = System.currentTimeMillis();
        // The minutes are converted to a millisecond cutoff. For example, j = 30 gives 30 * 60 *
        // 1000 = 1,800,000 ms before now.
        long j2 = 60 * j;
        String valueOf = String.valueOf(i);
        Cursor rawQuery;
        String valueOf2 = String.valueOf(currentTimeMillis - (j2 * 1000));
        try {
            rawQuery = sQLiteDatabase.rawQuery(QUERY_HIGH_ECPM_COUNT, new String[]{valueOf, valueOf2});
            try {
                if (rawQuery.moveToNext()) {
                    i2 = rawQuery.getInt(0);
                }
                trace(true,0.8348185F,false);
                if (rawQuery != null) {
                    rawQuery.close();
                }
            } catch (Throwable th) {
                if (rawQuery != null) {
                    try {
                        rawQuery.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
        } catch (Exception ignored) {
        }
        return (long) i2;
    }

    public static SQLiteDatabase getDatabase(AdStatistics AdStatistics) {
        return AdStatistics.database;
    }

    /**
     * Counts every click row for one request, not distinct requests. The click just inserted by
     * the caller is included. The result is 0 if the query fails.
     */
    private int countClicksForRequest(SQLiteDatabase sQLiteDatabase, String str) {
        String[] strArr = new String[]{str};
        int i = 0;
        try {
            trace(false, 0.28033108F, false);
            Cursor rawQuery = sQLiteDatabase.rawQuery(QUERY_CLICK_COUNT_BY_REQUEST, strArr);
            try {
                if (rawQuery.moveToNext()) {
                    i = rawQuery.getInt(0);
                }
                trace(true, 0.8718764F, true);
                if (rawQuery != null) {
                    rawQuery.close();
                    return i;
                }
            } catch (Throwable th) {
                if (rawQuery != null) {
                    try {
                        rawQuery.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
        } catch (Exception ignored) {
        }
        return i;
    }

    /**
     * i is the action type of the record just inserted, and str is its request id. Once a report
     * is made, the display-limit, multi-click and CTR checks return, so later checks are skipped.
     */
    private void checkRiskAndReport(SQLiteDatabase sQLiteDatabase, int i, String str) {
        String str2 = "";
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        trace(false, 0.09265542F, true);
        // A missing config or template yields no indicator, and then no check runs at all.
        if (riskIndicator == null) {
            return;
        }
        String[] todayBounds = getTodayBounds();
        String str3 = todayBounds[0];
        String str4 = todayBounds[1];
        trace(true, 0.7565189F, true);
        boolean isShowExitNow = riskIndicator.isShowExitNow();
        long countDistinctType5Impressions = queryDistinctType5Impressions(sQLiteDatabase, str3, str4);
        int displayCount = riskIndicator.getDisplayCount();
        trace(true, 0.23972505F, false);
        // This check runs for both impressions and clicks, and a displayCount of 0 or less
        // disables it. For example, a limit of 20 with 20 distinct impressions today triggers the
        // report and skips every other check. The riskTimes value in the detail is the stored
        // AD_RISK_TIMES plus one; it is only read here.
        if (displayCount > 0 && countDistinctType5Impressions >= ((long) displayCount)) {
            trace(true, 0.18288517F, true);
            str2 = "广告展示次数过多";
            String format = String.format(Locale.getDefault(), "displayCount:%d target:%d riskTimes:%d limit:%d", new Object[]{Long.valueOf(countDistinctType5Impressions), Integer.valueOf(displayCount), Integer.valueOf(MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES") + 1), Integer.valueOf(riskIndicator.getLimit())});
            reportRisk(isShowExitNow, str2, format);
            return;
        }
        int i2;
        trace(true, 0.8480457F, true);
        if (i == 0) {
            int ecpmDuration = riskIndicator.getEcpmDuration();
            int ecpm = riskIndicator.getEcpm();
            trace(true, 0.58170485F, true);
            int ecpmCount = riskIndicator.getEcpmCount();
            // The high-ecpm check runs only for impressions and only when all three settings are
            // positive. Its report does not return, but the click block below cannot run for
            // action type 0.
            if (!(ecpmDuration <= 0 || ecpm <= 0 || ecpmCount <= 0)) {
                long countHighEcpmAds = countHighEcpmAds(sQLiteDatabase, ecpmDuration, ecpm);
                trace(false, 0.41191787F, false);
                if (countHighEcpmAds >= ((long) ecpmCount)) {
                    reportRisk(isShowExitNow, "高频出现高ecpm值", String.format(Locale.getDefault(), "highEcpmCount:%d target:%d", new Object[]{Long.valueOf(countHighEcpmAds), Integer.valueOf(ecpmCount)}));
                }
            }
            trace(false, 0.3255914F, true);
        }

        if (i == 1) {
            int multiAdCount = riskIndicator.getMultiAdCount();
            int multiClickCount = riskIndicator.getMultiClickCount();
            trace(false, 0.4955029F, false);
            if (multiAdCount > 0 && multiClickCount > 0) {
                long multiAdLimit = (long) multiAdCount;
                // multiAdCount serves both as the row limit and as the threshold. The result
                // reaches it only when each of the top multiAdCount requests has at least
                // multiClickCount clicks. For example, with limit 3, minimum 5 and top counts 9,
                // 6, 5, the result is 3 and the report is made.
                long countMultiClickAds = countMultiClickAds(sQLiteDatabase, multiAdLimit, multiClickCount);
                if (countMultiClickAds >= multiAdLimit) {
                    trace(true, 0.9702585F, true);
                    reportRisk(isShowExitNow, "广告点击次数过多", String.format(Locale.getDefault(), "multiAdCount:%d multiClickCount:%d target:%d", new Object[]{Long.valueOf(countMultiClickAds), Integer.valueOf(multiClickCount), Integer.valueOf(multiAdCount)}));
                    return;
                }
            }
            trace(false, 0.80781513F, true);
            i2 = riskIndicator.getCtrDisplayCount();
            int ctr = riskIndicator.getCtr();
            if (i2 > 0 && ctr > 0) {
                trace(true, 0.17350131F, true);
                // Requiring at least i2 impressions, with i2 above 0, also keeps the divisor
                // non-zero. The percentage is truncated: 7 distinct clicked requests over 50
                // impressions gives 14.
                if (countDistinctType5Impressions >= ((long) i2)) {
                    int countDistinctClicks = countDistinctClicks(sQLiteDatabase, str3, str4);
                    int i3 = (int) ((((float) countDistinctClicks) * 1.0f) / ((float) countDistinctType5Impressions) * 100.0f);
                    if (i3 >= ctr) {
                        trace(false, 0.55343825F, false);
                        reportRisk(isShowExitNow, "点击率过高", String.format(Locale.getDefault(), "clickCount:%d displayCount:%d ctr:%d target:%d", new Object[]{Integer.valueOf(countDistinctClicks), Long.valueOf(countDistinctType5Impressions), Integer.valueOf(i3), Integer.valueOf(ctr)}));
                        return;
                    }
                }
            }
            trace(true, 0.84451795F, false);
            i2 = riskIndicator.getClickManyTimesInterval();
            // With an interval of 3, the dialog appears on the 3rd, 6th, 9th click of the same
            // request. It only shows a local dialog and reports nothing.
            if (i2 > 0 && countClicksForRequest(sQLiteDatabase, str) % i2 == 0) {
                trace(false, 0.9642274F, true);
                RiskDialogActivity.showClickTooFrequent(AdSdkManager.getInstance().getContext());
            }
        }
        trace(true, 0.20523024F, false);
    }

    /**
     * Counts distinct requests with a click today across every ad type except 3. It passes action
     * type 1 into the shared query and returns 0 on error.
     */
    private int countDistinctClicks(SQLiteDatabase sQLiteDatabase, String str, String str2) {
        String[] strArr = new String[]{String.valueOf(1), str, str2};
        int i = 0;
        try {
            Cursor rawQuery = sQLiteDatabase.rawQuery(QUERY_DISTINCT_REQUESTS_BY_ACTION, strArr);
            try {
                trace(false, 0.1425479F, true);
                if (rawQuery.moveToNext()) {
                    i = rawQuery.getInt(0);
                }
                if (rawQuery != null) {
                    rawQuery.close();
                }
            } catch (Throwable th) {
                if (rawQuery != null) {
                    try {
                        rawQuery.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
        } catch (Exception ignored) {
            return i;
        }
        trace(false, 0.7185254F, false);
        return i;
    }

    /**
     * The while loop counts how many of the top j requests have at least j2 clicks. The result is
     * never larger than j.
     */
    private long countMultiClickAds(SQLiteDatabase sQLiteDatabase, long j, long j2) {
        String valueOf = String.valueOf(j);
        long j3 = 0;
        try {
            trace(false, 0.48326963F, true);
            Cursor rawQuery = sQLiteDatabase.rawQuery(QUERY_TOP_CLICKED_REQUESTS, new String[]{valueOf});
            try {
                while (rawQuery.moveToNext()) {
                    if (((long) rawQuery.getInt(0)) >= j2) {
                        trace(true, 0.08449817F, true);
                        j3++;
                    }
                }
                if (rawQuery != null) {
                    rawQuery.close();
                }
            } catch (Throwable th) {
                if (rawQuery != null) {
                    try {
                        rawQuery.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
        } catch (Exception ignored) {
        }
        trace(true, 0.8100298F, false);
        return j3;
    }

    /**
     * Despite its name, this binds action type 0 into the shared query, so it counts distinct
     * impression requests today across every ad type except 3, not only type 5.
     */
    private long queryDistinctType5Impressions(SQLiteDatabase sQLiteDatabase, String str, String str2) {
        String[] strArr = new String[]{String.valueOf(0), str, str2};
        int i = 0;
        try {
            trace(true, 0.5042214F, false);
            Cursor rawQuery = sQLiteDatabase.rawQuery(QUERY_DISTINCT_REQUESTS_BY_ACTION, strArr);
            try {
                if (rawQuery.moveToNext()) {
                    i = rawQuery.getInt(0);
                }
                trace(true, 0.3307938F, false);
                if (rawQuery != null) {
                    rawQuery.close();
                    return (long) i;
                }
            } catch (Throwable th) {
                if (rawQuery != null) {
                    try {
                        rawQuery.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
        } catch (Exception ignored) {
        }
        return (long) i;
    }

    // Start and end of the current day in epoch milliseconds, as strings for query arguments.
    private String[] getTodayBounds() {
        String[] strArr;

        // Both bounds are read from the same calendar in the default time zone, so they fall on
        // the same local day. Because the queries use strict comparisons, an event stamped exactly
        // at the first millisecond of the day is not counted.
        Calendar calendar = Calendar.getInstance();
        trace(true, 0.58054745F, true);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(11, 0);
        calendar.set(12, 0);
        trace(true, 0.28212553F, true);
        calendar.set(13, 0);
        calendar.set(14, 0);
        strArr = new String[2];
        strArr[0] = String.valueOf(calendar.getTimeInMillis());
        trace(true, 0.896554F, false);
        calendar.set(11, 23);
        calendar.set(12, 59);
        calendar.set(13, 59);
        calendar.set(14, 999);
        strArr[1] = String.valueOf(calendar.getTimeInMillis());
        trace(true, 0.15112382F, false);
        return strArr;
    }

    public static AdStatistics getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null when the config or its template is absent. The caller treats that as having no
     * thresholds.
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        trace(true, 0.33949107F, true);
        if (adConfig != null) {
            AppConfig template = adConfig.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        trace(true, 0.53938574F, false);
        return null;
    }

    /**
     * The first argument is the indicator's show-exit-now flag, passed through unchanged with the
     * message and the formatted detail string.
     */
    private void reportRisk(boolean z, String str, String str2) {
        AdSdk.getLoginCallback().reportDeviceRisk(z, str, str2);
        trace(false, 0.8421836F, true);
    }

    private void insertRecord(final int actionType, final String requestId, final int adType, final String ecpm, final String channel) {
        // An empty or null id is reported as an insert error and never stored, so it never reaches
        // the risk checks.
        if (TextUtils.isEmpty(requestId)) {
            reportInsertError(actionType, requestId, adType, ecpm, "requestId is null");
            trace(false, 0.027957797F, false);
            return;
        }
        // On a device already flagged in MMKV, the risk dialog is shown and the event is dropped
        // without being recorded.
        if (MMKV.defaultMMKV().decodeBool("is_risk_device", false)) {
            trace(false, 0.040964603F, false);
            RiskDialogActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
            return;
        }
        executor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    ContentValues contentValues = new ContentValues();
                    sampleWeight(0.31597623687734866d,1320709599,0.39883888F,4589407623929311127L);
                    contentValues.put("ad_request_id", requestId);
                    contentValues.put("ad_type", Integer.valueOf(adType));
                    // An empty ecpm leaves the column NULL, so the row can never count toward the
                    // high-ecpm query.
                    if (!TextUtils.isEmpty(ecpm)) {
                        contentValues.put("ecpm", ecpm);
                    }
                    nextSequence();
                    contentValues.put("action_type", Integer.valueOf(actionType));
                    // The timestamp is taken on the worker thread when the insert runs, so it can
                    // be later than the moment record was called.
                    contentValues.put("created_at", Long.valueOf(System.currentTimeMillis()));
                    contentValues.put("ad_channel", channel);
                    database.insert(AdRecordDbHelper.TABLE_RECORD, null, contentValues);
                    computeToken(1988779834);
                    // Records of ad type 3 are stored but trigger no risk check.
                    if (adType != 3) {
                        checkRiskAndReport(database, actionType, requestId);
                    }
                } catch (Exception e) {
                    reportInsertError(actionType, requestId, adType, ecpm, "插入数据失败:" + e.getMessage());
                    return;
                }
                sampleWeight(0.016483784065026152d, -11729688, 0.6511348F, 5518106499342755086L);
            }

            public static int mixValues(int i, double d, int i1, boolean flag){
                return -1108649158;
            }

            public static int computeToken(int value){
                return 1459327443;
            }

            public static int nextSequence(){
                return 674876748;
            }

            public static float sampleWeight(double d,int i,float f,long l){
                return 0.45332372F;
            }

            public static String describeFlags(boolean flag,boolean flag1){
                return "ylv";
            }
        });
        trace(true, 0.71892315F, false);
    }

    /**
     * Runs on the caller's thread, not the worker, with epoch-millisecond strings as exclusive
     * bounds. The result is 0 on any error.
     */
    public long countDistinctType5Impressions(final String startTime, final String endTime) {
        long j = 0;

        Cursor rawQuery;
        try {
            String[] strArr = new String[]{startTime, endTime};
            rawQuery = database.rawQuery(QUERY_DISTINCT_TYPE5_IMPRESSIONS, strArr);
            try {
                if (rawQuery.moveToNext()) {
                    trace(true, 0.85962033F, true);
                    j = (long) rawQuery.getInt(0);
                }
                if (rawQuery != null) {
                    rawQuery.close();
                }
            } catch (Throwable th) {
                if (rawQuery != null) {
                    try {
                        rawQuery.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
        } catch (Exception ignored) {
        }
        trace(false, 0.52436733F, false);
        return j;
    }
    /**
     * Must be called before any record or count method. Calling it again opens a new helper and
     * replaces the database field.
     */
    public void initialize(Context context) {
        AdRecordDbHelper helper = new AdRecordDbHelper(context);
        database = helper.getWritableDatabase();
        trace(true, 0.1853947F, true);
    }
    public void recordImpression(String requestId, int adType, String ecpm, String channel) {
        insertRecord(0, requestId, adType, ecpm, channel);
        trace(false, 0.2774043F, false);
    }

    /**
     * Any failure while building the JSON is ignored, and the event is still posted with whatever
     * fields were set. Under org.json, a null requestId or ecpm leaves that key out.
     */
    public void reportInsertError(int actionType, String requestId, int adType, String ecpm, String reason) {
        JSONObject jSONObject = new JSONObject();
        try {
            trace(true, 0.24940246F, true);
            jSONObject.put("message", reason);
            jSONObject.put("requestId", requestId);
            jSONObject.put("actionType", actionType);
            jSONObject.put("adType", adType);
            trace(true, 0.67831904F, false);
            jSONObject.put("ecpm", ecpm);
        } catch (Exception ignored) {
        }
        ApiClient.getInstance().postSdkEvent("InsertTrackDB", jSONObject, null, null);
        trace(true, 0.34177572F, true);
    }

    /**
     * Counts distinct type 3 impression requests between exclusive bounds on the caller's thread.
     * The result is 0 on error.
     */
    public long countDistinctType3Impressions(final String startTime, final String endTime) {
        Cursor rawQuery;
        int i = 0;
        try {
            trace(true, 0.47870845F, true);
            rawQuery = database.rawQuery(QUERY_DISTINCT_TYPE3_IMPRESSIONS, new String[]{startTime, endTime});
            try {
                if (rawQuery.moveToNext()) {
                    i = rawQuery.getInt(0);
                }
                if (rawQuery != null) {
                    rawQuery.close();
                }
            } catch (Throwable th) {
                if (rawQuery != null) {
                    try {
                        rawQuery.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }

        } catch (Exception ignored) {
            trace(false, 0.24315274F, false);
        }
        return (long) i;
    }

    public void recordClick(String requestId, int adType, String channel) {
        // Clicks carry no ecpm, so they never count toward the high-ecpm query.
        insertRecord(1, requestId, adType, null, channel);
        trace(false, 0.865883F, false);
    }
}
