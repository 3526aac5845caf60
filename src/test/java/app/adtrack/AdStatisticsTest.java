package app.adtrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.LongSupplier;

import app.ads.AdSdkManager;
import backend.BackendServer;
import testsupport.SignedIn;

/** Ad records: impressions and clicks per request, counted per day, and the v1 store's upgrade. */
@RunWith(RobolectricTestRunner.class)
public class AdStatisticsTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private final String start = String.valueOf(System.currentTimeMillis() - 60_000);
    private final String end = String.valueOf(System.currentTimeMillis() + 3_600_000);

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // no ad config (no risk indicator): only the records
        AdSdkManager.getInstance().setAdConfig(null);
        server = SignedIn.startAdSdkAlone();
    }

    @After
    public void tearDown() {
        SignedIn.stop(server);
    }

    static void await(long expected, LongSupplier count) throws InterruptedException {
        long until = System.currentTimeMillis() + 60000;
        while (count.getAsLong() != expected && System.currentTimeMillis() < until) {
            Thread.sleep(20);
        }
        assertEquals(expected, count.getAsLong());
    }

    @Test
    public void impressionsCountOncePerRequestAndType() throws Exception {
        AdStatistics stats = AdStatistics.getInstance();
        stats.recordImpression("csj_1", 5, "120", "csj");
        stats.recordImpression("csj_1", 5, "120", "csj");
        stats.recordClick("csj_1", 5, "csj");
        stats.recordImpression("csj_2", 5, null, "csj");
        stats.recordImpression("top_un_1", 3, "80", "top_un");
        await(2, () -> stats.countDistinctType5Impressions(start, end));
        await(1, () -> stats.countDistinctType3Impressions(start, end));
        // an empty request id is not stored but reported
        stats.recordImpression("", 3, "80", "top_un");
        await(1, () -> server.calls().stream().filter(c -> c.path.startsWith("/sdk/InsertTrackDB/")).count());
        assertEquals(1, stats.countDistinctType3Impressions(start, end));
    }

    @Test
    public void upgradeFromVersion1KeepsRowsWithoutChannel() {
        app.deleteDatabase("ad_record.db");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("ad_record.db"), null);
        old.execSQL("CREATE TABLE record (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE, ad_request_id TEXT NOT NULL, "
                + "ad_type INTEGER NOT NULL, ecpm INTEGER, action_type INTEGER NOT NULL, created_at INTEGER NOT NULL)");
        old.execSQL("INSERT INTO record (ad_request_id, ad_type, ecpm, action_type, created_at) VALUES (?, ?, ?, ?, ?)",
                new Object[]{"csj_old", 5, 300, 0, System.currentTimeMillis()});
        old.setVersion(1);
        old.close();

        AdStatistics.getInstance().initialize(app);
        assertEquals(1, AdStatistics.getInstance().countDistinctType5Impressions(start, end));
        try (Cursor c = AdStatistics.getDatabase(AdStatistics.getInstance())
                .rawQuery("SELECT ad_request_id, ad_channel FROM record", null)) {
            c.moveToFirst();
            assertEquals("csj_old", c.getString(0));
            assertNull(c.getString(1));
        }
    }
}
