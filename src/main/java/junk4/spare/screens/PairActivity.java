/*
 * Shows one screen. onCreate passes two flags, a key and a value to logPair, whose body is empty,
 * before setting the layout. pickLimit returns one int whatever its strict flag, factor, base and
 * seed are.
 */
package junk4.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PairActivity extends Activity {

    public static void logPair(boolean verbose, boolean timestamped, String key, String value) {
        
    }

    public static int pickLimit(boolean strict, double factor, int base, long seed) {
        return 635737285;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        logPair(true, true, "ppmtnnal", "ftg");

        setContentView(R.layout.junk4_ecwfly3_wrubeaipuev92_activity_ptptwjf4);
    }
}
