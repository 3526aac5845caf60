/*
 * Shows a single screen from its layout after calling countRetries. evaluateScore and countRetries
 * return constants whatever their arguments, and notifyUser has an empty body, so it produces no
 * user-visible notice.
 */
package junk4.nvwoaj1.lscwus99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sakkdeiva4Activity extends Activity {

    public static double evaluateScore(String tag, int ratio, long stamp, boolean enabled) {
        return 0.7026679100906995;
    }

    public static void notifyUser(String value) {
    }

    public static int countRetries(float scale, String value, String label) {
        return -1453277726;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries(0.17373508F, "lfmlnknli", "ovamkka");
        setContentView(R.layout.junk4_nvwoaj1_lscwus99_activity_sakkdeiva4);
    }

}
