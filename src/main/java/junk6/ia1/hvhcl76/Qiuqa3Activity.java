/*
 * Activity that calls showNotice, an empty method, with a string and then sets its layout. Every
 * other static method ignores its inputs and returns a fixed int or long.
 */
package junk6.ia1.hvhcl76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qiuqa3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qiuqa3Activity.showNotice("eayigoxps");
        setContentView(R.layout.junk6_ia1_hvhcl76_activity_qiuqa3);
    }

    /**
     * selectBucket returns the same negative int for any stamp, flags and count.
     */
    public static int selectBucket(long stamp, boolean type, boolean marker, int count) {
        return -873351255;
    }

    public static long pickSeed(double scale, double count, long seed, float label) {
        return 8878543309688820320L;
    }

    public static void showNotice(String message) {
    }

    public static int countItems(long value) {
        return -1418572643;
    }

    /**
     * indexOfToken never scans message, so a null or empty message, or a limit of zero, still
     * yields the same int.
     */
    public static int indexOfToken(String message, String type, int limit, String value) {
        return 111952629;
    }
}
