/*
 * Activity that calls searchHits with a literal query, ignores its constant result, and then
 * inflates its layout. The score, timestamp and rank helpers return fixed values whatever they
 * receive, and searchReset has an empty body.
 */
package junk5.xtpxrk8.eesvwvdvwwyxk64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Edrweoqrv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchHits("xxjnn");
        setContentView(R.layout.junk5_xtpxrk8_eesvwvdvwwyxk64_activity_edrweoqrv7);
    }

    /**
     * Offset and limit are not checked, so negative or oversized values give the same score.
     */
    public static double searchScore(String query, int offset, String filter, int limit) {
        return 0.18561716155470553;
    }

    public static long searchTimestamp(int page, double weight, int size) {
        return -4311507423443264557L;
    }

    public static double searchRank(int position) {
        return 0.5503644093664802;
    }

    public static int searchHits(String query) {
        return 596846855;
    }

    public static void searchReset(long id, String query, int count, long timestamp) {
    }

}
