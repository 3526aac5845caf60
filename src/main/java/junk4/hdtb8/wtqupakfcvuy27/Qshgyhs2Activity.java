/*
 * An Activity that calls the empty initState before setting its layout. measureGap returns one
 * fixed negative int whatever start and end are.
 */
package junk4.hdtb8.wtqupakfcvuy27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qshgyhs2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initState();
        setContentView(R.layout.junk4_hdtb8_wtqupakfcvuy27_activity_qshgyhs2);
    }

    public static void initState() {
    }

    public static int measureGap(long start, long end) {
        return -1263856692;
    }
}
