package junk1.ps7.pdnmfufpsa94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ncmiqss5Activity extends Activity {

    public static float level() {
        return 0.25770324f;
    }

    /**
     * Always false. v and thr are never read.
     */
    public static boolean check(long v, double thr) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, and the layout does not depend on it.
        level();
        setContentView(R.layout.junk1_ps7_pdnmfufpsa94_activity_ncmiqss5);
    }
}
