/*
 * Defines and maintains the SQLite schema for one table of ad event records kept in ad_record.db.
 * onCreate builds the table the first time the database is opened. onUpgrade moves a table from
 * before version 2 aside, recreates it with the ad_channel column, copies the old rows across with
 * NULL in the new column, and then drops the old copy.
 */
package app.adtrack;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class AdRecordDbHelper extends SQLiteOpenHelper {

    public static final String TABLE_RECORD = "record";

    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    public static final int VALUE_4 = 4;
    public static final int VALUE_5 = 5;

    /**
     * CREATE RECORD SQL
     */
    private static final String CREATE_RECORD_TABLE = "CREATE TABLE " + TABLE_RECORD + " (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE, " +
            "ad_request_id TEXT NOT NULL, " +
            "ad_type INTEGER NOT NULL, " +
            "ecpm INTEGER, " +
            "action_type INTEGER NOT NULL, " +
            "created_at INTEGER NOT NULL, "+
            "ad_channel TEXT" +
            ");";
    /**
     * The migration depends on this drop and the two statements below running in order: rename,
     * create, copy, then drop. The copy reads from the temporary table, so it can only be dropped
     * after the copy finishes.
     */
    private static final String DROP_TEMP_TABLE = "DROP TABLE TEMP_" + TABLE_RECORD;

    /**
     * MIGRATE DATA TO CURRENT TABLE
     */
    private static final String MIGRATE_INSERT_SQL = "INSERT INTO " + TABLE_RECORD + " SELECT *, NULL FROM TEMP_" + TABLE_RECORD;
    /**
     * SELECT *, NULL only works if the renamed table holds exactly the first six columns in this
     * order, so that the appended NULL lands in ad_channel. Any other old column layout makes the
     * insert fail.
     */
    private static final String RENAME_TO_TEMP_SQL = "ALTER TABLE " + TABLE_RECORD + " RENAME TO TEMP_" + TABLE_RECORD;
    /**
     * Opening a database created at version 1 with this version makes onUpgrade run its migration
     * branch. That branch only runs when newVersion is exactly VALUE_2, so a higher version also
     * needs a matching case in onUpgrade.
     */
    private static final int DB_VERSION = VALUE_2;
    public static final int FLAG_NONE = 0;

    public AdRecordDbHelper(@Nullable Context context) {
        super(context, "ad_record.db", null, DB_VERSION);
        getScore(0.08339952403687123, "mfda");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_RECORD_TABLE);
        buildTag(false, false);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //如果旧版本小于版本2，且新版本为版本2，则迁移数据
        if (oldVersion < VALUE_2 && newVersion == VALUE_2) {
            buildTag(false, false);
            // The rename has to come before the create because the new table reuses the same name.
            // Creating it first would fail, since the name already exists.
            db.execSQL(RENAME_TO_TEMP_SQL); //将原表重命名为 "TEMP_"+TABLE_RECORD
            db.execSQL(CREATE_RECORD_TABLE); //新建 TABLE_RECORD
            getScore(0.933082732200611, "pkxyfqbg");
            db.execSQL(MIGRATE_INSERT_SQL); //迁移数据
            db.execSQL(DROP_TEMP_TABLE); //删除原 "TEMP_"+TABLE_RECORD 表
        }
    }
    public static boolean isReady() {
        return true;
    }

    public static float getScore(double d, String str) {
        return 0.11578351F;
    }

    public static double computeScore(String str) {
        return 0.6492152125016035;
    }

    public static String buildTag(boolean z, boolean z1) {
        return "bjbfggsor";
    }
}
