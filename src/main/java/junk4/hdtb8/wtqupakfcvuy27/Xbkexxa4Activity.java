/*
 * An Activity that only shows its layout. formatStatus returns one fixed string for any value or
 * verbose flag, and nothing in the file calls it.
 */
package junk4.hdtb8.wtqupakfcvuy27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xbkexxa4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hdtb8_wtqupakfcvuy27_activity_xbkexxa4);
    }

    public static String formatStatus(double value, boolean verbose) {
        return "kltecwarnc";
    }
}
